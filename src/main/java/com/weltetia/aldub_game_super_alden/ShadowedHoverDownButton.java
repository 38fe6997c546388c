/*
 * Button drawn over a shadow that sits 15% of its height lower. When on() is true, the region
 * passed second is drawn instead, and both it and the shadow shift down 2 units, so the press
 * looks like it sinks.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * a button with a shadow . . . and stuff
 * if you know the difference of AbstractButton with this button you probably dont need further explanation.
 */

public class ShadowedHoverDownButton extends AbstractButton
{
    /**
     * imageUp holds the region passed second, which is drawn only while on() is true.
     */
    private TextureRegion imageUp, shadow;

    public ShadowedHoverDownButton(TextureRegion playButtonUp, TextureRegion playbuttonDown, TextureRegion btnShadow, Sound s, float x, float y, float width, float height)
    {
        super(playButtonUp, s, x, y, width, height);
        imageUp = playbuttonDown;
        shadow = btnShadow;
    }

    public ShadowedHoverDownButton(TextureRegion playButtonUp, TextureRegion playbuttonDown, TextureRegion btnShadow, float x, float y, float width, float height)
    {
        // Builds the button with no sound.
        this(playButtonUp, playbuttonDown, btnShadow, null, x, y, width, height);
    }

    @Override
    public void draw(SpriteBatch batch)
    {
        if(!on())
        {
            // Released state: the shadow is offset below, and super.draw draws the first region at
            // the button's position.
            batch.draw(shadow, getX(), getY()+getHeight()*0.15f, getWidth(), getHeight());
            super.draw(batch);
        }
        else
        {
            // Pressed state: the 2 units are added to both images, so the gap between them stays
            // the same.
            batch.draw(shadow, getX(), getY()+getHeight()*0.15f + 2, getWidth(), getHeight());
            batch.draw(imageUp, getX(), getY() + 2, getWidth(), getHeight());
        }
    }
}
