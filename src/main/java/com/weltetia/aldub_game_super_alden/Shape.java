package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Shape class
 * base class for shapes driven by an InputObject.
 */

public class Shape extends AbstractImageObject
{
    /**
     * Must be set by a subclass before update, isTouched or increaseSpeed are called.
     */
    protected InputObject inputObject;
    protected float boundsSize;
    protected float inputSpeed;

    public Shape(TextureRegion image, float x, float y, float width, float height)
    {
        super(image, x, y, width, height); // Inherit the Constructor from base class (AbstractImageObject)
        // For example, a width of 40 gives a size of 8.
        boundsSize = width * 0.2f; // total size x 0.2f = the circle surrounding the shape for collision detection
    }

    @Override
    public void update(float delta)
    {
        super.update(delta); // base update
        inputObject.update(delta);
    }

    public boolean isTouched(PlayerInput p) {return  inputObject.isTouched(p);}

    @Override
    public void increaseSpeed(float n) {inputObject.increaseSpeed(n);}
}
