/*
 * A button that sinks when pressed. With no sound given it passes null to the parent. While off()
 * it draws as the parent does; otherwise it draws its image 2 units further along y.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class DownButton extends AbstractButton {
	
	DownButton(TextureRegion image, Sound sound, float x, float y, float width,
			float height) {
		super(image, sound, x, y, width, height);
	}



	public DownButton(TextureRegion image, float x, float y, float width,
			float height) {
		this(image, null, x, y, width, height);
	}



	@Override
	public void draw(SpriteBatch batch) {
		if(off()){
			super.draw(batch);
		}else{
			batch.draw(image, getX(), getY() + 2.0f, getWidth(), getHeight());	
		}		
	}
}
