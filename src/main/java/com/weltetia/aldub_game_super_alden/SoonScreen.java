/*
 * Placeholder screen that draws a full black fill with the soon image centred at 193.8 by 45. It
 * returns to the level screen when back is pressed.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class SoonScreen extends AbstractScreen
{
    public SoonScreen(MyGame game)
    {
        super(game);
        // Catching the back key lets keyBackPressed handle it instead of the system.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    protected void renderObjects(SpriteBatch batch)
    {
        super.renderObjects(batch);
        batch.draw(Assets.instance.fill_square_black, 0, 0, Constants.gameWidth, Constants.gameHeight);

        batch.draw(Assets.instance.soon,
                Operations.centerAlignObject(0, Constants.gameWidth, 193.8f),
                Operations.centerAlignObject(0, Constants.gameHeight, 45),
                193.8f, 45);
    }

    @Override
    protected void keyBackPressed()
    {
        super.keyBackPressed();
        // Runs after the base handling, then swaps to a new LevelScreen.
        setScreen(new LevelScreen(game));
    }
}
