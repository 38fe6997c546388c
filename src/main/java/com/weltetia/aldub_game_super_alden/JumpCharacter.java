package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * JumpCharacter- handles jumping, falling and collision of character.
 */
public class JumpCharacter extends AbstractImageObject {


    /**Constructs a Character
     *
     * @param image
     * @param x x position of character
     * @param y y position of character
     * @param w width of character
     * @param h height of character
     */
    public JumpCharacter(TextureRegion image, float x, float y, float w, float h) {
        super(image, x, y, w, h);
        velocity = new Vector2(0,0);
        fall = new Vector2(0,0);
        // Y grows downward: falling adds this acceleration to y and jumping subtracts velocity
        // from y. A jump starting at 200 against 1000 peaks after 0.2 s, about 20 units up.
        accel= new Vector2(0,1000);
        dead = false;
        win = false;
        stopHappened = false;
        deadHappened = false;
        jumpHappened = false;
        bopPlayed = false;
        landPlayed = false;
        // While true, the ENTER key also triggers jumps, the same as a touch.
        debug = true;

        // Setting up animation
        runAnimation = Assets.instance.aldenRun;
        runTime = 0f;
        stop = false;
    }

    /**
     * Downward speed used only in the Fall state. It is zeroed whenever a jump starts or the
     * player lands.
     */
    private Vector2 fall;
    private final Vector2 accel;
    private boolean dead;
    private boolean win;
    private boolean stopHappened;
    private boolean deadHappened;
    private boolean jumpHappened;
    private boolean powerUp;
    private float powerUpTime;
    /**
     * Smallest y a held jump keeps rising to. It is recomputed on every frame spent on a platform.
     */
    private float upLimit;
    private boolean bopPlayed;
    private boolean landPlayed;
    private boolean debug;
    private Animation<TextureRegion> runAnimation;
    private boolean stop;





    /**
     * State of the player.
     */
    private enum State {
        OnPlatform,
        ShortJump,
        LongJump,
        Fall
    }

    /**
     * State of the character
     */
    private State state = State.OnPlatform;

    /**
     * Draws the character on the screen
     * @param batch
     */
    @Override
    public void draw(SpriteBatch batch) {
        // A stopped character shows the fixed run frame at index 3, so the animation needs at
        // least four frames.
        if(!stop) {
            batch.draw(this.runAnimation.getKeyFrame(runTime), getX(), getY(), getWidth(), getHeight());
        }else
            batch.draw(runAnimation.getKeyFrames()[3], getX(), getY(),
                    getWidth(), getHeight());

        if(powerUp && !dead) {
            // The power-up effect is a 4 by 4 sprite, horizontally centred on the character, at
            // six units less than its y.
            batch.draw(Assets.instance.powerAnimation.getKeyFrame(runTime), getMidX()-2,
                    getY() -2 - 4, 4, 4 );
        }
        // The head shares the body's bounds and is drawn last, so it covers both.
        batch.draw(Assets.instance.head, getX(), getY(), this.getWidth(), this.getHeight());
    }

    /**
     * Updates the character
     * @param delta
     */
    @Override
    public void update(float delta) {

        super.update(delta);


        // upLimit is y minus 3.5 heights. For example, y 115 with height 14 gives 66, so a held
        // jump can rise 49 units.
        if(onPlatform()) {
            // landPlayed limits the landing sound to once per touchdown. It clears as soon as the
            // player leaves the platform.
            if(!landPlayed) {
                landPlayed = true;
                Assets.instance.jumpLand.play();
            }
            // Setting fall velocity
            fall.y = 0;
            // Setting jump velocity
            velocity.y = 0;
            accel.y =1000;
            // This re-arms the head-bop sound for the next time in the air.
            bopPlayed = false;
            upLimit = getY() - getHeight()*3.5f;
        }
        else
            landPlayed = false;


        // Stop happened and sound
        if(!stopHappened && stop) {
            stopHappened = true;
            Assets.instance.stop.play(0.3f);
        }


        // Input is ignored once stopped. shortJump runs first so that a jump from a platform is
        // already ShortJump when longJump checks it.
        if((Gdx.input.isTouched()
                || (Gdx.input.isKeyPressed(Input.Keys.ENTER) && debug)) && !stopAll()) {

            // Short jump -> Long jump -> Fall
            shortJump();
            longJump();
        }
        else {
            // No input was given or the player is stopped
            // Stop the jumps
            if(jumpHappened)
                jumpHappened = false;
        }

        // Make the player fall
        if(stop && state != State.Fall) {
            // Once stopped, the power-up is dropped and the player is put into Fall. The state
            // check keeps this from repeating every frame.
            powerUpTime = 0;
            powerUp = false;
            state = State.Fall;
        }

        if(isFalling()) {
            // Speed is updated before position, and the 250 cap is applied after the move.
            // Starting from rest, the cap is reached after 0.25 s.
            fall.add(accel.cpy().scl(delta));
            position.add(fall.cpy().scl(delta));
            // Setting Terminal velocity max speed
            if (fall.y >= 250)
                fall.y = 250;
        }

        // Record death
        if(getY() > Constants.gameHeight)
            this.dead = true;


        // Jump movement
        jump(delta);
        powerUpHandler(delta);

        // Update the rectangle representing the character.
        rect.set(getX(), getY(), getWidth(), getHeight());

    }

