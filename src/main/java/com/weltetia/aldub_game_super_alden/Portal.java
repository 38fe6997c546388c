/*
 * Object that applies the base update and then moves left by the speed each frame.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * portal that moves horizontally at the given speed
 */

public class Portal extends AbstractImageObject
{
    public Portal(TextureRegion image, float x, float y, float width, float height, float speed)
    {
        super(image, x, y, width, height);
        velocity = new Vector2(speed, 0);
    }

    @Override
    public void update(float delta)
    {
        super.update(delta);
        // The velocity is subtracted, so a positive speed moves the portal toward smaller x.
        position.sub(velocity.cpy().scl(delta));
    }
}
