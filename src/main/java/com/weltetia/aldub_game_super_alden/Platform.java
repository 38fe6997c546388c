/*
 * Platform whose setCones builds a row of cones along its top edge. Each cone sits just above
 * getY() and moves at the platform speed. The cone image depends on the selected background.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Platform extends AbstractPlatform
{
	public Platform(TextureRegion image, float x, float y, float width, float height, float speed)
	{
		super(image, x, y, width, height, speed);
	}

	@Override
	public void setCones(int length, float offset)
	{
		// Each call replaces any cones built before.
		cones = new Cone[length];
		conesSet = true;

		TextureRegion temp = Assets.instance.cone[MenuScreen.getBackgroundIndex()];
		// Horizontal velocity is set here, so calling setCones also sets how the platform moves.
		velocity = new Vector2(speed, 0);

		for (int index=0; index<cones.length; index++)
		{
			// The first cone starts offset from the platform's left edge; each later one starts
			// 2.5 units past the tail of the one before it.
			if (index == 0)
				cones[index] = new Cone(temp, getX()+offset, getY()-coneHeight, coneWidth, coneHeight, speed);
			else
				cones[index] = new Cone(temp, cones[index-1].getTailX()+2.5f, getY()-coneHeight, coneWidth, coneHeight, speed);
		}
	}

	@Override
	public void draw(SpriteBatch batch)
	{
		super.draw(batch);
	}
}
