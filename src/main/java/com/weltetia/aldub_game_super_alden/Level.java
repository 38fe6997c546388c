/*
 * Base class for game levels. It keeps each level's lock flag and attempt count in a Preferences
 * store of its own, and draws a menu button that shows either a lock icon or the level number. It
 * also holds the platform and top-platform arrays and runs them each frame, both for drawing and
 * for collision checks against a JumpCharacter. Subclasses must fill platforms and topPlatforms in
 * their reset() after calling super.reset(), which builds the background, so reset has to run
 * before draw, update or handleLand.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public  abstract class Level {


    protected HoverButton myButton;
    protected final TextureRegion locked = Assets.instance.locked;
    private final float speed = Constants.speed;
    protected final float platformHeight= 136f;
    protected final float gameWidth = Constants.gameWidth;
    protected final float gameHeight = Constants.gameHeight;
    protected final float playerHeight = Constants.playerHeight;
    protected final float playerWidth = 14f;
    protected float initY = Constants.initialY;
    protected Preferences pref;
    protected final float distance = 30f;
    private int jumps;
    private MovingBackground background;

    protected Platform[] platforms;
    protected TopPlatform[] topPlatforms;
    protected int value;
    protected boolean happened;
    private float multiplier;


    public Level() {

        // The store name ends with the Class's toString, such as "class
        // com.weltetia.aldub_game_super_alden.Level1", so each subclass keeps its own lock and
        // attempt keys.
        this.pref = Gdx.app.getPreferences("AlDub"
                + this.getClass().toString());
        // On first run the level defaults to locked. This put is not flushed here; setLocked
        // flushes, so a subclass that calls setLocked in its constructor overrides and persists
        // the value.
        if (!pref.contains("locked")) {
            this.pref.putBoolean("locked", true);
        }
    }


    public void reset() {
        jumps = 0;
        // The background image comes from the menu's current index, and it is made 1.2 times the
        // game width so it can scroll left.
        TextureRegion temp = Assets.instance.background[MenuScreen
                .getBackgroundIndex()];
        background = new MovingBackground(temp, Directions.LEFT, 0, 0, gameWidth * 1.2f,
                gameHeight, 60);
    }

    public void setButton(TextureRegion imageOn, float x, float y, float w, float h) {
        TextureRegion imageOff = Assets.instance.buttonBackground;
        TextureAtlas.AtlasRegion buttonBackgroundHover = Assets.instance.buttonBackgroundHover;
        myButton = new HoverButton(imageOff, buttonBackgroundHover, x, y, w, h);
    }

    /**
     * Draws the button on the batch
     * @param batch
     */
    public void drawButton(SpriteBatch batch) {
        if(myButton != null) {
            myButton.draw(batch);
            if (this.getLocked()) {
                // The lock icon is a square half the button's width, centred in the button.
                batch.draw(this.locked,
                        Operations.centerAlignObject(myButton.getX(),
                                myButton.getTailX(), 0.5f * myButton.getWidth()),
                        Operations.centerAlignObject(myButton.getY(),
                                myButton.getTailY(), 0.5f * myButton.getHeight()),
                        myButton.getWidth() * 0.5f, 0.5f * myButton.getWidth());
            } else {
                // The raw value is drawn here, so Level1 shows "1", while getValue would return 0.
                Assets.instance.big.draw(batch, this.value + "",
                        Operations.centerAlignObject(myButton.getX(), myButton.getTailX(),
                                myButton.getWidth()),
                        8 + Operations.centerAlignObject(myButton.getY(), myButton.getMidY(),
                                0.2f * myButton.getWidth())
                        , myButton.getWidth(), 1, true);
            }
        }
    }

    /**
     * Updates the button
     * @param delta
     */
    public void updateButton(float delta) {
        if(myButton != null)
            this.myButton.update(delta);
    }

    public void touchDown(float x, float y) {
        // Touches on a locked level are ignored. myButton must have been set by setButton first,
        // since it is not null-checked here.
        if(!this.getLocked())
            this.myButton.touchDown(x, y);
    }

    public float getInitY() {
        return initY;
    }


    /**
     * Returns true if the buton has been clicked and this level has been unlocked.
     * @param x
     * @param y
     * @return
     */
    public boolean touchUp(float x, float y) {
        // A click counts only on an unlocked level. As in touchDown, myButton must not be null.
        return this.myButton.clicked(x, y) && !this.getLocked();
    }
    public void draw(SpriteBatch batch) {
        background.draw(batch);

        // Null entries are skipped, so a subclass may leave gaps in the array.
        for(int i = 0; i < platforms.length; i++) {
            if(platforms[i] != null)
                platforms[i].draw(batch);
        }

        // Top platforms
        for(int i = 0; i < topPlatforms.length; i++) {
            if(topPlatforms[i] != null)
                topPlatforms[i].draw(batch);
        }
    }

    public void drawShape(ShapeRenderer shapeRenderer) {

        for(int i = 0; i < platforms.length; i++) {
            // Platforms whose right edge is at or left of x = 0 have scrolled off screen and are
            // not drawn.
            if(platforms[i] != null && platforms[i].getTailX() > 0)
                platforms[i].drawShape(shapeRenderer);
        }

        // Top platforms
        for(int i = 0; i < topPlatforms.length; i++) {
            if(topPlatforms[i] != null && topPlatforms[i].getTailX() > 0)
                topPlatforms[i].drawShape(shapeRenderer);
        }
    }

    /**
     * Update is called every time for one frame
     * @param deltaTime
     */
    public void update(float deltaTime) {
        background.update(deltaTime);

        for(int i = 0; i < platforms.length; i++) {
             // Off-screen platforms, with a right edge at or below 0, stop updating, so they stay
             // off screen from then on.
             if(platforms[i] != null && platforms[i].getTailX() > 0)
                platforms[i].update(deltaTime);
        }

        // Top platforms
        for(int i = 0; i < topPlatforms.length; i++) {
            if(topPlatforms[i] != null && topPlatforms[i].getTailX() > 0)
                topPlatforms[i].update(deltaTime);
        }

        // happened is cleared on the first frame without a new touch, so it lasts at most one
        // touch.
        if(!Gdx.input.justTouched() && this.happened)
            happened = false;
    }

    /**
     * Handles the command for landing
     * and other collisiones
     * @param player
     */
    public void handleLand(JumpCharacter player) {

        for(int i = 0; i < platforms.length; i++) {
             // For each platform, land runs before handlePortal and handleCones. A cone hit can
             // therefore overwrite the OnPlatform state that land just set, switching the player
             // to Fall in the same frame.
             if(platforms[i] != null && platforms[i].getTailX() > 0) {
                 player.land(platforms[i]);
                 player.handlePortal(platforms[i]);
                 player.handleCones(platforms[i]);
             }
        }

        // Top platforms
        for(int i = 0; i < topPlatforms.length; i++) {
            if(topPlatforms[i] != null && topPlatforms[i].getTailX() > 0) {
                // handleTop pins the player's top edge under the platform from below.
                // handleHeadBop stops the player on side contact.
                player.handleTop(topPlatforms[i]);
                player.handleHeadBop(topPlatforms[i]);
                player.handleCones(topPlatforms[i]);
            }
        }
    }

    /**
     * Returns the value of the locked key stored in
     * the preferences.
     * @return
     */
    public boolean getLocked() {
        return this.pref.getBoolean("locked");
    }

    /**
     * Sets the locked key in
     * the preferences
     * @param b
     */
    public void setLocked(boolean b) {
        this.pref.putBoolean("locked", b);
        pref.flush();
    }

    /**
     * The number of times this level has been attempted to be played.
     * @return Number of attempts stored in the preferences of this level.
     */
    public int getAttempt() {
        // The Preferences getter returns 0 when "attempt" has never been stored, so the first
        // addAttempts writes 1.
        return this.pref.getInteger("attempt");
    }

    /**
     * Increments the attempt field in the preferneces.
     */
    public void addAttempts() {
        this.pref.putInteger("attempt", getAttempt() + 1);
        this.pref.flush();
    }

    public int getJumps() {
        return jumps;
    }

    public void addJump() {
        jumps++;
    }

    public Platform[] getPlatforms() {
        return this.platforms;
    }

    public TopPlatform[] getTopPlatforms() {
        return this.topPlatforms;
    }
    public float getSpeed() {
        return speed;
    }

    public HoverButton getMyButton() {
        return myButton;
    }

    /**
     * Returns the value of the level minus one
     * @return the value
     */
    public int getValue() {
        // Level1, with value 1, returns 0 here.
        return value-1;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
