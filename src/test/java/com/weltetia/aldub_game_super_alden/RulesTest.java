/*
 * Checks the game's rules one object at a time, building platforms, runners and pickups with null
 * images, since nothing here is drawn. Coordinates are world units with y growing downward: a
 * runner whose feet start at 100 falls onto a platform whose top is 115, and a jump makes the
 * feet's y smaller. Each test starts a new game on empty preferences with level 1 current and
 * reset; the jumps a runner makes are counted on that level. Touch input comes from
 * Headless.touched, which a test must set back to false when it is done.
 */
package com.weltetia.aldub_game_super_alden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Before;
import org.junit.Test;

/** The rules that the jobs rest on: collisions, platforms, locks, result pages, scrolling. */
public class RulesTest {
    private static final float F = 1 / 60f;
    private MyGame game;

    @Before
    public void start() {
        game = Headless.start();
        MenuScreen.level = MenuScreen.level1;
        // The reset makes level 1's jump count start at zero for the jump test.
        MenuScreen.level1.reset();
    }

    /** A runner whose feet are at y, left edge at x. */
    private static JumpCharacter runner(float x, float y) {
        // A 12 by 14 box whose top is y - 14, so getTailY gives the feet.
        return new JumpCharacter(null, x, y - 14, 12, 14);
    }

    @Test
    public void runnerLandsStandsAndFallsOffTheEnd() {
        // Platform top at 115, 100 wide, reaching down to the world's bottom at 136; the runner's
        // feet start 15 above it.
        Platform p = new Platform(null, 0, 115, 100, 136, 0);
        JumpCharacter r = runner(40, 100);
        r.fall();
        // Falls for at most a second, calling land each frame as a level would.
        for (int i = 0; i < 60 && !r.onPlatform(); i++) {
            r.update(F);
            r.land(p);
        }
        assertTrue(r.onPlatform());
        // Landing puts the feet exactly on the top.
        assertEquals(115, r.getTailY(), 0);
        r.update(F);
        assertEquals(new Rectangle(r.getX(), r.getY(), r.getWidth(), r.getHeight()), r.getRect());
        // A midpoint of 101 is past the platform's right end at 100, so land lets go and the
        // runner falls.
        r.setMidX(101);
        r.land(p);
        assertTrue(r.isFalling());
        // Twenty frames of falling are enough for dead() to hold.
        for (int i = 0; i < 20; i++) r.update(F);
        assertTrue(r.dead());
    }

    @Test
    public void tapJumpsOnceAndHoldingJumpsHigher() {
        float[] peaks = new float[2];
        for (int held = 0; held < 2; held++) {
            Platform p = new Platform(null, 0, 115, 400, 136, 0);
            JumpCharacter r = runner(40, 115);
            peaks[held] = 115;
            for (int i = 0; i < 90; i++) {
                // The first pass touches for one frame and the second holds for half a second;
                // both must be standing again by frame 90.
                Headless.touched = i < (held == 0 ? 1 : 30);
                r.update(F);
                r.land(p);
                // The peak is the smallest y the feet reach.
                peaks[held] = Math.min(peaks[held], r.getTailY());
            }
            assertTrue(r.onPlatform());
        }
        Headless.touched = false;
        assertEquals(2, MenuScreen.level1.getJumps());
        // A tap rises more than 10 units, and holding rises at least 15 units more than the tap.
        assertTrue(peaks[0] < 115 - 10);
        assertTrue(peaks[1] < peaks[0] - 15);
    }

    @Test
    public void wallsAndConesStopTheRunnerButLedgesDoNot() {
        JumpCharacter r = runner(40, 115);
        // This platform spans y 80 to 84, above the runner's head at 101, so it is a ledge
        // overhead and does not stop it.
        r.land(new Platform(null, 50, 80, 60, 4, 0));
        assertFalse(r.stopAll());
        // A top at 105 is 10 units above the feet, so it acts as a wall: the runner's right edge
        // is set to the wall's x, 50, and it falls.
        r.land(new Platform(null, 50, 105, 60, 136, 0));
        assertTrue(r.stopAll());
        assertEquals(50, r.getTailX(), 0);
        assertTrue(r.isFalling());

        Platform coned = new Platform(null, 0, 115, 100, 136, 0);
        coned.setCones(1, 50);
        // A right edge at 42 passes the cones; moved to x 45, with its right edge at 57, the
        // runner is stopped.
        JumpCharacter c = runner(30, 115);
        c.handleCones(coned);
        assertFalse(c.stopAll());
        c.setX(45);
        c.handleCones(coned);
        assertTrue(c.stopAll());
    }

