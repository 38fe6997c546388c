/*
 * A button drawn at normal size when off, and otherwise enlarged by upSize.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class UpButton extends AbstractButton {
	
	private final float upSize = 4;

	public UpButton(TextureRegion image, float x, float y, float width, float height) {
		super(image, x, y, width, height);
	}
	
	@Override
	public void draw(SpriteBatch batch) { 
		if (off()) {
			super.draw(batch);	
		} else {
			// Shifting x and y back by half of upSize while adding all of it to width and height
			// keeps the image centred: with 4, it grows 2 units on each side.
			batch.draw(image, getX() - upSize/2, getY() - upSize/2, getWidth() + upSize, getHeight() + upSize);
		}
	}

}
