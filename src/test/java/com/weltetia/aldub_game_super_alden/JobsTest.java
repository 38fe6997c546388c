/*
 * Drives a whole MyGame on the headless backend through each job a player meets: the title menu,
 * the three level pages, a run, a win, the again, close and home buttons, the back key, saved
 * progress and pause. Each test starts on fresh, empty preferences through Headless.start. Taps
 * are given as world points, which Headless multiplies by 3 to get window pixels. Time moves only
 * when a test renders the current screen. Level state sits in MenuScreen's static fields, so the
 * tests read and set MenuScreen.level and its levels directly.
 */
package com.weltetia.aldub_game_super_alden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;

/** One test a job of ../shared/JOBS.md, through MyGame as a player reaches each screen. */
public class JobsTest {
    /**
     * One frame at 60 frames a second, so ten of them make a sixth of a second.
     */
    private static final float F = 1 / 60f;

    /**
     * Goes from the title menu to the first level page; the play tap at 102, 88 reaches the input
     * as pixels 306, 264.
     */
    private static MyGame toLevelPage() {
        MyGame game = Headless.start();
        Headless.tap(102, 88); // play
        return game;
    }

    /**
     * Seeding MathUtils.random makes every run of level 1 start from the same random state.
     */
    private static GameScreen playLevel1(MyGame game) {
        MathUtils.random.setSeed(1);
        Headless.tap(MenuScreen.level1.getMyButton());
        return (GameScreen) game.getScreen();
    }

    @Test
    public void startShowsTheTitleMenuAndAsksForAds() {
        MyGame game = Headless.start();
        Headless.frames(game, 10, F);
        assertTrue(game.getScreen() instanceof MenuScreen);
        // The desktop launcher only logs the ad request, so the captured log is where the request
        // can be seen.
        assertTrue(Headless.log.contains("Ads: showAds(true)"));
    }

    @Test
    public void playOpensTheFirstPageWhereOnlyUnlockedLevelsStart() {
        MyGame game = toLevelPage();
        assertTrue(game.getScreen() instanceof LevelScreen);
        // Level 2 is locked on a first run, so this tap leaves the page in place.
        Headless.tap(MenuScreen.level2.getMyButton());
        assertTrue(game.getScreen() instanceof LevelScreen);
        Headless.tap(MenuScreen.level1.getMyButton());
        assertTrue(game.getScreen() instanceof GameScreen);
        assertSame(MenuScreen.level1, MenuScreen.level);
    }

    @Test
    public void levelPagesGoForwardAndBack() {
        MyGame game = toLevelPage();
        HoverButton prev = MenuScreen.level1.getMyButton();
        // The tap point for next takes level 3's x and level 4's y, and prev is tapped where level
        // 1's button sits on the later pages.
        float nextX = MenuScreen.level3.getMyButton().getMidX(), nextY = MenuScreen.level4.getMyButton().getMidY();
        Headless.tap(nextX, nextY);
        assertTrue(game.getScreen() instanceof LevelScreen2);
        Headless.tap(nextX, nextY);
        assertTrue(game.getScreen() instanceof LevelScreen3);
        MenuScreen.level10.setLocked(false);
        Headless.tap(MenuScreen.level10.getMyButton());
        assertSame(MenuScreen.level10, MenuScreen.level);
        // Tapping level 10 started a game, so the page is set back by hand before prev is tested.
        game.setScreen(new LevelScreen3(game));
        Headless.tap(prev);
        assertTrue(game.getScreen() instanceof LevelScreen2);
        MenuScreen.level6.setLocked(false);
        Headless.tap(MenuScreen.level6.getMyButton());
        assertSame(MenuScreen.level6, MenuScreen.level);
        game.setScreen(new LevelScreen2(game));
        Headless.tap(prev);
        assertTrue(game.getScreen() instanceof LevelScreen);
    }

    @Test
    public void backKeyLeavesLevelPagesAndTheSoonScreen() {
        MyGame game = toLevelPage();
        // Back stays pressed until the next start, and one frame of each screen is enough for it
        // to act.
        Headless.back = true;
        Headless.frames(game, 1, F);
        assertTrue(game.getScreen() instanceof MenuScreen);
        game.setScreen(new SoonScreen(game));
        Headless.frames(game, 1, F);
        assertTrue(game.getScreen() instanceof LevelScreen);
    }

