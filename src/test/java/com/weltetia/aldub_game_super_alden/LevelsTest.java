package com.weltetia.aldub_game_super_alden;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Job 8: each of the twelve levels builds, scrolls and is played to its portal with its recorded
 * input; the win unlocks the level after it.
 */
@RunWith(Parameterized.class)
public class LevelsTest {

    @Parameterized.Parameters(name = "Level{0}")
    public static List<Object[]> levels() {
        List<Object[]> levels = new ArrayList<>();
        for (int i = 1; i <= 12; i++) levels.add(new Object[] {i});
        return levels;
    }

    @Parameterized.Parameter
    public int number;

    @Test
    public void playedToItsPortal() throws Exception {
        MyGame game = Headless.start();
        MenuScreen.level = MenuScreen.getLevel(number - 1);
        MathUtils.random.setSeed(1);
        game.setScreen(new GameScreen(game));
        Headless.replay(game, "Level" + number);
        assertTrue(((GameScreen) game.getScreen()).isWin());
        if (number < 12) assertFalse(MenuScreen.getLevel(number).getLocked());
    }
}
