package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * platform that shrinks away once shrink() is called, either horizontally or vertically
 */

public class TempPlatform extends Platform
{
    /**
     * Own shrink state, separate from Platform; it shrinks on one axis only, chosen by vertical.
     */
    private boolean shrink = false;
    private float origWidth, origHeight;
    private boolean vertical;
    private boolean gone; // if shrink is done

    public TempPlatform(TextureRegion image, float x, float y, float width, float height, float speed, boolean vertical)
    {
        super(image, x, y, width, height, speed);
        this.vertical = vertical; // used in draw and update method
        gone = false;
        origWidth = width;
        origHeight = height;
        this.image = Assets.instance.tempPlatform[MenuScreen.getBackgroundIndex()];
    }

    @Override
    public void draw(SpriteBatch batch)
    {
        if (vertical) // center vertically while shrinking
        {
            batch.draw(image,
                    getX(),
                    Operations.centerAlignObject(position.y, position.y + origHeight, dimension.y),
                    dimension.x, dimension.y);
        }

        if (!vertical) // center horizontally while shrinking
        {
            batch.draw(image,
                    Operations.centerAlignObject(position.x, position.x + origWidth, dimension.x),
                    getY(),
                    dimension.x, dimension.y);
        }
    }

    @Override
    public void update(float delta)
    {
        // Moves by minus velocity, like the other platforms.
        position.sub(velocity.cpy().scl(delta));

        if(shrink)
        {
            // Shrinks 300 units a second, e.g. a width of 30 is used up in 0.1 seconds.
            if (!vertical)
            {
                // The zero check runs before shrinking, so gone is set the frame after the width
                // reaches zero or below.
                if (dimension.x <= 0)
                {
                    dimension.x = 0;
                    gone = true;
                }
                if (dimension.x > 0)
                {
                    dimension.x -= 300 * delta;
                    gone = false;
                }
            }

            if (vertical) // decrease the dimension.y to deflate
            {
                // Here the clamp follows the decrement, so gone is set in the same frame.
                if (dimension.y > 0)
                {
                    gone = false;
                    dimension.y -= 300 * delta;
                }
                if (dimension.y <= 0)
                {
                    gone = true;
                    dimension.y = 0;
                }
            }
        }
    }

    public boolean gone() {return gone;}

    public void shrink() {shrink = true;}

    /**
     * Never carries cones.
     */
    @Override
    public void setCones(int length, float x) {}
}
