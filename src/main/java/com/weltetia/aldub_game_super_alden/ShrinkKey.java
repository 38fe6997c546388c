/*
 * Shrink platform drawn with a key image for the current background. It plays a key sound once, on
 * the first update after shrink() has been called.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Its a shrink platform except it has a key image :-)
 */

public class ShrinkKey extends ShrinkPlatform
{
    private boolean soundPlayed;

    public ShrinkKey(TextureRegion image, float x, float y, float width, float height, float speed)
    {
        super(image, x, y, width, height, speed);
        // Replaces the image the parent constructor chose.
        this.image = Assets.instance.key[MenuScreen.getBackgroundIndex()];
    }

    @Override
    public void update(float delta)
    {
        super.update(delta);

        if(shrink)
        {
            // soundPlayed keeps the sound from repeating on every frame of the shrink.
            if(!soundPlayed)
            {
                soundPlayed = true;
                Assets.instance.keySound.play(0.05f);
            }
        }
    }
}
