/*
 * Builds the fixed layout of level 5 and adds power-ups and shrink platforms to what the base
 * Level handles. reset() fills the platform, top-platform, power-up and shrink-platform arrays.
 * Almost every piece is placed relative to one built earlier, through getTailX, getMidX, getY or
 * getTailY, so the order of construction carries the layout. update, draw, handleLand and
 * drawShape first run the Level version, then loop over the two extra arrays. Those arrays exist
 * only after reset(), so reset() must run before any of the other overrides, or their for-each
 * loops hit null arrays.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Setup Level 5 platforms and positions
 */
public class Level5 extends Level {
	/**
	 * Three power-ups, rebuilt on every reset; they are updated, drawn, checked against the player
	 * on landing and given a shape pass.
	 */
	private PowerUp[] ups;
	/**
	 * Two shrink platforms, rebuilt on every reset; unlike the power-ups, they get no shape pass
	 * in drawShape.
	 */
	private ShrinkPlatform[] shrinkPlatforms;
	/**
	 * Used as both width and height, so each shrink platform is an 18 by 18 square.
	 */
	private final float shrinkSize = 18f;
	private final float upWidth = 18f, upHeight = 18f;

    /**
     * Sets the inherited value field to 5; all other state is built in reset rather than here.
     */
    public Level5() {
        value = 5;
    }
	
