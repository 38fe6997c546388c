/*
 * Builds a horizontal barrier from two outlined rectangles that are separated by a gap and move
 * together along y. The left width is random; the right part fills the rest of totalWidth after
 * the gap. update() moves the position and then refreshes both collision rectangles, so collide()
 * sees the bounds from the last update. setHeight rerolls the left width, which moves the gap.
 * Example: totalWidth 204, left width 50 and gap 40 give a right part at x+90 that is 114 wide.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Opponent extends AbstractImageObject
{
	private Random r;
	/**
	 * Collision rectangles, kept in step with the position only by update().
	 */
	private Rectangle boundsLeft, boundsRight;
	private float totalWidth, rightWidth;
	/**
	 * Line width of the outlines, which draw() builds from four thin strips per rectangle.
	 */
	private final float thickness = 0.5f;
	private float gap;

	public Opponent(TextureRegion image, float totalWidth, float x, float y, float width,
			float height, float speed, float gap)
	{
		super(image, x, y, width, height);
		r = new Random();
		// Replaces the width argument with a random value, so the caller's width is not used.
		dimension.x = randomWidth();
		this.totalWidth = totalWidth;
		this.gap = gap;
		velocity = new Vector2(0, speed);

		// Cached right width; the getters recompute it from gap and dimension instead of reading
		// this field.
		rightWidth = totalWidth - (dimension.x + gap);

		boundsLeft = new Rectangle(getX(), getY(), getWidth(), getHeight());
		boundsRight = new Rectangle(getRightX(), getY(), getRightWidth(), getHeight());
	}

	public void setGap(float gap) {this.gap = gap;}

	@Override
	public void draw(SpriteBatch batch)
	{
		// draw left rectangle
			batch.draw(image, position.x, position.y, dimension.x, thickness);
			// The left side, right side and bottom strips follow, each inset by thickness so they
			// stay inside the box.
			batch.draw(image, position.x, position.y, thickness, dimension.y);
			batch.draw(image, position.x + dimension.x - thickness, position.y, thickness, dimension.y);
			batch.draw(image, position.x, position.y + dimension.y - thickness, dimension.x, thickness);

		// draw right rectangle
			batch.draw(image, position.x + dimension.x + gap, position.y, getRightWidth(), thickness);
			// The right rectangle starts just past the left one's tail plus the gap.
			batch.draw(image, position.x + dimension.x + gap, position.y, thickness, dimension.y);
			batch.draw(image, position.x + dimension.x + gap + getRightWidth() - thickness,
					position.y, thickness, dimension.y);
			batch.draw(image, position.x + dimension.x + gap, position.y + dimension.y - thickness,
					getRightWidth(), thickness);
	}

	@Override
	public void drawShape(ShapeRenderer shapeRenderer)
	{
		shapeRenderer.rect(getX(), getY(), getWidth(), getHeight());
		shapeRenderer.rect(getRightX(), getY(), getRightWidth(), getHeight());
	}

	@Override
	public void update(float delta)
	{
		// Only y changes, because the velocity was built as (0, speed).
		position.add(velocity.cpy().scl(delta));
		boundsLeft.set(getX(), getY(), getWidth(), getHeight());
		boundsRight.set(getRightX(), getY(), getRightWidth(), getHeight());
	}

	public Rectangle getBoundsLeft() {return boundsLeft;}

	public boolean collide(Circle circle)
	{
		// A hit on either part counts; the gap between them is the only safe passage.
		return Intersector.overlaps(circle, boundsLeft) || Intersector.overlaps(circle, boundsRight);
	}

	public Rectangle getBoundsRight() {return boundsRight;}

	/**
	 * MathUtils.random with ints includes both ends, so the width is 30 to 76 inclusive.
	 */
	public int randomWidth() {return MathUtils.random(30, 76);}

	@Override
	public void setHeight(float newHeight)
	{
		super.setHeight(newHeight);
		// Rerolled so that each height change also moves where the gap sits.
		dimension.x = randomWidth();
		rightWidth = totalWidth - (dimension.x + gap);
	}

	public float getRightX() {return getTailX() + gap;}

	public float getRightTailX() {return getRightX() + getRightWidth();}

	public float getRightWidth() {return (totalWidth - (dimension.x + gap));}
}
