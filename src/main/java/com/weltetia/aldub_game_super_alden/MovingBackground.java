/*
 * Scrolls a background by drawing the same region twice, end to end along the direction of travel,
 * and moving both copies by the velocity each update. Once a copy has passed the limit, it jumps
 * to the far side of the other copy, so the pair repeats with no visible seam. The constructor
 * sets up where the second copy sits and what the limit is. The update() method then recomputes
 * those positions every frame. Scrolling starts at once because the constructor clears stop.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * basically its an image with 2 drawings of the same image placed next to each other.
 * this class will make it look like a moving background scrolling up/down/left/right.
 */

public class MovingBackground extends MovingAbstractObject
{
    /**
     * Second copy drawn beside the first; the constructor copies the first region, and
     * setSecondImage can swap in a different one.
     */
    private TextureRegion image_2;
    private Vector2 position2;
    /**
     * Coordinate a copy must cross before it wraps; for UP and LEFT it is the start position, for
     * DOWN and RIGHT it is the height or width.
     */
    private float limit;

    public MovingBackground(TextureRegion image, Directions direction, float x, float y, float width, float height,
                            float speed)
    {
        super(image, direction, x, y, width, height, speed);
        image_2 = new TextureRegion(image);
        position2 = new Vector2(0,0);

        // Place the second copy one full height or width away from the first, on the side that
        // follows it in its direction of travel.
        if (direction == Directions.UP)
        {
            position2.set(position.x, position.y + dimension.y);
            limit = position.y;
        }
        else if (direction == Directions.DOWN)
        {
            position2.set(position.x, position.y - dimension.y);
            limit = dimension.y;
        }
        else if (direction == Directions.LEFT)
        {
            position2.set(position.x + dimension.x, position.y);
            limit = position.x;
        }
        else
        {
            position2.set(position.x - dimension.x, position.y);
            limit = dimension.x;
        }

        // Cleared here so that update() moves the copies from the first frame.
        stop = false;
    }

    public void setSecondImage(TextureRegion image) {image_2 = image;}

    @Override
    public void draw(SpriteBatch batch)
    {
        super.draw(batch);

        batch.draw(image_2, position2.x, position2.y, dimension.x, dimension.y);
    }

    @Override
    public void update(float delta)
    {
        if(!stop)
        {
            // cpy() keeps velocity itself unscaled, and both copies get the same step so their
            // spacing stays at one dimension.
            position.add(velocity.cpy().scl(delta));
            position2.add(velocity.cpy().scl(delta));

            switch (direction)
            {
                case UP:
                    // Example: y=0, height 136, limit 0. Once the first copy's tail drops below 0,
                    // it is moved to the tail of the second copy, which at that point still lies
                    // above 0.
                    if (getTailY() < limit)
                        position.y = getTailY2();
                    else
                    {
                        if (getTailY2() < limit)
                            position2.y = getTailY();
                    }
                    break;

                case DOWN:
                    // For DOWN the test is on the leading edge: once a copy's top passes the
                    // height, it goes one height before the other copy.
                    if (getY() > limit)
                        position.y = getY2() - dimension.y;
                    else
                    {
                        if (getY2() > limit)
                            position2.y = getY() - dimension.y;
                    }
                    break;

                case LEFT:
                    if (getTailX() < limit)
                        position.x = getTailX2();
                    else
                    {
                        if (getTailX2() < limit)
                            position2.x = getTailX();
                    }
                    break;

                case RIGHT:
                    if (getX() > limit)
                        position.x = getX2() - dimension.x;
                    else
                    {
                        if (getX2() > limit)
                            position2.x = getX() - dimension.x;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Overrides the limit the constructor derived, for callers whose wrap point differs.
     */
    public void setLimit(float limit) {this.limit = limit;}

    public float getX2() {return position2.x;}

    public float getTailX2() {return position2.x+dimension.x;}

    public float getY2() {return position2.y;}

    public float getTailY2() {return position2.y+dimension.y;}
}
