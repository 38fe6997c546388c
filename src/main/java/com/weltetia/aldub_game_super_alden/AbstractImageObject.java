/*
 * Keeps a texture region that subclasses can reach and draws it with the SpriteBatch at the
 * position and dimension that AbstractGameObject's constructor sets.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Game object drawn as one image stretched over its bounds.
 */
public abstract class AbstractImageObject extends AbstractGameObject implements Handler {
    /**
     * Protected, so a subclass can swap the region to change what is drawn.
     */
    protected TextureRegion image;

    public AbstractImageObject(TextureRegion image, float x, float y, float width, float height){
        super(x, y, width, height);
        this.image = image;
    }

    public void draw(SpriteBatch batch){
        batch.draw(image, position.x, position.y, dimension.x, dimension.y);
    }
}