    /**
     * Handle when the powerup is on
     * @param delta
     */
    private void powerUpHandler( float delta) {
        if(powerUp) {
            // Power-up time drops by 25 per second, so a time of 50 lasts 2 seconds. It is clamped
            // to 0 when it runs out.
            powerUpTime -= 25 * delta;
            if(powerUpTime <= 0) {
                powerUp= false;
                powerUpTime = 0;
            }
        }
    }

    /**
     * Command to get a power up object
     * @param p
     */
    public void getPowerUp( PowerUp p) {
        // Inclusive box overlap, so touching edges count. Overlapping again restarts the timer at
        // the power-up's full time.
        if(getTailX() >= p.getX() && getX() <= p.getTailX()
                && getTailY() >= p.getY() && getY() <= p.getTailY()) {
            powerUp = true;
            powerUpTime = p.getTime();
            p.shrink();
        }
    }

    /**
     * Shrinks the key when the character touches it
     * @param p
     */
    public void handleKey(ShrinkKey p) {
        if(getTailX() >= p.getX() && getX() <= p.getTailX()
                && getTailY() >= p.getY() && getY() <= p.getTailY()) {
            p.shrink();
        }
    }


    /**
     * General function behind the jumping movement of the player
     * involves the short and long jump
     * @param delta
     */
    private void jump(float delta) {

        // Do this every frame while the we are jumping
        if(isShortJump() || isLongJump()) {
            // If the jump has came to its peak velocity = 0 make the player fall
            if(velocity.y <= 0) {
                // The state switches here, but this frame's upward move below still runs; falling
                // starts on the next update.
                state = State.Fall;
            }
            // Add the acceleration to the velocity
            velocity.sub(accel.cpy().scl(delta));
            position.sub(velocity.cpy().scl(delta));
        }
    }

    /**
     * Long jump, called when holding down on the mouse button
     */
    public void longJump() {
        // Give the character the player an initial velocity
        if(!powerUp && isShortJump() && getY() > upLimit) {
            // While the input is held below upLimit, speed is reset to 200 each frame, so the
            // player rises steadily to that height and only then slows.
            velocity.y = 200;
            state = State.ShortJump;
            fall.y = 0;
        }
    }

    /**
     * Short jump, called when clicking once
     */
    public void shortJump() {
        // Give the character the player an initial velocity
        if(onPlatform() || powerUp) {

            // jumpHappened only limits the jump sound to one per press. It clears when the input
            // is released.
            if(!jumpHappened) {
                jumpHappened = true;
                Assets.instance.jump.play(0.15f);
            }
            // With a power-up this runs every held frame in mid-air, so the player keeps rising.
            // Only jumps without a power-up add to the level's count.
            velocity.y = 200;
            state = State.ShortJump;
            fall.y = 0;
            if(!powerUp)
                MenuScreen.level.addJump();
        }
    }

    /**
     * command to fall the character
     */
    public void fall() {
        fall.y = 0;
        state = State.Fall;

    }

    /**
     * Command to simulate that the character has touched the platform
     * @param platform
     */
    public void land(Platform platform) {
        if(!stopAll()) {
            // This is a side hit: the right edge has reached the platform's left edge while the
            // centre is still left of it and below its top. Platforms 6 units high or less never
            // stop the player this way.
            if (getTailX() >= platform.getX() &&
                    getMidX() <= platform.getX() && getMidY() > platform.getY()
                    && getY() < platform.getTailY() && !(platform.getHeight() <= 6f)) {
                setTailX(platform.getX());
                stop = true;
                powerUp = false;
                powerUpTime = 0;
                state = State.Fall;
            }

            // The player overlaps the platform horizontally and is above its top.
            if (!(getTailX() < platform.getX() || getX() > platform.getTailX() ||
                    getMidY() > platform.getY())) {
                // The player stands only while its centre is over the platform. Past the right
                // edge, a player who is not jumping falls.
                if (getTailX() >= platform.getX() && getMidX() <= platform.getTailX()) {
                    if (getTailY() >= platform.getY()) {
                        // Class names are compared, so only an exact TempPlatform matches, not a
                        // subclass.
                        if (platform.getClass().toString().equals(TempPlatform.class.toString())) {
                            TempPlatform t = (TempPlatform) platform;
                            if (t.gone()) {
                                state = State.Fall;
                                return;
                            }
                        }
                        // Snapping the bottom to the top surface keeps the fall from sinking into
                        // the platform.
                        setTailY(platform.getY());
                        state = State.OnPlatform;
                    }
                } else if (!isShortJump() && !isLongJump()) {

                    state = State.Fall;


                }
            }
        }
    }