    @Test
    public void aLevelWaitsScrollsJumpsAndEndsWithAFall() {
        MyGame game = toLevelPage();
        GameScreen screen = playLevel1(game);
        Platform first = MenuScreen.level1.getPlatforms()[0];
        // Half a second with no tap keeps the level in Ready with nothing scrolled.
        Headless.frames(game, 30, F);
        assertTrue(screen.isReady());
        assertEquals(0, first.getX(), 0);
        // The first tap only starts the level; the touch held over the next ten frames is the one
        // jump counted below.
        Headless.tap(100, 100);
        Headless.touched = true;
        Headless.frames(game, 10, F);
        Headless.touched = false;
        assertTrue(screen.isPlaying());
        assertTrue(first.getX() < 0);
        // getRect has to follow the platform while it scrolls.
        assertEquals(new Rectangle(first.getX(), first.getY(), first.getWidth(), first.getHeight()), first.getRect());
        // With no more input the runner falls within 600 frames, which is ten seconds.
        Headless.untilHit(game, 600);
        assertEquals(1, MenuScreen.level1.getAttempt());
        assertEquals(1, MenuScreen.level1.getJumps());
    }

    @Test
    public void winningUnlocksTheNextLevelAndNextGoesOnUntilTheSoonScreen() throws Exception {
        MyGame game = Headless.start();
        // The level is set directly, so levels 11 and 12 are played without winning the levels
        // before them.
        MenuScreen.level = MenuScreen.level11;
        game.setScreen(new GameScreen(game));
        Headless.replay(game, "Level11");
        assertTrue(((GameScreen) game.getScreen()).isWin());
        assertFalse(MenuScreen.level12.getLocked());
        // Next on a win sits at 184, 83, the same spot that again uses after a fall.
        Headless.tap(184, 83); // next
        assertTrue(((GameScreen) game.getScreen()).isReady());
        assertEquals(MenuScreen.level12.getValue(), MenuScreen.level.getValue());
        Headless.replay(game, "Level12");
        assertTrue(((GameScreen) game.getScreen()).isWin());
        Headless.tap(184, 83);
        // Level 12 is the last, so next leads to the soon screen.
        assertTrue(game.getScreen() instanceof SoonScreen);
    }

    @Test
    public void againCloseAndHomeAfterARun() {
        MyGame game = toLevelPage();
        GameScreen first = playLevel1(game);
        Headless.untilHit(game, 600);
        Headless.tap(184, 83); // again
        // Again builds a new GameScreen and counts a second attempt on the same level.
        assertNotEquals(first, game.getScreen());
        assertEquals(2, MenuScreen.level1.getAttempt());
        Headless.untilHit(game, 600);
        // Close at 12, 12 and home at 12, 37 sit at the left edge of the result page.
        Headless.tap(12, 12); // close
        assertTrue(game.getScreen() instanceof LevelScreen);
        playLevel1(game);
        Headless.untilHit(game, 600);
        Headless.tap(12, 37); // home
        assertTrue(game.getScreen() instanceof MenuScreen);
    }

    @Test
    public void progressIsKeptAcrossARestart() throws Exception {
        MyGame game = toLevelPage();
        assertFalse(MenuScreen.level1.getLocked());
        for (Level level : new Level[] {MenuScreen.level2, MenuScreen.level7, MenuScreen.level12})
            assertTrue(level.getLocked());
        playLevel1(game);
        Headless.replay(game, "Level1");
        assertTrue(((GameScreen) game.getScreen()).isWin());
        // The checks below read MenuScreen's levels after the restarted game's create, over the
        // same preferences.
        Headless.restart();
        assertFalse(MenuScreen.level2.getLocked());
        assertTrue(MenuScreen.level3.getLocked());
        assertEquals(1, MenuScreen.level1.getAttempt());
    }

    @Test
    public void pauseStopsTheScreenAndResumeGoesOn() {
        MyGame game = toLevelPage();
        playLevel1(game);
        // The tap starts the level, so without the pause the platforms would start scrolling at
        // once.
        Headless.tap(100, 100);
        Platform first = MenuScreen.level1.getPlatforms()[0];
        game.pause();
        Headless.frames(game, 10, F);
        assertEquals(0, first.getX(), 0);
        game.resume();
        Headless.frames(game, 10, F);
        // The ten paused frames moved the first platform not at all; the ten frames after resume
        // move it 20 units, a scroll of 120 units a second.
        assertEquals(-20, first.getX(), 0.01);
    }
}
