/*
 * Singleton holding the texture regions, animations, sounds, fonts and preferences store the game
 * reads. init must run once before any field is used: it loads the two texture atlases
 * synchronously through the given AssetManager, sets linear filtering, looks regions up by name
 * and flips most of them vertically, then builds the animations, loads sounds and fonts and opens
 * preferences. The high score lives in preferences and is saved through setHighScore, and dispose
 * releases the sounds, fonts and the asset manager with its atlases.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable{
    /**
     * Created eagerly, but every field other than the arrays themselves stays null until init is
     * called.
     */
    public static final Assets instance = new Assets();
    private AssetManager assetManager;

    // Objects Graphics
    public Animation<TextureRegion> aldenRun;
    /**
     * Tile arrays are indexed by the background index, and each sizes itself from body, giving
     * three entries.
     */
    public TextureAtlas.AtlasRegion[] body = new TextureAtlas.AtlasRegion[3];
    public TextureAtlas.AtlasRegion[] top = new TextureAtlas.AtlasRegion[body.length];
    public TextureAtlas.AtlasRegion[] cone = new TextureAtlas.AtlasRegion[body.length];
    public TextureAtlas.AtlasRegion[] coneTop = new TextureAtlas.AtlasRegion[cone.length];
    public TextureAtlas.AtlasRegion[] key = new TextureAtlas.AtlasRegion[body.length];
    public TextureAtlas.AtlasRegion[] tempPlatform = new TextureAtlas.AtlasRegion[body.length];
    public TextureAtlas.AtlasRegion[] shrinkPlatform = new TextureAtlas.AtlasRegion[body.length];
    /**
     * Six frames each for the two ping-pong animations.
     */
    public TextureAtlas.AtlasRegion[] powerUp = new TextureAtlas.AtlasRegion[6];
    public TextureAtlas.AtlasRegion[] power = new TextureAtlas.AtlasRegion[6];
    public TextureAtlas.AtlasRegion[] background = new TextureAtlas.AtlasRegion[body.length];
    /**
     * Ten frames for the looping run animation.
     */
    public TextureAtlas.AtlasRegion[] alden = new TextureAtlas.AtlasRegion[10];
    public TextureAtlas.AtlasRegion yayaDub, head, name;

    // Buttons Graphics
    public TextureAtlas.AtlasRegion playUp, playDown;
    public TextureAtlas.AtlasRegion nextUp, nextDown;
    public TextureAtlas.AtlasRegion homeUp, homeDown;
    public TextureAtlas.AtlasRegion againUp, againDown;
    public TextureAtlas.AtlasRegion closeUp, closeDown;

    // Menu Buttons Graphics
    public TextureAtlas.AtlasRegion soon, fill_square_black, fill_square_white,
                                    hover, transparent, locked;

    public TextureAtlas.AtlasRegion nextScreenUp, nextScreenDown;
    public TextureAtlas.AtlasRegion prevScreenUp, prevScreenDown;

    // Other Graphics
    public TextureAtlas.AtlasRegion buttonBackground, buttonBackgroundHover;
    public TextureAtlas.AtlasRegion gameOver, wellDone, board;

    // Animation
    public Animation<TextureRegion> powerUpAnimation, powerAnimation;

    // SOUND
    public Sound click, gameOverSound, headBop, jump, jumpLand, keySound,
                    stop, wellDoneSound, powerUpSound;

    // Font
    public BitmapFont small, big;

    // Preferences
    public Preferences pref;

    public void init(AssetManager assetManager){
        this.assetManager = assetManager;

        this.assetManager.load(Constants.TEXTURE_CHARACTER_OBJECTS, TextureAtlas.class);

        // finishLoadingAsset blocks until this atlas is ready, so the get on the next line finds
        // it.
        this.assetManager.finishLoadingAsset(Constants.TEXTURE_CHARACTER_OBJECTS);
        TextureAtlas atlas = this.assetManager.get(Constants.TEXTURE_CHARACTER_OBJECTS);
        for(Texture t : atlas.getTextures()){
            // Linear filtering smooths sprites when they are scaled either up or down.
            t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        // ALDEN
        for(int i = 0; i < alden.length; i++){
            // Frames are named from 1, alden_run1 to alden_run10; the vertical flip matches the
            // negative font scale used below.
            alden[i] = atlas.findRegion("alden_run" + (i+1));
            alden[i].flip(false, true);
        }
        // Ten frames at 0.1 s each give a one-second loop.
        aldenRun = new Animation(0.10f, alden);
        aldenRun.setPlayMode(Animation.PlayMode.LOOP);

        // YAYADUB
        yayaDub = atlas.findRegion("yayaDub");
        yayaDub.flip(false, true);

        this.assetManager.load(Constants.TEXTURE_OTHER_OBJECTS, TextureAtlas.class);

        this.assetManager.finishLoadingAsset(Constants.TEXTURE_OTHER_OBJECTS);
        atlas = this.assetManager.get(Constants.TEXTURE_OTHER_OBJECTS);
        for(Texture t : atlas.getTextures()){
            t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }

        // MISC
        againDown = atlas.findRegion("againDown");
        againDown.flip(false, true);
        againUp = atlas.findRegion("againUp");
        againUp.flip(false, true);

        closeDown = atlas.findRegion("closeDown");
        closeDown.flip(false, true);
        closeUp = atlas.findRegion("closeUp");
        closeUp.flip(false, true);

        homeDown = atlas.findRegion("homeDown");
        homeDown.flip(false, true);
        homeUp = atlas.findRegion("homeUp");
        homeUp.flip(false, true);

        nextDown = atlas.findRegion("nextDown");
        nextDown.flip(false, true);
        nextUp = atlas.findRegion("nextUp");
        nextUp.flip(false, true);

        gameOver = atlas.findRegion("gameOver");
        gameOver.flip(false, true);
        wellDone = atlas.findRegion("wellDone");
        wellDone.flip(false, true);
        board = atlas.findRegion("board");
        board.flip(false, true);

        soon = atlas.findRegion("soon");
        soon.flip(false, true);
        // The solid fill squares are left unflipped, since flipping a uniform colour would not
        // change them.
        fill_square_black = atlas.findRegion("fill_square_black");
        fill_square_white = atlas.findRegion("fill_square_white");
        hover = atlas.findRegion("hover");
        hover.flip(false, true);
        transparent = atlas.findRegion("transparent");
        transparent.flip(false, true);
        locked = atlas.findRegion("locked");
        locked.flip(false, true);

        playDown = atlas.findRegion("playDown");
        playDown.flip(false, true);
        playUp = atlas.findRegion("playUp");
        playUp.flip(false, true);

        nextScreenDown = atlas.findRegion("nextScreenDown");
        nextScreenDown.flip(false, true);
        nextScreenUp = atlas.findRegion("nextScreenUp");
        nextScreenUp.flip(false, true);
        prevScreenDown = atlas.findRegion("prevScreenDown");
        prevScreenDown.flip(false, true);
        prevScreenUp = atlas.findRegion("prevScreenUp");
        prevScreenUp.flip(false, true);

        buttonBackground = atlas.findRegion("buttonBackground");
        buttonBackground.flip(false, true);
        buttonBackgroundHover = atlas.findRegion("buttonBackgroundHover");
        buttonBackgroundHover.flip(false, true);

        // POWER UP ANIMATION
        for(int i = 0; i < powerUp.length; i++){
            // Power-up frames are numbered from 0, ups0 to ups5, unlike the power frames that
            // start at 1.
            powerUp[i] = atlas.findRegion("ups" + i);
            powerUp[i].flip(false, true);
        }
        powerUpAnimation = new Animation(0.10f, powerUp);
        // Ping-pong runs frames 0 to 5 and back over 10 frame slots, a one-second cycle at 0.1 s
        // per frame.
        powerUpAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // POWER ANIMATION
        for(int i = 0; i < power.length; i++){
            power[i] = atlas.findRegion("power" + (i+1));
            power[i].flip(false, true);
        }
        powerAnimation = new Animation(0.10f, power);
        powerAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // HEAD
        head = atlas.findRegion("head");
        head.flip(false, true);

        // NAME
        name = atlas.findRegion("name");
        name.flip(false, true);

        // TILES
        for(int i = 0; i < body.length; i++){
            // All three tile indices receive the same region names, so each background index draws
            // the same art.
            background[i] = atlas.findRegion("background1");
            background[i].flip(false, true);

            cone[i] = atlas.findRegion("cone");
            cone[i].flip(false, true);

            coneTop[i] = atlas.findRegion("coneTop");
            coneTop[i].flip(false, true);

            key[i] = atlas.findRegion("key");
            key[i].flip(false, true);

            tempPlatform[i] = atlas.findRegion("tempPlatform");
            tempPlatform[i].flip(false, true);

            shrinkPlatform[i] = atlas.findRegion("shrinkPlatform");
            shrinkPlatform[i].flip(false, true);

            // body is not flipped
            body[i] = atlas.findRegion("body1");

            top[i] = atlas.findRegion("top1");
            top[i].flip(false, true);
        }

        // AUDIO
        click = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "click.wav"));
        // Sounds are loaded straight from internal files rather than through the AssetManager, so
        // dispose must release each one itself.
        gameOverSound = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "gameOver.wav"));
        headBop = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "head_bop.wav"));
        jump = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "jump.wav"));
        jumpLand = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "jumpland.wav"));
        keySound = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "key.wav"));
        stop = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "stop.wav"));
        wellDoneSound = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "wellDone.wav"));
        powerUpSound = Gdx.audio.newSound(Gdx.files.internal(Constants.SOUND + "powerUp.wav"));

        // FONT
        small = new BitmapFont(Gdx.files.internal(Constants.IMAGES + "Font.fnt"),
                                        Gdx.files.internal(Constants.IMAGES + "Font.png"), false);
        // The negative y scale keeps glyphs upright under the same flipped y axis; small draws at
        // 0.2 and big at 0.5 of the font's size.
        small.getData().setScale(0.2f, -0.2f);
        small.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                                                        Texture.TextureFilter.Linear);
        big = new BitmapFont(Gdx.files.internal(Constants.IMAGES + "Font2.fnt"),
                Gdx.files.internal(Constants.IMAGES + "Font2.png"), false);
        big.getData().setScale(0.5f, -0.5f);
        big.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);

        // PREFERENCE
        pref = Gdx.app.getPreferences("AlDub");
        // put data to preference file if data does not exist
        if(!pref.contains("highScore")) pref.putInteger("highScore", 0);

    }

    /**
     * Relies on init having put highScore as 0; that default stays in memory until some flush,
     * such as setHighScore, saves it.
     */
    public int getHighScore(){
        return pref.getInteger("highScore");
    }

    public void setHighScore(int val){
        pref.putInteger("highScore", val);
        // flush writes the value to storage now; without it the put would stay in memory only.
        pref.flush();
    }

    @Override
    public void dispose() {
        click.dispose();
        gameOverSound.dispose();
        headBop.dispose();
        jump.dispose();
        jumpLand.dispose();
        keySound.dispose();
        stop.dispose();
        wellDoneSound.dispose();
        powerUpSound.dispose();
        small.dispose();
        big.dispose();
        // Disposing the AssetManager also disposes both atlases it loaded, which leaves every
        // region field above unusable.
        assetManager.dispose();
    }
}
