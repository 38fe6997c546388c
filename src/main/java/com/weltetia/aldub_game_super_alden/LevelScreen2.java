/*
 * Shows the second page of level selection, with the buttons for levels 6 to 9, a previous button
 * back to LevelScreen and a next button on to LevelScreen3. Touch down reaches every button. On
 * touch up, the first button released either stores its level in MenuScreen.level, after which
 * GameScreen opens, or switches page. Button positions are copied from MenuScreen's level buttons,
 * so MenuScreen must already have been built.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LevelScreen2 extends AbstractScreen {

    private HoverButton previousScreen, nextScreen;

    public LevelScreen2(MyGame game) {
        super(game);

        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        // Previous sits in level1's slot (first column, first row). This page leaves that slot
        // empty because levels 6 to 9 take the slots of levels 2 to 5.
        previousScreen = new HoverButton(Assets.instance.prevScreenDown, Assets.instance.prevScreenUp,
                MenuScreen.level1.getMyButton().getX(), MenuScreen.level1.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        // Sits in the same spot as the next button on the first page: level3's x and level4's y.
        nextScreen = new HoverButton(Assets.instance.nextScreenDown, Assets.instance.nextScreenUp,
                MenuScreen.level3.getMyButton().getX(), MenuScreen.level4.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);
    }

    @Override
    protected void renderObjects(SpriteBatch batch) {
        super.renderObjects(batch);

        // Uses the background index that MenuScreen keeps, so this page matches the others.
        batch.draw(Assets.instance.background[MenuScreen.getBackgroundIndex()], 0, 0, Constants.gameWidth, Constants.gameHeight);

        MenuScreen.level6.drawButton(batch);
        MenuScreen.level7.drawButton(batch);
        MenuScreen.level8.drawButton(batch);
        MenuScreen.level9.drawButton(batch);

        previousScreen.draw(batch);
        nextScreen.draw(batch);
    }

    @Override
    protected void updateObjects(float delta) {
        super.updateObjects(delta);

        MenuScreen.level6.updateButton(delta);
        MenuScreen.level7.updateButton(delta);
        MenuScreen.level8.updateButton(delta);
        MenuScreen.level9.updateButton(delta);

        previousScreen.update(delta);
        nextScreen.update(delta);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        super.touchDown(screenX, screenY, pointer, button);

        // Each button is tested against the inherited touch point, which is read after the super
        // call.
        MenuScreen.level6.touchDown(touch.x, touch.y);
        MenuScreen.level7.touchDown(touch.x, touch.y);
        MenuScreen.level8.touchDown(touch.x, touch.y);
        MenuScreen.level9.touchDown(touch.x, touch.y);

        previousScreen.touchDown(touch.x, touch.y);
        nextScreen.touchDown(touch.x, touch.y);

        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        super.touchUp(screenX, screenY, pointer, button);

        // Level buttons are checked before the page buttons. The first match wins and the rest of
        // the chain is skipped.
        if (MenuScreen.level6.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level6;
        }else if (MenuScreen.level7.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level7;
        }else if (MenuScreen.level8.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level8;
        }else if (MenuScreen.level9.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level9;
        }else if(previousScreen.clicked(touch.x, touch.y)) {

            // Builds a new LevelScreen each time, and that screen's constructor takes the input
            // processor back.
            setScreen(new LevelScreen(game));
        }else if(nextScreen.clicked(touch.x, touch.y)){

            setScreen(new LevelScreen3(game));
        }

        // Runs after the chain, so MenuScreen.level already holds the chosen level 6 to 9 when
        // GameScreen is built.
        if (MenuScreen.level6.touchUp(touch.x, touch.y) || MenuScreen.level7.touchUp(touch.x, touch.y) || MenuScreen.level8.touchUp(touch.x, touch.y) || MenuScreen.level9.touchUp(touch.x, touch.y)) {
            setScreen(new GameScreen(game));
        }

        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    protected void keyBackPressed() {
        super.keyBackPressed();
        // Back always goes to a new MenuScreen, not to the previous page.
        setScreen(new MenuScreen(game));
    }
}