	@Override
	public void reset() {
		// The base reset runs first, then every array is replaced with new objects, so each reset
		// starts from a fresh layout.
		super.reset();
        // The array sizes 40, 18, 3 and 2 match the highest indices filled below (39, 17, 2 and
        // 1), and every slot gets an object.
        platforms = new Platform[40];
		topPlatforms = new TopPlatform[18];
		ups = new PowerUp[3];
		shrinkPlatforms = new ShrinkPlatform[2];
        
        platforms[0] = new Platform(null, 0, 115, 163.2f, 4, getSpeed());
        // The x of tailX minus 2 minus 18 puts the power-up's far edge 2 units inside the
        // platform's tail. The y of platform y minus 18 minus 16 leaves a 16-unit gap between the
        // two.
        ups[0] = new PowerUp(null, platforms[0].getTailX() - 2 - upWidth, platforms[0].getY() - upHeight - 14 - 2, upWidth, upHeight, getSpeed(), 135);
        // The gap after the first platform is five times the inherited distance value, not a fixed
        // number.
        platforms[1] = new Platform(null, platforms[0].getTailX() + (distance * 5), 101, 54, 4 * 34, getSpeed());
        platforms[2] = new Platform(null, platforms[1].getTailX() + (distance * 5), platforms[1].getY() + 14, 4.8f *3, 4 * 34, getSpeed());
        // The top platform shares platform 2's x and width. Its y is 136 plus 70 less, so its
        // 136-unit height ends 70 units short of platform 2's y.
        topPlatforms[0] = new TopPlatform(null, platforms[2].getX(), platforms[2].getY() - 34 * 4 - 70, platforms[2].getWidth(), 34 * 4, getSpeed());
        // 0.42f times 30 is 12.6, so platform 3 sits 12.6 below platform 2 in y.
        platforms[3] = new Platform(null, platforms[2].getTailX() + 35, platforms[2].getY() - 0.42f*30, 4.8f *3, 34 * 4, getSpeed());
        topPlatforms[1] = new TopPlatform(null, platforms[3].getX(), platforms[3].getY() - 34 * 4 - 42, platforms[3].getWidth(), 34 * 4, getSpeed());
		
        platforms[4] = new Platform(null, platforms[3].getTailX() + 102, platforms[3].getY() - 28, 70, 34 * 4, getSpeed());
        platforms[4].setCones(6, 5);
        // 0.42f times 60 gives a y offset of 25.2 from platform 4.
        platforms[5] = new Platform(null, platforms[4].getTailX() + 70, platforms[4].getY() + 0.42f*60, 88.200005f, 34 * 4, getSpeed());
        topPlatforms[2] = new TopPlatform(null, platforms[5].getX() + 37.8f, platforms[5].getY() - 34 * 4 - 16.800001f, 28, 34 * 4, getSpeed());
        
		platforms[6] = new Platform(null, platforms[5].getTailX() + 42, platforms[5].getY(), 25.199999f, 34 * 4, getSpeed());
        platforms[6].setCones(1, 7);
        // Starts exactly at platform 6's tail with no gap and is offset 14 in y, forming a step.
        platforms[7] = new Platform(null, platforms[6].getTailX(), platforms[6].getY() + 14, 42, 34 * 4, getSpeed());
        platforms[8] = new Platform(null, platforms[7].getTailX() + 28, platforms[7].getY(), 60.200005f, 34 * 4, getSpeed());
        platforms[8].setCones(1, 4);
		platforms[9] = new Platform(null, platforms[8].getTailX(), platforms[8].getY() - 28, 25.199999f, 34 * 4, getSpeed());
        platforms[9].setCones(1, 7);
        platforms[10] = new Platform(null, platforms[9].getTailX() + 21, platforms[9].getY(), 28, 34 * 4, getSpeed());
		platforms[11] = new Platform(null, platforms[10].getTailX() + 30.800001f, platforms[10].getY() - 32.2f, 28, 34 * 4, getSpeed());
		
		// The y is taken from platform 10, not platform 11, so it comes back to platform 10's
		// level, 32.2 above platform 11.
		platforms[12] = new Platform(null, platforms[11].getTailX() + 30.800001f, platforms[10].getY(), 56, 4, getSpeed());
		platforms[12].setCones(2, 0);
		platforms[12].setConeCoords(0, 2);
		platforms[12].setConeCoords(1, 45);

        platforms[13] = new Platform(null, platforms[12].getTailX() + 28, platforms[12].getY(), 34, 4, getSpeed());
        platforms[13].setCones(3, 2);
        // The x of midX minus half of 18 centres the power-up over platform 13.
        ups[1] = new PowerUp(null, platforms[13].getMidX() - upWidth / 2, platforms[13].getY() - upHeight - 14 - 5, upWidth, upHeight, getSpeed(), 140);
        topPlatforms[3] = new TopPlatform(null, platforms[13].getTailX() + 98, platforms[13].getY() - 34 * 4 - 7, 91, 34 * 4, getSpeed());
		
        // Anchored on the tail x and tail y of topPlatforms[3] rather than on a platform below it.
        platforms[14] = new Platform(null, topPlatforms[3].getTailX() + 74.200005f, topPlatforms[3].getTailY() + 11.2f, 4.8f*3, 34 * 4, getSpeed());
        topPlatforms[4] = new TopPlatform(null, platforms[14].getX(), platforms[14].getY() - 34 * 4 - 44.8f, platforms[14].getWidth(), 34 * 4, getSpeed());
        platforms[15] = new Platform(null, platforms[14].getTailX() + 53.2f, platforms[14].getY() - 0.42f*30, 4.8f*3, 34 * 4, getSpeed());
        topPlatforms[5] = new TopPlatform(null, platforms[15].getX(), platforms[15].getY() - 34 * 4 - 44.8f, platforms[15].getWidth(), 34 * 4, getSpeed());
        platforms[16] = new Platform(null, platforms[15].getTailX() + 53.2f, platforms[15].getY() + 46.2f, 4.8f*3, 34 * 4, getSpeed());
        platforms[16].setCones(1, 3);
        topPlatforms[6] = new TopPlatform(null, platforms[16].getX(), platforms[16].getY() - 34 * 4 - 44.8f, platforms[16].getWidth(), 34 * 4, getSpeed());
        
        platforms[17] = new Platform(null, platforms[16].getTailX() + 53.2f, platforms[16].getY() - 0.42f*30, 4.8f*3, 34 * 4, getSpeed());
        topPlatforms[7] = new TopPlatform(null, platforms[17].getX(), platforms[17].getY() - 34 * 4 - 44.8f, platforms[17].getWidth(), 34 * 4, getSpeed());
        // This top platform hangs off topPlatforms[7] with no platform beneath it, and it borrows
        // platform 17's width.
        topPlatforms[8] = new TopPlatform(null, topPlatforms[7].getTailX() + 53.2f, topPlatforms[7].getY() + 18.199999f, platforms[17].getWidth(), 34 * 4, getSpeed());
		// midX minus 17 with a width of 34 centres this platform on topPlatforms[8].
		platforms[18] = new Platform(null, topPlatforms[8].getMidX() - 17, topPlatforms[8].getTailY() + 47.600002f, 34, 4, getSpeed());
        platforms[18].setCones(3, 2);
		
        platforms[19] = new Platform(null, topPlatforms[8].getTailX() + 53.2f, topPlatforms[8].getTailY() - 10, 4.8f*3, 34 * 4, getSpeed());
        platforms[19].setCones(1, 3);
        topPlatforms[9] = new TopPlatform(null, platforms[19].getX(), platforms[19].getY() - 34 * 4 - 44.8f, platforms[19].getWidth(), 34 * 4, getSpeed());
		platforms[20] = new Platform(null, platforms[19].getTailX() + 58.799995f, platforms[19].getY() + 30.800001f, 112, 34 * 4, getSpeed());
        topPlatforms[10] = new TopPlatform(null, platforms[20].getX() + 47.600002f, platforms[20].getY() - 34 * 4 - 21, 28, 34 * 4, getSpeed());
		// Platforms 21 and 22 use a fixed y of 110.8 instead of an offset from the previous piece.
		platforms[21] = new Platform(null, platforms[20].getTailX() + 32.2f, 110.8f, 19.6f, 34 * 4, getSpeed());
		platforms[22] = new Platform(null, platforms[21].getTailX() + 44.8f, 110.8f, 19.6f, 34 * 4, getSpeed());
		platforms[23] = new Platform(null, platforms[22].getTailX() + 32.2f, platforms[22].getY() - 16.800001f, 42, 34 * 4, getSpeed());
		platforms[24] = new Platform(null, platforms[23].getTailX() + 21.599998f, platforms[23].getY() - 6, 34, 4, getSpeed());
        platforms[24].setCones(3, 2);
		platforms[25] = new Platform(null, platforms[24].getTailX() + 21.599998f, platforms[23].getY(), 42, 34 * 4, getSpeed());
		platforms[26] = new Platform(null, platforms[25].getTailX() + 42, platforms[25].getY() + 14, 19.6f, 34 * 4, getSpeed());
		platforms[27] = new Platform(null, platforms[26].getTailX() + 32.2f, platforms[26].getY(), 19.6f, 34 * 4, getSpeed());
		platforms[28] = new Platform(null, platforms[27].getTailX() + 21, 134, 4.8f*3, 34 * 4, getSpeed());
        platforms[28].setCones(1, 3);
		platforms[29] = new Platform(null, platforms[28].getTailX() + 28, platforms[27].getY(), 19.6f, 34 *  4, getSpeed());
		platforms[30] = new Platform(null, platforms[29].getTailX() + 28, platforms[29].getY() - 30.800001f, 46.2f, 34 * 4, getSpeed());
		// The first shrink platform follows platform 30 and sits 9 below it in y.
		shrinkPlatforms[0] = new ShrinkPlatform(null, platforms[30].getTailX() + 33.600002f, platforms[30].getY() + 9, shrinkSize, shrinkSize, getSpeed());
		platforms[31] = new Platform(null, shrinkPlatforms[0].getTailX() + 21, shrinkPlatforms[0].getY() - 18.199999f, 4.8f*3, 34 * 4, getSpeed());
        platforms[31].setCones(1, 3);
		shrinkPlatforms[1] = new ShrinkPlatform(null, platforms[31].getTailX() + 21, shrinkPlatforms[0].getY(), shrinkSize, shrinkSize, getSpeed());
		platforms[32] = new Platform(null, shrinkPlatforms[1].getTailX() + 21, platforms[31].getY(), 4.8f*3, 34 * 4, getSpeed());
        platforms[32].setCones(1, 3);
        // Placed at the same y as the first shrink platform, 25.2 past platform 32's tail.
        ups[2] = new PowerUp(null, platforms[32].getTailX() + 25.199999f, shrinkPlatforms[0].getY(), upWidth, upHeight, getSpeed(), 130);
		// The x chains off the power-up, while the y is fixed at 117.8.
		platforms[33] = new Platform(null, ups[2].getTailX() + 57.600002f, 117.8f, 34, 34 * 4, getSpeed());
        platforms[33].setCones(3, 2);
        topPlatforms[11] = new TopPlatform(null, platforms[33].getX(), platforms[33].getY() - 34 * 4 - 82.6f, 34, 34 * 4, getSpeed());
        topPlatforms[11].setCones(3, 2);
        
        // From here to platform 38, each platform starts at the previous tail with no gap, and y
        // alternates among 117.8, 103.8 and 134.
        platforms[34] = new Platform(null, platforms[33].getTailX(), 103.8f, 44, 34 * 4, getSpeed());
        platforms[34].setCones(4, 2);
        topPlatforms[12] = new TopPlatform(null, platforms[34].getX(), platforms[34].getY() - 34 * 4 - 82.6f, 44, 34 * 4, getSpeed());
        topPlatforms[12].setCones(4, 2);
        
        platforms[35] = new Platform(null, platforms[34].getTailX(), 117.8f, 55, 34 * 4, getSpeed());
        platforms[35].setCones(5, 2);
        topPlatforms[13] = new TopPlatform(null, platforms[35].getX(), platforms[35].getY() - 34 * 4 - 82.6f, 24, 34 * 4, getSpeed());
        topPlatforms[13].setCones(2, 2);
        
        topPlatforms[14] = new TopPlatform(null, topPlatforms[13].getTailX(), topPlatforms[13].getY() + 16.800001f, 34, 34 * 4, getSpeed());
        topPlatforms[14].setCones(3, 2);
        
        platforms[36] = new Platform(null, topPlatforms[14].getTailX(), 134f, 24, 34 * 4, getSpeed());
        platforms[36].setCones(2, 2);
        // The y comes from platform 34, not platform 36, so this top platform lines up with
        // topPlatforms[12] instead of following platform 36's height.
        topPlatforms[15] = new TopPlatform(null, platforms[36].getX(), platforms[34].getY() - 34 * 4 - 82.6f, 24, 34 * 4, getSpeed());
        topPlatforms[15].setCones(2, 2);
        platforms[37] = new Platform(null, platforms[36].getTailX(), 117.8f, 44, 34 * 4, getSpeed());
        platforms[37].setCones(4, 2);
        // The y comes from platform 35, matching topPlatforms[11] and topPlatforms[13].
        topPlatforms[16] = new TopPlatform(null, platforms[37].getX(), platforms[35].getY() - 34 * 4 - 82.6f, 55, 34 * 4, getSpeed());
        topPlatforms[16].setCones(5, 2);
        platforms[38] = new Platform(null, platforms[37].getTailX(), 103.8f, 55, 34 * 4, getSpeed());
        platforms[38].setCones(5, 2);

        // Chains off topPlatforms[16]'s tail and reuses platform 34's y.
        topPlatforms[17] = new TopPlatform(null, topPlatforms[16].getTailX(), platforms[34].getY() - 34 * 4 - 82.6f, 44, 34 * 4, getSpeed());
        topPlatforms[17].setCones(4, 2);
		
		// final platform carries the portal
        platforms[39] = new Platform(null, platforms[38].getTailX() + 204, 42, 18.199999f, 34 * 4, getSpeed());
        // The portal platform is 204 units past platform 38's tail, the widest gap in the level,
        // at a fixed y of 42.
        platforms[39].setPortal(2);
	}

	
	@Override
	public void update(float delta) {
		// The base update runs first, then the power-ups, then the shrink platforms; both of these
		// arrays advance with the same delta.
		super.update(delta);

			for (PowerUp p : ups) p.update(delta);
			for (ShrinkPlatform s : shrinkPlatforms) s.update(delta);

	}
	
	@Override
	public void draw(SpriteBatch batch) {
		super.draw(batch);

			// SpriteBatch draws in call order, so power-ups appear over the shrink platforms, and
			// both appear over what the base draw put down.
			for (ShrinkPlatform s : shrinkPlatforms) s.draw(batch);
			for (PowerUp p : ups) p.draw(batch);

	}
	
	@Override
	public void handleLand(JumpCharacter player) {
		super.handleLand(player);

			// Every shrink platform and every power-up is passed to the player on each landing
			// check. Deciding whether the player actually touches one is left to handleShrink and
			// getPowerUp.
			for (ShrinkPlatform s : shrinkPlatforms) player.handleShrink(s);
			for (PowerUp p : ups) player.getPowerUp(p);

	}
	
	@Override
	public void drawShape(ShapeRenderer shapeRenderer) {
		super.drawShape(shapeRenderer);

			// Only the power-ups add a shape pass; the shrink platforms have none here.
			for (PowerUp p : ups) p.drawShape(shapeRenderer);

	}
}
