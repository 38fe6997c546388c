/*
 * A moving object that can test overlap with a PlayerInput and set its own direction. goLeft moves
 * only along x at speed. The diagonal moves use speed for the y part and speedX for the x part.
 * speedX starts at 0, so the diagonals have no sideways motion until setSpeedX is called.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class InputObject extends MovingAbstractObject {
	
	private float speedX;

	public InputObject(TextureRegion image, Directions d, float x, float y, float width, float height, float speed) {
		super(image, d, y, x, width, height, speed);
	}
	
	public boolean isTouched(PlayerInput input){
		// This is a strict rectangle overlap test, so boxes that only share an edge do not count
		// as touched.
		if(getTailX() > input.getX() && getX() < input.getTailX() && getTailY() > input.getY() && getY() < input.getTailY()){
			return true;
		}
		return false;
	}
	
	
	public void goLeft(){
		this.direction = Directions.LEFT;
		this.velocity.y = 0;
		this.velocity.x = Math.abs(speed) * -1;
	}
	
	public void goUpRight(){
		this.direction = Directions.UP_RIGHT;
		// Negative y at the size of speed, and positive x at the size of speedX; Math.abs makes
		// the result independent of the signs passed in.
		this.velocity.y = Math.abs(speed) * -1;
		this.velocity.x = Math.abs(speedX);
	}
	
	@Override
	public void setSpeedX(float speedX){
		this.speedX = speedX;
	}
	
	@Override
	public void goDownRight(){
		this.direction = Directions.DOWN_RIGHT;
		this.velocity.x = Math.abs(speedX);
		// The same as goUpRight, except that y is positive.
		this.velocity.y = Math.abs(speed);
	}

}
