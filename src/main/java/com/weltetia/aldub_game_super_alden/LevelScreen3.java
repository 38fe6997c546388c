/*
 * Shows the last page of level selection, with the buttons for levels 10 to 12 and a previous
 * button back to LevelScreen2; there is no next button. Touch down goes to every button. Touch up
 * stores the first released level in MenuScreen.level and then opens GameScreen. The back key
 * returns to a new MenuScreen.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LevelScreen3 extends AbstractScreen {

    private HoverButton previousScreen;

    public LevelScreen3(MyGame game) {
        super(game);

        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        // Previous takes level1's slot. Levels 10 to 12 use the slots of levels 2 to 4, which
        // leaves the middle and right slots of the second row empty.
        previousScreen = new HoverButton(Assets.instance.prevScreenDown, Assets.instance.prevScreenUp,
                MenuScreen.level1.getMyButton().getX(), MenuScreen.level1.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);
    }

    @Override
    protected void renderObjects(SpriteBatch batch) {
        super.renderObjects(batch);

        // Uses the background index that MenuScreen keeps, as the other pages do.
        batch.draw(Assets.instance.background[MenuScreen.getBackgroundIndex()], 0, 0, Constants.gameWidth, Constants.gameHeight);

        MenuScreen.level10.drawButton(batch);
        MenuScreen.level11.drawButton(batch);
        MenuScreen.level12.drawButton(batch);

        previousScreen.draw(batch);
    }

    @Override
    protected void updateObjects(float delta) {
        super.updateObjects(delta);

        MenuScreen.level10.updateButton(delta);
        MenuScreen.level11.updateButton(delta);
        MenuScreen.level12.updateButton(delta);

        previousScreen.update(delta);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        super.touchDown(screenX, screenY, pointer, button);

        // Each button is tested against the inherited touch point, which is read after the super
        // call.
        MenuScreen.level10.touchDown(touch.x, touch.y);
        MenuScreen.level11.touchDown(touch.x, touch.y);
        MenuScreen.level12.touchDown(touch.x, touch.y);

        previousScreen.touchDown(touch.x, touch.y);

        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        super.touchUp(screenX, screenY, pointer, button);

        // Level buttons are checked before previous, and only the first match in the chain acts.
        if (MenuScreen.level10.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level10;
        }else if (MenuScreen.level11.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level11;
        }else if (MenuScreen.level12.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level12;
        }else if(previousScreen.clicked(touch.x, touch.y)) {

            // A fresh LevelScreen2 is built, and its constructor reclaims the input processor.
            setScreen(new LevelScreen2(game));
        }

        // Runs after the chain, so the chosen level 10 to 12 is already stored when GameScreen is
        // built.
        if (MenuScreen.level10.touchUp(touch.x, touch.y) || MenuScreen.level11.touchUp(touch.x, touch.y) || MenuScreen.level12.touchUp(touch.x, touch.y)) {
            setScreen(new GameScreen(game));
        }

        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    protected void keyBackPressed() {
        super.keyBackPressed();
        // Back skips the earlier pages and returns to a new MenuScreen.
        setScreen(new MenuScreen(game));
    }
}
