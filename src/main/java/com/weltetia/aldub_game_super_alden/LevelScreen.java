/*
 * Shows the first page of level selection: the level buttons 1 to 5 that MenuScreen builds, plus a
 * button that moves on to the second page. Each frame draws the shared background and then the
 * buttons, and updates their state. Touch down is passed to every button. On touch up, a released
 * level button stores its level in MenuScreen.level and then GameScreen opens; releasing the next
 * button opens LevelScreen2 instead. MenuScreen must have been constructed first, since the
 * constructor and every method here read its static level fields.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LevelScreen extends AbstractScreen {

    private HoverButton nextScreen;

    public LevelScreen(MyGame game) {
        super(game);

        // Takes over input so the touch callbacks below fire, and catches the back key so
        // keyBackPressed can return to the menu.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        // Placed at level3's x and level4's y, which is the third column of the second row, the
        // slot left free after level5.
        nextScreen = new HoverButton(Assets.instance.nextScreenDown, Assets.instance.nextScreenUp,
                MenuScreen.level3.getMyButton().getX(), MenuScreen.level4.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);
    }

    @Override
    protected void renderObjects(SpriteBatch batch) {
        super.renderObjects(batch);

        // The background is drawn first so the buttons land on top of it. Its index is the one
        // MenuScreen keeps, so all selection pages use the same background.
        batch.draw(Assets.instance.background[MenuScreen.getBackgroundIndex()], 0, 0, Constants.gameWidth, Constants.gameHeight);

        MenuScreen.level1.drawButton(batch);
        MenuScreen.level2.drawButton(batch);
        MenuScreen.level3.drawButton(batch);
        MenuScreen.level4.drawButton(batch);
        MenuScreen.level5.drawButton(batch);

        nextScreen.draw(batch);
    }

    @Override
    protected void updateObjects(float delta) {
        super.updateObjects(delta);

        MenuScreen.level1.updateButton(delta);
        MenuScreen.level2.updateButton(delta);
        MenuScreen.level3.updateButton(delta);
        MenuScreen.level4.updateButton(delta);
        MenuScreen.level5.updateButton(delta);

        nextScreen.update(delta);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        super.touchDown(screenX, screenY, pointer, button);

        // Each button is tested against the inherited touch point, which is read after the super
        // call.
        MenuScreen.level1.touchDown(touch.x, touch.y);
        MenuScreen.level2.touchDown(touch.x, touch.y);
        MenuScreen.level3.touchDown(touch.x, touch.y);
        MenuScreen.level4.touchDown(touch.x, touch.y);
        MenuScreen.level5.touchDown(touch.x, touch.y);

        nextScreen.touchDown(touch.x, touch.y);

        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        super.touchUp(screenX, screenY, pointer, button);

        // The chain stops at the first button that reports a release on it, so only one level is
        // stored.
        if (MenuScreen.level1.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level1;
        }else if (MenuScreen.level2.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level2;
        }else if (MenuScreen.level3.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level3;
        }else if (MenuScreen.level4.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level4;
        }else if (MenuScreen.level5.touchUp(touch.x, touch.y)) {
            MenuScreen.level = MenuScreen.level5;
        }else if(nextScreen.clicked(touch.x, touch.y)){

            setScreen(new LevelScreen2(game));
        }

        // This check runs after the chain, so MenuScreen.level already holds the pick when
        // GameScreen is built.
        if (MenuScreen.level1.touchUp(touch.x, touch.y) || MenuScreen.level2.touchUp(touch.x, touch.y) || MenuScreen.level3.touchUp(touch.x, touch.y) || MenuScreen.level4.touchUp(touch.x, touch.y) || MenuScreen.level5.touchUp(touch.x, touch.y)) {
            setScreen(new GameScreen(game));
        }

        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    protected void keyBackPressed() {
        super.keyBackPressed();
        // Goes back through a fresh MenuScreen, whose constructor rebuilds all twelve level
        // objects.
        setScreen(new MenuScreen(game));
    }
}
