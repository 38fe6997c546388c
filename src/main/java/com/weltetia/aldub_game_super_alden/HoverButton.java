/*
 * A button that draws its normal image and, while on(), draws imageUp over it. Both constructors
 * end in the first one, which sets the click sound from Assets.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class HoverButton extends AbstractButton {

	private TextureRegion imageUp;
	
	public HoverButton(TextureRegion image, TextureRegion imageUp, Sound sound, float x, float y, float width, float height) {
		super(image, sound, x, y, width, height);
		this.imageUp = imageUp;
		
		// This replaces any sound passed in, so every HoverButton uses Assets.instance.click.
		this.sound = Assets.instance.click;
	}
	
	public HoverButton(TextureRegion image, TextureRegion imageUp, float x, float y, float width, float height) {
		this(image, imageUp, null, x, y, width, height);
	}
	

	
	@Override
	public void draw(SpriteBatch batch) {
		super.draw(batch);
		if(on()){
			batch.draw(imageUp, getX(), getY(), getWidth(), getHeight());
		}
	}
}