    @Test
    public void topPlatformsBumpTheHeadOrStopTheRunner() {
        // The top platform spans y -96 to 40 and x 30 to 90, overhead.
        TopPlatform top = new TopPlatform(null, 30, 40 - 136, 60, 136, 0);
        // The head at 38 is 2 units inside the bottom edge, so handleTop pushes it down to 40 and
        // starts a fall.
        JumpCharacter r = runner(40, 52);
        r.handleTop(top);
        assertEquals(40, r.getY(), 0);
        assertTrue(r.isFalling());
        // The head at 31 is 9 units inside, and its y is left at 31.
        JumpCharacter deep = runner(40, 45);
        deep.handleTop(top);
        assertEquals(31, deep.getY(), 0);
        // The runner spans x 19 to 31 across the platform's left edge, but its head at 101 is far
        // below it, so nothing stops it.
        JumpCharacter under = runner(19, 115);
        under.handleHeadBop(top);
        assertFalse(under.stopAll());
        // At the same x, with its body from 36 to 50 crossing the bottom at 40, the runner is
        // stopped with its right edge at 30.
        JumpCharacter beside = runner(19, 50);
        beside.handleHeadBop(top);
        assertTrue(beside.stopAll());
        assertEquals(30, beside.getTailX(), 0);
    }

    @Test
    public void portalWins() {
        Platform last = new Platform(null, 0, 115, 90, 136, 0);
        // After the portal is set at 50, a runner spanning x 20 to 32 has not won, and one
        // spanning 40 to 52 has.
        last.setPortal(50);
        JumpCharacter r = runner(20, 115);
        r.handlePortal(last);
        assertFalse(r.win());
        r.setX(40);
        r.handlePortal(last);
        assertTrue(r.win());
    }

    @Test
    public void powerUpLetsTheRunnerRiseInMidAirAndKeysShrink() {
        // Both pickups cover x 100 to 118 and y 50 to 68, so the runner at x 40 to 52 touches
        // neither.
        PowerUp up = new PowerUp(null, 100, 50, 18, 18, 0, 40);
        ShrinkKey key = new ShrinkKey(null, 100, 50, 18, 18, 0);
        JumpCharacter r = runner(40, 80);
        r.fall();
        r.getPowerUp(up);
        r.handleKey(key);
        assertFalse(r.hasPowerUp() || up.hasShrink() || key.hasShrink());
        Headless.touched = true;
        // Without a power-up, a touch in mid-air does not lift the runner, and the feet drop below
        // 80.
        r.update(F);
        assertTrue(r.getTailY() > 80);

        // At x 95 the runner's box meets both pickups, which then start shrinking.
        r.setX(95);
        r.getPowerUp(up);
        r.handleKey(key);
        assertTrue(r.hasPowerUp() && up.hasShrink() && key.hasShrink());
        float y = r.getY();
        for (int i = 0; i < 20; i++) r.update(F);
        Headless.touched = false;
        // Twenty held frames with the power-up raise the runner more than 20 units.
        assertTrue(r.getY() < y - 20);
        // A two-second step is enough for the power-up to run out.
        r.update(2);
        assertFalse(r.hasPowerUp());
    }

    @Test
    public void shrinkPlatformsShrinkUnderfootUntilGone() {
        // The block spans x 40 to 58 with its top at 100, and the runner's feet rest on it between
        // x 35 and 47.
        ShrinkPlatform s = new ShrinkPlatform(null, 40, 100, 18, 18, 0);
        JumpCharacter r = runner(35, 100);
        r.fall();
        r.handleShrink(s);
        assertTrue(r.onPlatform());
        assertTrue(s.hasShrink());
        // The block lasts past 0.25 seconds and is gone by 0.45.
        for (int i = 0; i < 15; i++) s.update(F);
        assertFalse(s.gone());
        s.update(0.2f);
        assertTrue(s.gone());
        r.handleShrink(s);
        assertTrue(r.isFalling());
    }

