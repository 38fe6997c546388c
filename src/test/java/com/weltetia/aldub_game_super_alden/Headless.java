package com.weltetia.aldub_game_super_alden;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.weltetia.aldub_game_super_alden.desktop.DesktopLauncher;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs MyGame on libGDX's headless backend, with the desktop launcher's ad stand-in. Only what
 * that backend lacks is doubled here: a GL20 whose shaders compile, a 612 x 408 window so that
 * touches unproject (3 pixels a world unit), an input whose touch and BACK key the tests set, sound
 * files that must exist, and preferences in a temporary folder.
 */
final class Headless {
    static boolean touched, back;
    static final List<String> log = new ArrayList<>();
    private static File prefsDir;

    /** The game's first run: empty preferences. */
    static MyGame start() {
        try {
            prefsDir = Files.createTempDirectory(Files.createDirectories(Paths.get("target", "prefs")), "run").toFile();
        } catch (IOException e) {
            throw new GdxRuntimeException(e);
        }
        return restart();
    }

    /** The game closed and started again over the same preferences. */
    static MyGame restart() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1; // the tests render, not the backend's loop
        new HeadlessApplication(new ApplicationAdapter() {}, config) {
            final Map<String, Preferences> opened = new HashMap<>();

            @Override
            public Preferences getPreferences(String name) {
                return opened.computeIfAbsent(name, n -> new HeadlessPreferences(new FileHandle(new File(prefsDir, n))));
            }
        };
        log.clear();
        Gdx.app.setApplicationLogger(new HeadlessApplicationLogger() {
            @Override
            public void log(String tag, String message) {
                log.add(tag + ": " + message);
            }
        });
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) ((IntBuffer) args[2]).put(0, 1);
                    Class<?> type = method.getReturnType();
                    if (type == int.class) return name.startsWith("glCreate") ? 1 : 0;
                    return type == boolean.class ? false : type == String.class ? "" : null;
                });
        Gdx.graphics = new MockGraphics() {
            @Override public int getWidth() { return 612; }
            @Override public int getHeight() { return 408; }
        };
        Gdx.audio = new MockAudio() {
            @Override
            public Sound newSound(FileHandle file) {
                if (!file.exists()) throw new GdxRuntimeException("No sound " + file);
                return super.newSound(file);
            }
        };
        touched = back = false;
        Gdx.input = new MockInput() {
            InputProcessor processor;
            @Override public void setInputProcessor(InputProcessor p) { processor = p; }
            @Override public InputProcessor getInputProcessor() { return processor; }
            @Override public boolean isTouched() { return touched; }
            @Override public boolean isKeyPressed(int key) { return key == Input.Keys.BACK && back; }
        };
        MyGame game = new MyGame(new DesktopLauncher());
        game.create();
        return game;
    }

    /** A press and release at world point x, y on whatever takes the input. */
    static void tap(float x, float y) {
        InputProcessor p = Gdx.input.getInputProcessor();
        p.touchDown(Math.round(x * 3), Math.round(y * 3), 0, 0);
        p.touchUp(Math.round(x * 3), Math.round(y * 3), 0, 0);
    }

    /** A tap on the middle of a button. */
    static void tap(AbstractGameObject button) {
        tap(button.getMidX(), button.getMidY());
    }

    static void frames(MyGame game, int count, float delta) {
        for (int i = 0; i < count; i++) game.getScreen().render(delta);
    }

    /** Plays the recorded winning input of a level (level-inputs.txt) from its Ready state. */
    static void replay(MyGame game, String level) throws Exception {
        for (String line : Files.readAllLines(Paths.get(Headless.class.getResource("/level-inputs.txt").toURI()))) {
            String[] f = line.split(" ");
            if (!f[0].equals(level)) continue;
            float delta = 1f / Integer.parseInt(f[1]);
            tap(100, 100);
            for (char c : f[2].toCharArray()) {
                touched = c == '#';
                frames(game, 1, delta);
            }
            touched = false;
            frames(game, 10, delta);
        }
    }

    /** Starts the level shown and lets the runner go untouched, at most that many frames, until he falls. */
    static void untilHit(MyGame game, int most) {
        tap(100, 100);
        for (int i = 0; i < most && !((GameScreen) game.getScreen()).isHit(); i++) frames(game, 1, 1 / 60f);
        assertTrue(((GameScreen) game.getScreen()).isHit());
    }
}
