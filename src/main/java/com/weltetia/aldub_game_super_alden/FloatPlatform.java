/*
 * A platform that moves at a given speed. Its setCones override does nothing, so asking it for
 * cones has no effect.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class FloatPlatform extends AbstractPlatform {

	public FloatPlatform(TextureRegion image, float x, float y, float width,
			float height, float speed) {
		super(image, x, y, width, height, speed);
	}

	@Override
	public void setCones(int amount, float speed) {
		
	}

}