    @Test
    public void temporaryPlatformsHoldUntilCleared() {
        // A bridge one unit thick with its top at 115, and a wall one unit wide spanning y 50 to
        // 115.
        TempPlatform bridge = new TempPlatform(null, 0, 115, 60, 1, 0, false);
        TempPlatform wall = new TempPlatform(null, 50, 50, 1, 65, 0, true);
        // Feet at 116, one unit below the bridge's top, still count as landing on it.
        JumpCharacter r = runner(-10, 116);
        r.land(bridge);
        assertTrue(r.onPlatform());
        JumpCharacter stopped = runner(40, 115);
        stopped.land(wall);
        assertTrue(stopped.stopAll());
        for (TempPlatform t : new TempPlatform[] {bridge, wall}) {
            // After shrink is called, a quarter second and one more frame clear each of them.
            t.shrink();
            t.update(0.25f);
            t.update(F);
            assertTrue(t.gone());
        }
        r.land(bridge);
        assertTrue(r.isFalling());
        JumpCharacter passes = runner(40, 115);
        passes.land(wall);
        assertFalse(passes.stopAll());
    }

    @Test
    public void level8BridgeIsLevelWithThePlatformItLeaves() {
        Level8 level = new Level8();
        MenuScreen.level = level;
        level.reset();
        Platform from = level.getPlatforms()[10];
        // The runner starts 8 units before the right end of platform 10, with its feet on that
        // platform's top, and runs for ten frames while the level updates.
        JumpCharacter r = runner(from.getTailX() - 8, from.getY());
        for (int i = 0; i < 10; i++) {
            r.update(F);
            level.handleLand(r);
            level.update(F);
        }
        assertTrue(r.getMidX() > from.getTailX());
        assertTrue(r.onPlatform());
        // Once past the end, the runner is still held up at the same height.
        assertEquals(from.getY(), r.getTailY(), 0.01);
    }

    @Test
    public void firstRunOpensLevel1AloneAndWonLevelsStayOpen() {
        assertFalse(MenuScreen.level1.getLocked());
        assertTrue(MenuScreen.level2.getLocked() && MenuScreen.level11.getLocked() && MenuScreen.level12.getLocked());
        // An unlocked level stays open when the menu is built again and after a restart over the
        // same preferences.
        MenuScreen.level11.setLocked(false);
        new MenuScreen(game);
        assertFalse(MenuScreen.level11.getLocked());
        Headless.restart();
        assertFalse(MenuScreen.level11.getLocked());
        assertTrue(MenuScreen.level12.getLocked());

        // With the stored high score set to 7, building the menu locks level 11 again and leaves
        // the high score at 8.
        Assets.instance.setHighScore(7);
        new MenuScreen(game);
        assertTrue(MenuScreen.level11.getLocked());
        assertEquals(8, Assets.instance.getHighScore());
    }

    @Test
    public void closeReturnsToThePageThatHoldsTheLevel() {
        // Level 5 is on the first page, levels 6 and 9 on the second and level 10 on the third;
        // close goes to the page of the level just played.
        Level[] levels = {MenuScreen.level5, MenuScreen.level6, MenuScreen.level9, MenuScreen.level10};
        Class<?>[] pages = {LevelScreen.class, LevelScreen2.class, LevelScreen2.class, LevelScreen3.class};
        for (int i = 0; i < levels.length; i++) {
            MenuScreen.level = levels[i];
            game.setScreen(new GameScreen(game));
            Headless.untilHit(game, 900);
            Headless.tap(12, 12);
            assertEquals(pages[i], game.getScreen().getClass());
        }
    }

    @Test
    public void movingBackgroundAlwaysCoversTheScreen() {
        for (Directions d : new Directions[] {Directions.LEFT, Directions.RIGHT, Directions.UP, Directions.DOWN}) {
            // The background is 244.8 wide, 1.2 times the 204-unit world; on every one of 1000
            // frames and in every direction, its two copies together must cover the whole 204 by
            // 136 world.
            MovingBackground b = new MovingBackground(Assets.instance.background[0], d, 0, 0, 244.8f, 136, 60);
            for (int i = 0; i < 1000; i++) {
                b.update(F);
                assertTrue(d + " at frame " + i, Math.min(b.getX(), b.getX2()) <= 0
                        && Math.max(b.getTailX(), b.getTailX2()) >= 204
                        && Math.min(b.getY(), b.getY2()) <= 0 && Math.max(b.getTailY(), b.getTailY2()) >= 136);
            }
        }
    }
}
