/*
 * Base for images that move in one of eight directions at a fixed speed. The constructor stores
 * the speed and calls the go method for the starting direction, which writes signed values into
 * velocity. update then adds velocity times the frame time to the position. The go methods can be
 * called later to turn the object, and stop only sets a flag that hasStopped reports.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public abstract class MovingAbstractObject extends AbstractImageObject {

    protected boolean stop;
    protected Directions direction;
    protected float speed;

    public MovingAbstractObject(TextureRegion image, Directions d, float x, float y, float width, float height, float speed) {
        super(image, x, y, width, height);

        direction = d;
        this.image = image;
        this.speed = speed;
        // Velocity starts as (speed, speed). The switch below overwrites one or both parts for
        // each direction it lists.
        velocity = new Vector2(speed, speed);

        switch (direction) {
            case UP:
                goUp();
                break;
            case LEFT:
                goLeft();
                break;
            case RIGHT:
                goRight();
                break;
            case DOWN:
                goDown();
                break;

            case UP_RIGHT:
                goUpRight();
                break;
            case UP_LEFT:
                goUpLeft();
                break;
            case DOWN_RIGHT:
                goDownRight();
                break;
            case DOWN_LEFT:
                goDownLeft();
                break;
        }

        stop = false;
    }

    @Override
    public void update(float delta) {
        // cpy keeps velocity itself unscaled. For example, speed 50 moving right with delta 0.02
        // adds 1 to x. The stop flag is not checked here.
        position.add(velocity.cpy().scl(delta));
    }

    /**
     * Math.abs makes the sign of speed irrelevant, because each go method sets the sign itself:
     * negative y for up and positive y for down.
     */
    public void goUp() {
        direction = Directions.UP;
        velocity.x = 0;
        velocity.y = Math.abs(speed) * -1;
    }

    public void goDown() {
        direction = Directions.DOWN;
        velocity.x = 0;
        velocity.y = Math.abs(speed) * 1;
    }

    public void goLeft() {
        direction = Directions.LEFT;
        velocity.y = 0;
        velocity.x = Math.abs(speed) * -1;
    }

    public void goRight() {
        direction = Directions.RIGHT;
        velocity.y = 0;
        velocity.x = Math.abs(speed) * 1;
    }

    /**
     * Diagonal moves put full speed on both axes, so the overall rate is about 1.41 times speed.
     * For example, speed 10 gives about 14.1 per unit of delta.
     */
    public void goUpLeft() {
        direction = Directions.UP_LEFT;
        velocity.x = Math.abs(speed) * -1;
        velocity.y = Math.abs(speed) * -1;
    }

    public void goUpRight() {
        direction = Directions.UP_RIGHT;
        velocity.y = Math.abs(speed) * -1;
        velocity.x = Math.abs(speed) * 1;
    }

    public void goDownRight() {
        direction = Directions.DOWN_RIGHT;
        velocity.x = Math.abs(speed) * 1;
        velocity.y = Math.abs(speed) * 1;
    }

    public void goDownLeft() {
        direction = Directions.DOWN_LEFT;
        velocity.y = Math.abs(speed) * 1;
        velocity.x = Math.abs(speed) * -1;
    }

    public Directions getDirection() {
        return direction;
    }

    /**
     * Only records the request for hasStopped; velocity and movement in update are unchanged.
     */
    public void stop() {
        stop = true;
    }

    public boolean hasStopped() {
        return stop;
    }
}
