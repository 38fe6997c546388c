/*
 * A platform that scrolls left at its speed. After shrink() is called, its width falls by 300
 * units per second down to 0. It is drawn aligned within its original span by centerAlignObject,
 * using origWidth.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class HorizontalShrink extends Platform {

	private boolean shrink = false;
	private float origWidth;
	
	public HorizontalShrink(TextureRegion image, float x, float y, float width,
			float height, float speed) {
		super(image, x, y, width, height, speed);
		this.origWidth = width;
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(image, Operations.centerAlignObject(position.x, position.x + origWidth, dimension.x), getY(), dimension.x, dimension.y);
	}
	
	@Override
	public void update(float delta) {
		// Replaces the parent's update entirely and only moves left by velocity times delta.
		this.position.sub(velocity.cpy().scl(delta));
		if(shrink){
			if(this.dimension.x > 0) this.dimension.x -= 300 * delta;
			
			// Clamp at zero. Example: a width of 10 at a delta of 0.05 drops by 15 to -5 and is
			// set to 0.
			if(this.dimension.x < 0) this.dimension.x = 0;
		}
	}
	
	public void shrink(){
		shrink = true;
	}

}
