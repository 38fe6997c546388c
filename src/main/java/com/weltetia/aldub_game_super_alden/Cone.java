/*
 * A cone obstacle that moves left by its speed each update. widthForCones gives the room a row of
 * cones needs at 10.5 units each, so 3 cones need 31.5.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Cone extends AbstractImageObject{

	public Cone(TextureRegion image, float x, float y, float width,
			float height, float speed) {
		super(image, x, y, width, height);
		this.velocity = new Vector2(speed, 0);
	}
	
	public static float widthForCones(int amount){
		return 10.5f * amount;
	}


	@Override
	public void update(float delta) {
		super.update(delta);
		// The position is reduced, so a positive speed moves the cone toward smaller x. A copy is
		// scaled so the stored velocity keeps its per-second value.
		this.position.sub(velocity.cpy().scl(delta));
	}

}