    /**
     * Command to check return to the top collision handler
     * Make the character have a headbop in the proper position
     * @param platform
     */
    public void handleHeadBop(TopPlatform platform) {
        // Side contact with a top platform stops the player, the same as a wall.
        if(getTailX() >= platform.getX() &&
               getMidX() <= platform.getX() && getY() < platform.getTailY()) {
            setTailX(platform.getX());
            stop = true;
            powerUp = false;
            powerUpTime = 0;
            state = State.Fall;
        }
    }

    /**
     * Turns off power up no matter what
     */
    public void powerOff() {
        powerUp = false;
        powerUpTime = 0;
    }

    /**
     * Command to check collision with the top platform
     * @param platform
     */
    public void handleTop(TopPlatform platform) {
        if(getTailX() >= platform.getX() &&
                getX() <= platform.getTailX() && getY() <= platform.getTailY()) {
            // Only a head within 4 units below the top platform's lower edge bounces. The player
            // is then placed at that edge and falls.
            if(getY() >= platform.getTailY() - 4) {
                if(!bopPlayed) {
                    bopPlayed = true;
                    Assets.instance.headBop.play();
                }
                setY(platform.getTailY());
                state = State.Fall;
            }
        }
    }

    /**
     * Returns true if the player stopped moving.
     * Usually due to touching the cone.
     * @return
     */
    public boolean stopAll() {
        return this.stop;
    }

    /**
     * Command to check collision with cones.
     * Makes the characters status stop.
     * @param platform
     */
    public void handleCones(AbstractPlatform platform) {
        // getCones is read only after this check.
        if(!platform.areConesSet())
            return;

        for( Cone c : platform.getCones()) {

            // Any cone overlap stops the player, and nothing in this class clears stop again.
            if(getTailX() >= c.getX() &&
                    getMidX() <= c.getTailX() && getTailY() > c.getY()
                    && getY() < c.getTailY()) {
                state = State.Fall;
                stop = true;
            }
        }
    }

    /**
     * Command to check for collision with shrinking platforms
     * @param platform
     */
    public void handleShrink(ShrinkPlatform platform) {

        if(!(getTailX() < platform.getX() || getX() > platform.getTailX() ||
                getY() > platform.getTailY())) {
            // Standing needs the right edge within the platform. Each frame spent standing shrinks
            // the platform once.
            if(getTailX() >= platform.getX() && getTailX() <= platform.getTailX()) {
                if(getTailY() >= platform.getY()  && getY() <= platform.getTailY()) {
                    if(platform.gone()) {
                        state = State.Fall;
                    } else {
                        state = State.OnPlatform;
                        platform.shrink();
                    }
                }
            }
            else if (!isShortJump() && !isLongJump()){

                state = State.Fall;


            }
        }
    }

    /**
     * Command to check entrance to the portal level an win the level.
     * @param platform
     */
    public void handlePortal(Platform platform) {
        if(platform.isPortalSet()) {
            // Handle collision with the portal
            if(getTailX() >= platform.getPortal().getX() &&
                    getMidX() <= platform.getPortal().getTailX() && getTailY() > platform.getPortal().getY()) {
                win = true;
            }
        }
    }

    /**
     * Returns true if the player has reached the portal
     * @return
     */
    public boolean win() {
        return win;
    }

    /**
     * Returns true if the player has died
     * @return
     */
    public boolean dead() {
        return dead;
    }

    /**
     * Returns true if the state of the player is on Platform
     * @return
     */
    public boolean onPlatform() {
        return this.state == State.OnPlatform;
    }

    /**
     * Returns true if the state of the player is in shortjump
     * @return
     */
    public boolean isShortJump() {
        return this.state == State.ShortJump;
    }

    /**
     * Returns true if the player is in long jump.
     * @return
     */
    public boolean isLongJump() {
        return this.state == State.LongJump;
    }

    /**
     * Returns true if the player has a powerup
     * @return true if the player has powerup
     */
    public boolean hasPowerUp() {
        return this.powerUp;
    }

    /**
     * Returns true if the state of the player is falling
     * @return
     */
    public boolean isFalling() {
        return this.state == State.Fall;
    }

}
