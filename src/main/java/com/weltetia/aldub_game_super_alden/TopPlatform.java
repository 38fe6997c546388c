/*
 * A platform flagged as top. Its cones are laid out in a row at its tail Y minus 2, all using the
 * cone texture for the current menu background.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TopPlatform extends AbstractPlatform {

	public TopPlatform(TextureRegion image, float x, float y, float width, float height, float speed) {
		super(image, x, y, width, height, speed);
		top = true;
	}

	@Override
	public void setCones(int length, float x) {
		cones = new Cone[length];
		conesSet = true;
		TextureRegion temp = Assets.instance.coneTop[MenuScreen.getBackgroundIndex()];
		for (int i = 0; i < cones.length; i++) {
			if (i == 0) {
				cones[i] = new Cone(temp, getX() + x, getTailY() - 2, coneWidth, coneHeight, speed);
			} else {
				// Each later cone starts 2.5 units past the previous cone's tail X, which leaves a
				// fixed gap between neighbours.
				cones[i] = new Cone(temp, cones[i-1].getTailX() + 2.5f, getTailY() - 2, coneWidth, coneHeight, speed);
			}
		}
	}
	
}
