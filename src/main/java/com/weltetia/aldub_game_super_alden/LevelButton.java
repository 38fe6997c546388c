/*
 * A HoverButton subclass whose constructor passes its two images and its bounds straight to
 * HoverButton.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LevelButton extends HoverButton{
	
	private float num;
	private TextureRegion locked;
	
	public LevelButton(TextureRegion image, TextureRegion imageUp, float x,
			float y, float width, float height) {
		super(image, imageUp, x, y, width, height);
	}

}
