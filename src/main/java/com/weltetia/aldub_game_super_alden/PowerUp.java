package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class PowerUp extends ShrinkPlatform
{
	private Animation<TextureRegion> ups;
	private float time;
	private boolean soundPlayed;

	/**
	 * Power up objects. . . . need i explain more?
	 * @param image - background of the object
	 * @param x - x coordinate
	 * @param y - y coordinate
	 * @param width - width
	 * @param height - height
	 * @param speed - speed of the power up object
	 * @param tm - total time of the power up.
	 */

	public PowerUp(TextureRegion image, float x, float y, float width, float height,
			float speed, float tm)
	{
		super(image, x, y, width, height, speed);
		time = tm;
		ups = Assets.instance.powerUpAnimation;
		// runTime starts at 0 so the animation begins from its first frame.
		runTime = 0;
	}

	@Override
	public void draw(SpriteBatch batch)
	{
		// The current frame is centered in the original box while it shrinks, and rotates about
		// its center.
		batch.draw(ups.getKeyFrame(runTime),
				Operations.centerAlignObject(position.x, position.x + origWidth, dimension.x),
				Operations.centerAlignObject(position.y, position.y + origHeight, dimension.y),
				getHalfWidth(), getHalfHeight(),
				dimension.x, dimension.y, 1, 1, rotation);
	}

	@Override
	public void update(float delta)
	{
		super.update(delta);

		runTime += delta;

		// The sound plays once, on the first update after shrink starts.
		if (shrink)
		{
			if(!soundPlayed)
			{
				soundPlayed = true;
				Assets.instance.powerUpSound.play(0.15f);
			}
		}
	}

	public float getTime() {return time;}
}
