/*
 * Contract for objects that are drawn with a sprite batch, updated by frame delta, and drawn with
 * shapes.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public interface Handler{

	void draw(SpriteBatch batch);

	void update(float delta);

	void drawShape(ShapeRenderer shapeRenderer);

}
