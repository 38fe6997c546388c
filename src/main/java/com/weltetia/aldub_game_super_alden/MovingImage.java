/*
 * Moves an image along its direction until one edge reaches a fixed coordinate, then pins it there
 * and sets stop. For RIGHT and DOWN the trailing edge is tested; for UP and LEFT the leading edge
 * is tested.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class MovingImage extends MovingAbstractObject
{
    // how far the image can go before it stops
    private float limit;

    public MovingImage(TextureRegion image, Directions direction, float x, float y, float width, float height,
                       float speed, float limit)
    {
        super(image, direction, x, y, width, height, speed);
        this.limit = limit;
    }

    @Override
    public void update(float delta)
    {
        // Movement is skipped once stopped, but the clamping below still runs every frame and
        // keeps the edge at the limit.
        if(!stop)
            position.add(velocity.cpy().scl(delta));

        if (direction == Directions.RIGHT || direction == Directions.DOWN)
        {
            if (direction == Directions.RIGHT)
            {
                // Example: limit 204, width 50, x reaches 160. The tail is 210, so it is set to
                // 204, which puts x at 154.
                if (getTailX() >= limit)
                {
                    setTailX(limit);
                    stop = true;
                }
            }
            else
            {
                if (getTailY() >= limit)
                {
                    setTailY(limit);
                    stop = true;
                }
            }
        }
        else if (direction == Directions.UP || direction == Directions.LEFT)
        {
            if (direction == Directions.UP)
            {
                if (getY() <= limit)
                {
                    setY(limit);
                    stop = true;
                }
            }
            else
            {
                if (getX() <= limit)
                {
                    setX(limit);
                    stop = true;
                }
            }
        }
    }
}
