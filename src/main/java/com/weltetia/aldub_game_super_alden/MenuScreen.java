/*
 * Shows the title menu and holds the level state that the selection pages share. It builds the
 * twelve level objects into static fields, locks them according to the saved high score, places
 * their buttons on a three-column grid, and keeps the chosen level and the background index. The
 * level pages read these static fields, so this constructor must run before any of them, and each
 * new MenuScreen replaces every level object. The screen itself draws the background, a title
 * image and a play button whose release opens LevelScreen.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MenuScreen extends AbstractScreen {

    private HoverButton play;
    /**
     * level is the choice stored by the selection pages and read by isLevel and changeIndex.
     * latestLevel is set to level12 in the constructor.
     */
    public static Level latestLevel, level;
    public static Level1 level1;
    public static Level2 level2;
    public static Level3 level3;
    public static Level4 level4;
    public static Level5 level5;
    public static Level6 level6;
    public static Level7 level7;
    public static Level8 level8;
    public static Level9 level9;
    public static Level10 level10;
    public static Level11 level11;
    public static Level12 level12;
    /**
     * Shared with all selection pages through getBackgroundIndex, and reset to 0 whenever a
     * MenuScreen is built.
     */
    private static int backgroundIndex;

    public MenuScreen(MyGame game) {
        super(game);

        if(game.getAds())
            game.getHandler().showAds(true);

        randomBackground();

        // These are fresh objects on every construction, so any state held in the previous level
        // objects is dropped.
        level1 = new Level1();
        level2 = new Level2();
        level3 = new Level3();
        level4 = new Level4();
        level5 = new Level5();
        level6 = new Level6();
        level7 = new Level7();
        level8 = new Level8();
        level9 = new Level9();
        level10 = new Level10();
        level11 = new Level11();
        level12 = new Level12();

        latestLevel = level12;

        // A saved score of 0 locks levels 2 to 12 and stores 1. The test below then sees 1, not 7,
        // and does nothing. Level1 is never locked here.
        if (Assets.instance.getHighScore() == 0){
            level2.setLocked(true);
            level3.setLocked(true);
            level4.setLocked(true);
            level5.setLocked(true);
            level6.setLocked(true);
            level7.setLocked(true);
            level8.setLocked(true);
            level9.setLocked(true);
            level10.setLocked(true);
            level11.setLocked(true);
            level12.setLocked(true);
            Assets.instance.setHighScore(1);
        }
        // A stored value of exactly 7 locks levels 11 and 12 and moves the value to 8, so this
        // block runs only once for that value.
        if (Assets.instance.getHighScore() == 7){
            level11.setLocked(true);
            level12.setLocked(true);
            Assets.instance.setHighScore(8);
        }

        // The grid uses x bands 0 to 68, 68 to 136 and 136 to 204 for the three columns, and y
        // bands 0 to 68 and 68 to 136 for the two rows, each placed with centerAlignObject. Later
        // buttons copy x or y from buttons already placed, so this order matters.
        level1.setButton(Assets.instance.hover, Operations.centerAlignObject(0, 68, Constants.buttonWidth),
                Operations.centerAlignObject(0, 68, Constants.buttonHeight), Constants.buttonWidth, Constants.buttonHeight);

        level2.setButton(Assets.instance.hover, Operations.centerAlignObject(68, 136, Constants.buttonWidth),
                level1.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level3.setButton(Assets.instance.hover, Operations.centerAlignObject(136, 204, Constants.buttonWidth),
                level1.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level4.setButton(Assets.instance.hover, level1.getMyButton().getX(),
                Operations.centerAlignObject(68, 136, Constants.buttonHeight), Constants.buttonWidth, Constants.buttonHeight);

        level5.setButton(Assets.instance.hover, level2.getMyButton().getX(),
                level4.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        // Levels 6 to 9 reuse the slots of levels 2 to 5, and levels 10 to 12 reuse those of
        // levels 2 to 4. They are drawn on later pages, where the earlier buttons are not drawn.
        level6.setButton(Assets.instance.hover, level2.getMyButton().getX(),
                level2.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level7.setButton(Assets.instance.hover, level3.getMyButton().getX(),
                level3.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level8.setButton(Assets.instance.hover, level4.getMyButton().getX(),
                level4.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level9.setButton(Assets.instance.hover, level5.getMyButton().getX(),
                level5.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level10.setButton(Assets.instance.hover, level2.getMyButton().getX(),
                level2.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level11.setButton(Assets.instance.hover, level3.getMyButton().getX(),
                level3.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        level12.setButton(Assets.instance.hover, level4.getMyButton().getX(),
                level4.getMyButton().getY(), Constants.buttonWidth, Constants.buttonHeight);

        // The play button is 35 by 35, placed with centerAlignObject over the full game area and
        // then shifted 20 along y.
        play = new HoverButton(Assets.instance.playDown, Assets.instance.playUp,
                Operations.centerAlignObject(0, Constants.gameWidth, 35), Operations.centerAlignObject(0, Constants.gameHeight, 35) + 20, 35, 35);

        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    /**
     * Compares by getValue, not by identity, so a new object from getLevel can match the stored
     * one. MenuScreen.level must be set first, or this call throws NullPointerException.
     */
    public static boolean isLevel(Level level) {
        return MenuScreen.level.getValue() == level.getValue();
    }

    /**
     * Maps a zero-based index to a new level object: 0 gives Level1 and 11 gives Level12. Any
     * other index returns null. The results are new objects, not the static fields.
     */
    public static Level getLevel(int i) {
        switch(i) {
            case 0:
                return new Level1();
            case 1:
                return new Level2();
            case 2:
                return new Level3();
            case 3:
                return new Level4();
            case 4:
                return new Level5();
            case 5:
                return new Level6();
            case 6:
                return new Level7();
            case 7:
                return new Level8();
            case 8:
                return new Level9();
            case 9:
                return new Level10();
            case 10:
                return new Level11();
            case 11:
                return new Level12();
        }

        return null;
    }

    public static int getBackgroundIndex() {
        return backgroundIndex;
    }

    /**
     * Derives the index from the chosen level's value plus one: multiples of 3 give 2, other even
     * numbers give 1, and the rest give 0. For value 5, val is 6, which gives 2 because the 3 test
     * comes first; value 3 gives val 4 and index 1; value 0 gives 0. Nothing changes when no level
     * is chosen.
     */
    public static void changeIndex() {
        if (MenuScreen.level != null) {
            int val = MenuScreen.level.getValue() + 1;
            if (val % 3 == 0)
                backgroundIndex = 2;
            else if (val % 2 == 0)
                backgroundIndex = 1;
            else
                backgroundIndex = 0;
        }
    }

    /**
     * Always sets 0. The constructor calls it, so each new menu starts on background 0.
     */
    public static void randomBackground() {
        backgroundIndex = 0;
    }

    @Override
    protected void renderObjects(SpriteBatch batch) {
        super.renderObjects(batch);

        batch.draw(Assets.instance.background[backgroundIndex], 0, 0, Constants.gameWidth, Constants.gameHeight);
        // The title image is 128.1 by 34.8, placed horizontally with centerAlignObject across the
        // game width at y 20.
        batch.draw(Assets.instance.name, Operations.centerAlignObject(0, Constants.gameWidth, 128.1f), 20, 128.1f, 34.8f);

        play.draw(batch);
    }

    @Override
    protected void updateObjects(float delta) {
        super.updateObjects(delta);

        play.update(delta);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        super.touchDown(screenX, screenY, pointer, button);

        play.touchDown(touch.x, touch.y);

        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        super.touchUp(screenX, screenY, pointer, button);

        // Only a release on play leaves the menu, and it always opens the first selection page.
        if (play.clicked(touch.x, touch.y)) {
            setScreen(new LevelScreen(game));
        }

        return super.touchUp(screenX, screenY, pointer, button);
    }
}
