/*
 * Platform that moves toward smaller x and, after shrink() is called, spins and shrinks in place
 * until both sides reach zero. At that point gone() turns true. The draw step keeps the shrinking
 * image centred in its original box. It also has no cones, because setCones does nothing.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Shrinks when touched. . . . think and then go on reading ;-)
 */

public class ShrinkPlatform extends AbstractPlatform
{
    protected boolean shrink = false;
    /**
     * Original size, used to keep the shrinking image centred where the full one was.
     */
    protected float origWidth;
    protected float origHeight;
    private boolean gone = false; // check if shrink finish

    public ShrinkPlatform(TextureRegion image, float x, float y, float width, float height, float speed)
    {
        super(image, x, y, width, height, speed);
        origWidth = width;
        origHeight = height;
        // Overrides the image argument with the region for the chosen background.
        this.image = Assets.instance.shrinkPlatform[MenuScreen.getBackgroundIndex()];
    }

    @Override
    public void setCones(int length, float x)
    {}

    @Override
    public void draw(SpriteBatch batch)
    {
        // Rotation is about half the current size, so the image spins around its own centre.
        batch.draw(image,
                Operations.centerAlignObject(position.x, position.x + origWidth, dimension.x),
                Operations.centerAlignObject(position.y, position.y + origHeight, dimension.y),
                getHalfWidth(), getHalfHeight(),
                dimension.x, dimension.y, 1, 1, rotation);
    }

    @Override
    public void update(float delta)
    {
        position.sub(velocity.cpy().scl(delta));

        if(shrink)
        {
            // Turns at 100 degrees per second and resets to 0 after passing 360.
            rotation += delta * 100;
            if (rotation > 360)
                rotation = 0;

            // Each side loses 50 units per second. Example: width 20 with delta 0.1 loses 5 per
            // frame and reaches 0 on the fourth frame.
            if (dimension.x > 0)
                dimension.x -= 50*delta;
            if (dimension.y > 0)
                dimension.y -= 50*delta;

            // check if shrink is done
            if(dimension.x < 0)
                dimension.x = 0;
            // Clamped so that a last step past zero does not leave a negative size for draw.
            if(dimension.y < 0)
                dimension.y = 0;

            if (dimension.x <= 0 && dimension.y <= 0)
                gone = true;
        }
    }

    public boolean hasShrink() {return shrink;}

    public boolean gone() {return gone;}

    public void shrink() {shrink = true;}
}
