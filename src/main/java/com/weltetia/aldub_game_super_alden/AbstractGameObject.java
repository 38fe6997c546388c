/*
 * Base class for positioned game objects, holding position, size, an optional velocity, an
 * accumulated run time and a Rectangle used for hit tests. update adds to the run time and copies
 * position and size into the rectangle. The x and y setters also push the new coordinate into the
 * rectangle at once, while width and height changes reach it only on the next update.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public abstract class AbstractGameObject {
    protected Vector2 position;
    protected Vector2 dimension;
    /**
     * Left null here; subclasses that move must create it, and the increase and decrease methods
     * do nothing while it is null.
     */
    protected Vector2 velocity;

    protected float rotation;

    protected float runTime;

    protected Rectangle rect;

    public AbstractGameObject(float x, float y, float width, float height){
        position = new Vector2(x, y);
        dimension = new Vector2(width, height);

        rect = new Rectangle(x, y, width, height);
    }

    public void update(float delta){
        // Run time is the sum of every delta passed in since construction.
        runTime += delta;

        rect.set(position.x, position.y, dimension.x, dimension.y);
    }

    public Rectangle getRect(){
        return rect;
    }

    public void drawShape(ShapeRenderer shapeRenderer){
        shapeRenderer.rect(position.x, position.y, dimension.x, dimension.y);
    }

    public Vector2 getPosition(){
        return position;
    }

    public Vector2 getDimension(){
        return dimension;
    }

    public float getX(){
        return position.x;
    }

    public float getY(){
        return position.y;
    }

    /**
     * Tail is the far edge: x 10 with width 20 gives 30.
     */
    public float getTailX(){
        return position.x + dimension.x;
    }

    public float getTailY(){
        return position.y + dimension.y;
    }

    public float getHalfWidth(){
        return dimension.x/2;
    }

    public float getHalfHeight(){
        return dimension.y/2;
    }

    public float getWidth(){
        return dimension.x;
    }

    public float getHeight(){
        return dimension.y;
    }

    public float getMidX(){
        return position.x + dimension.x/2;
    }

    public float getMidY(){
        return position.y + dimension.y/2;
    }

    /**
     * Places the far edge at x: tail 100 with width 20 sets position.x to 80, and the rectangle
     * follows immediately.
     */
    public void setTailX(float x){
        position.x = x - dimension.x;
        rect.x = position.x;
    }

    public void setTailY(float y){
        position.y = y - dimension.y;
        rect.y = position.y;
    }

    /**
     * Centres on x: 100 with width 20 gives position.x 90.
     */
    public void setMidX(float x){
        position.x = x - dimension.x/2;
        rect.x = position.x;
    }

    public void setMidY(float y){
        position.y = y - dimension.y/2;
        rect.y = position.y;
    }

    public void setX(float newX){
        position.x = newX;
        rect.x = position.x;
    }

    public void setY(float newY){
        position.y = newY;
        rect.y = position.y;
    }

    /**
     * The rectangle keeps the old width until update resyncs it.
     */
    public void setWidth(float newWidth){
        dimension.x = newWidth;
    }

    public void setHeight(float newHeight){
        dimension.y = newHeight;
    }

    /**
     * velocity must already exist when this is called.
     */
    public void setSpeedX(float x){
        velocity.x = x;
    }

    public void setSpeedY(float y){
        velocity.y = y;
    }

    public void increaseSpeedX(float x){
        if(velocity != null) velocity.x += x;
    }

    public void increaseSpeedY(float y){
        if(velocity != null) velocity.y += y;
    }

    /**
     * Adds the same amount on both axes, so velocity (3, 0) with n 2 becomes (5, 2).
     */
    public void increaseSpeed(float n){
        increaseSpeedX(n);
        increaseSpeedY(n);
    }

    public void increaseSpeed(float x, float y){
        increaseSpeedX(x);
        increaseSpeedY(y);
    }

    public void decreaseSpeedX(float x){
        if(velocity != null)velocity.x -= x;
    }

    public void decreaseSpeedY(float y){
        if(velocity != null)velocity.y -= y;
    }

    public void decreaseSpeed(float n){
        decreaseSpeedX(n);
        decreaseSpeedY(n);
    }

    public void decreaseSpeed(float x, float y){
        decreaseSpeedX(x);
        decreaseSpeedY(y);
    }

    public float getRunTime(){
        return runTime;
    }
}
