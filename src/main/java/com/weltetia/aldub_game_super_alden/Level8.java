/*
 * Builds and runs a level that is a fixed chain of platforms, top platforms, temporary platforms,
 * shrink keys, shrink platforms and power-ups, added on top of the base Level behaviour. reset()
 * fills every slot of each array and places most pieces relative to pieces created just before
 * them, so it has to run before update, draw or handleLand touch the arrays. Each frame, update
 * lets any shrink key that reports hasShrink shrink the temporary platform at the same index, then
 * advances every piece. draw paints the pieces after the base level, and handleLand passes each
 * piece to the player's landing and pickup handlers.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level8 extends Level{

	/**
	 * Temporary platforms; slot i is tied to sK[i] in update, so both arrays must stay the same
	 * length (11 each after reset).
	 */
	private TempPlatform[] tempPlatform;
	/**
	 * Shrink keys; while sK[i].hasShrink() is true, tempPlatform[i] is told to shrink on every
	 * update.
	 */
	private ShrinkKey[] sK;
	private ShrinkPlatform[] shrinkPlatforms;
	private PowerUp[] ups;
	/**
	 * Side length shared by the keys and the shrink platforms, and also the offset that sets a key
	 * against a surface: a key at y - 18 with height 18 ends exactly at that surface's y.
	 */
	private final float shrinkSize = 18f;
	private final float upWidth = 18f;
	private final float upHeight = 18f;
	/**
	 * Thickness of each temporary platform: it is the height when the bar spans a horizontal gap
	 * (last constructor argument false) and the width when it spans a vertical one (true).
	 */
	private final float tempSize = 1f;
	
	public Level8(){
		super();
		value = 8;
	}
	
	/**
	 * Rebuilds the whole layout with new objects, so calling it again drops every piece built
	 * before. Statements must keep their order: later pieces read positions from earlier slots,
	 * and moving a constructor below its first use leaves a null slot that throws. Changing one
	 * size or gap shifts every piece placed from it. Each array is sized to exactly the slots
	 * filled here, and update, draw and handleLand loop over every slot with no null check, so
	 * adding a piece means growing its array as well.
	 */
	public void reset(){
		super.reset();
		platforms = new Platform[44];
		topPlatforms = new TopPlatform[25];
		tempPlatform = new TempPlatform[11];
		sK = new ShrinkKey[11];
		shrinkPlatforms = new ShrinkPlatform[11];
		ups = new PowerUp[2];
		
		//Ground gap
		initY = 66;
		platforms[0] = new Platform(
				null,
				0,
				initY,
				148.40001f,
				136,
				getSpeed());
		// Pulled back by shrinkSize from platforms[0]'s tail and shrinkSize short of its y, so the
		// 18-unit key ends on that platform's edge right at the gap.
		sK[0] = new ShrinkKey(
				null,
				platforms[0].getTailX() - shrinkSize,
				platforms[0].getY() - shrinkSize,
				shrinkSize,
				shrinkSize,
				getSpeed());
		platforms[1] = new Platform(
				null,
				platforms[0].getTailX() + 98,
				platforms[0].getY(),
				33,
				136,
				getSpeed());
		platforms[1].setCones(1, 2);
		// Bridges platforms[0] and platforms[1]: it starts at platforms[0]'s tail and its width is
		// platforms[1].getX() minus that tail, which is the 98 added above. sK[0], at the same
		// index, controls its shrinking.
		tempPlatform[0] = new TempPlatform(
				null,
				platforms[0].getTailX(),
				platforms[0].getY(),
				platforms[1].getX() - platforms[0].getTailX(),
				tempSize,
				getSpeed(),
				false);
		sK[1] = new ShrinkKey(
				null,
				platforms[1].getTailX() - shrinkSize,
				platforms[1].getY() - shrinkSize,
				shrinkSize,
				shrinkSize,
				getSpeed());
		
		//M-Shaped gap
		topPlatforms[0] = new TopPlatform(
				null,
				platforms[1].getTailX() + 35,
				platforms[1].getY() - 136,
				platforms[1].getWidth(),
				136,
				getSpeed());
		topPlatforms[0].setCones(2, 2);
		topPlatforms[0].setConeCoords(1, 22);
		// Fills the 35-unit gap from platforms[1]'s tail to topPlatforms[0]; shrunk by sK[1].
		tempPlatform[1] = new TempPlatform(
				null,
				platforms[1].getTailX(),
				platforms[1].getY(),
				topPlatforms[0].getX() - platforms[1].getTailX(),
				tempSize,
				getSpeed(),
				false);
		// Starts one top-platform width before topPlatforms[0].getMidX() and is twice that width,
		// so that mid point falls at its centre; with the 33 copied from platforms[1], it is 66
		// wide.
		platforms[2] = new Platform(
				null,
				topPlatforms[0].getMidX() - topPlatforms[0].getWidth(),
				topPlatforms[0].getTailY() + 10 + 14,
				topPlatforms[0].getWidth() * 2,
				136,
				getSpeed());
		// The four shrink platforms step 42 units apart in x and alternate between two heights:
		// the second and fourth sit 45 less in y than the first and third.
		shrinkPlatforms[0] = new ShrinkPlatform(
				null,
				platforms[2].getTailX() + 28,
				platforms[2].getY() + 9,
				shrinkSize,
				shrinkSize,
				getSpeed());
		shrinkPlatforms[1] = new ShrinkPlatform(
				null,
				shrinkPlatforms[0].getTailX() + 42,
				shrinkPlatforms[0].getY() - 45,
				shrinkSize,
				shrinkSize,
				getSpeed());
		shrinkPlatforms[2] = new ShrinkPlatform(
				null,
				shrinkPlatforms[1].getTailX() + 42,
				shrinkPlatforms[0].getY(),
				shrinkSize,
				shrinkSize,
				getSpeed());
		shrinkPlatforms[3] = new ShrinkPlatform(
				null,
				shrinkPlatforms[2].getTailX() + 42,
				shrinkPlatforms[1].getY(),
				shrinkSize,
				shrinkSize,
				getSpeed());
		// A thin 4-unit ledge whose y is taken from shrinkPlatforms[2].getMidY().
		platforms[3] = new Platform(
				null,
				shrinkPlatforms[3].getTailX() + 56,
				shrinkPlatforms[2].getMidY(),
				21,
				4,
				getSpeed());
		platforms[4] = new Platform(
				null,
				platforms[3].getTailX() + 35,
				platforms[3].getY(),
				112,
				136,
				getSpeed());
		sK[2] = new ShrinkKey(
				null,
				platforms[4].getMidX() - shrinkSize,
				platforms[4].getY() - shrinkSize - 56,
				shrinkSize,
				shrinkSize,
				getSpeed());
		// Vertical bar (flag true): 1 unit wide, set 5 units in from platforms[4]'s right end,
		// spanning from y 0 to platforms[4]'s y; shrunk by sK[2].
		tempPlatform[2] = new TempPlatform(
				null,
				platforms[4].getTailX() - tempSize - 5,
				0,
				tempSize,
				platforms[4].getY(),
				getSpeed(),
				true);
		
		//16-gap
		platforms[5] = new Platform(
				null,
				platforms[4].getTailX() + 35,
				136,
				12,
				136,
				getSpeed());
		platforms[5].setCones(1, 2);
		// Centred over platforms[5] by taking half its width off the mid point; y is
		// platforms[5]'s y less 2, 8 and its own height, so from 136 it lands at 108.
		ups[0] = new PowerUp(
				null,
				platforms[5].getMidX() - upWidth/2,
				platforms[5].getY() - 2 - 8 - upHeight,
				upWidth,
				upHeight,
				getSpeed(),
				500);
		// Hung from the power-up: x is 27 past its right end and y is its y less 136 and 63, which
		// from the 108 above gives -91.
		topPlatforms[1] = new TopPlatform(
				null,
				ups[0].getTailX() + 27,
				ups[0].getY() - 136 - 63,
				33,
				136,
				getSpeed());
		topPlatforms[1].setCones(3, 2);
		sK[3] = new ShrinkKey(
				null,
				topPlatforms[1].getMidX() - shrinkSize/2,
				topPlatforms[1].getTailY() + 4 + 8,
				shrinkSize,
				shrinkSize,
				getSpeed());
		
		//Three-gap
		platforms[6] = new Platform(
				null,
				topPlatforms[1].getTailX() + 22.4f,
				119.2f,
				16.800001f,
				136,
				getSpeed());
		// Fixed at y -126.2 with height 136, so it reaches 9.8 and leaves an opening to
		// platforms[6] at 119.2 that tempPlatform[3] closes.
		topPlatforms[2] = new TopPlatform(
				null,
				platforms[6].getX(),
				-126.2f,
				platforms[6].getWidth(),
				136,
				getSpeed());
		// Centred on platforms[6] by taking half of tempSize off the mid point; its height is the
		// distance from topPlatforms[2]'s tail y to platforms[6]'s y.
		tempPlatform[3] = new TempPlatform(
				null,
				platforms[6].getMidX() - 0.5f,
				topPlatforms[2].getTailY(),
				tempSize,
				platforms[6].getY() - topPlatforms[2].getTailY(),
				getSpeed(),
				true);
		// 8.4f * 3 gives a 25.2-unit gap.
		platforms[7] = new Platform(
				null,
				platforms[6].getTailX() + 8.4f * 3,
				136,
				33,
				136,
				getSpeed());
		platforms[7].setCones(3, 2);
		sK[4] = new ShrinkKey(		
				null,
				2.5f + platforms[7].getMidX() - shrinkSize/2,
				platforms[7].getY() - shrinkSize - 2 - 10,
				shrinkSize,
				shrinkSize,
				getSpeed());
		
		//Three-gap again
		platforms[8] = new Platform(
				null,
				platforms[7].getTailX() + 8.4f * 3,
				119.2f,
				16.800001f,
				136,
				getSpeed());
		// Repeats the three-gap column with the same fixed y values as topPlatforms[2] and
		// platforms[6], closed by tempPlatform[4] and shrunk by sK[4].
		topPlatforms[3] = new TopPlatform(
				null,
				platforms[8].getX(),
				-126.2f,
				platforms[8].getWidth(),
				136,
				getSpeed());
		tempPlatform[4] = new TempPlatform(
				null,
				platforms[8].getMidX() - 0.5f,
				topPlatforms[3].getTailY(),
				tempSize,
				platforms[8].getY() - topPlatforms[3].getTailY(),
				getSpeed(),
				true);
		
		//Cone jump and shrink stack
		platforms[9] = new Platform(
				null,
				platforms[8].getTailX() + 70,
				56,
				16.800001f,
				136,
				getSpeed());
		platforms[9].setCones(1, 2);
		sK[5] = new ShrinkKey(
				null,
				platforms[9].getMidX() - shrinkSize/2,
				platforms[9].getY() - shrinkSize - 2 - 10,
				shrinkSize,
				shrinkSize,
				getSpeed());
		topPlatforms[4] = new TopPlatform(
				null,
				platforms[9].getX() + 70,
				platforms[9].getY() - 136,
				platforms[9].getWidth(),
				136,
				getSpeed());
		// Horizontal bridge from platforms[9]'s tail to topPlatforms[4], whose x is 70 past
		// platforms[9]'s start, so the bridge is 70 less platforms[9]'s width long.
		tempPlatform[5] = new TempPlatform(
				null,
				platforms[9].getTailX(),
				platforms[9].getY(),
				topPlatforms[4].getX() - platforms[9].getTailX(),
				tempSize,
				getSpeed(),
				false);
		// Placed from topPlatforms[4]'s right end and tail y; its tail then anchors
		// platforms[10]'s x.
		sK[6] = new ShrinkKey(
				null,
				topPlatforms[4].getTailX() + 63,
				topPlatforms[4].getTailY() - shrinkSize,
				shrinkSize,
				shrinkSize,
				getSpeed());
		
		//16.8-gap
		platforms[10] = new Platform(
				null,
				sK[6].getTailX() + shrinkSize,
				115,
				260,
				136,
				getSpeed());
		// topPlatforms[5] and [6] each end 16.8 short of platforms[10]'s y, and a 1-unit vertical
		// bar closes each of those clearances; by index, tempPlatform[6] shrinks from sK[6] and
		// tempPlatform[7] from sK[7].
		topPlatforms[5] = new TopPlatform(
				null,
				platforms[10].getX() + 21.6f,
				platforms[10].getY() - 136 - 16.800001f,
				16.800001f,
				136,
				getSpeed());
		tempPlatform[6] = new TempPlatform(
				null,
				topPlatforms[5].getMidX() - 0.5f,
				topPlatforms[5].getTailY(),
				tempSize,
				platforms[10].getY() - topPlatforms[5].getTailY(),
				getSpeed(),
				true);
		sK[7] = new ShrinkKey(
				null,
				topPlatforms[5].getTailX() + 30.800001f,
				platforms[10].getY() - 36,
				shrinkSize,
				shrinkSize,
				getSpeed());
		topPlatforms[6] = new TopPlatform(
				null,
				sK[7].getTailX() + 30.800001f,
				topPlatforms[5].getY(),
				topPlatforms[5].getWidth(),
				136,
				getSpeed());
		tempPlatform[7] = new TempPlatform(
				null,
				topPlatforms[6].getMidX(),
				topPlatforms[6].getTailY(),
				tempSize,
				platforms[10].getY() - topPlatforms[6].getTailY(),
				getSpeed(),
				true);
		sK[8] = new ShrinkKey(
				null,
				topPlatforms[6].getTailX() + 35,
				platforms[10].getY() - shrinkSize,
				shrinkSize,
				shrinkSize,
				getSpeed());
		
		//Block-stack
		platforms[11] = new Platform(
				null,
				platforms[10].getTailX() + 28,
				platforms[10].getY(),
				42,
				136,
				getSpeed());
		// Overhangs platforms[10]'s end by 21, is 70 wide, and ends 16.8 short of platforms[10]'s
		// y.
		topPlatforms[7] = new TopPlatform(
				null,
				platforms[10].getTailX() - 21,
				platforms[10].getY() - 16.800001f - 136,
				70,
				136,
				getSpeed());
		// Bridges the 28-unit gap between platforms[10] and platforms[11]; shrunk by sK[8].
		tempPlatform[8] = new TempPlatform(
				null,
				platforms[10].getTailX(),
				platforms[10].getY(),
				platforms[11].getX() - platforms[10].getTailX(),
				tempSize,
				getSpeed(),
				false);
		
		//Mini puzzle
		platforms[12] = new Platform(
				null,
				platforms[11].getTailX() + 49,
				platforms[11].getY() - 16.800001f,
				21,
				4,
				getSpeed());
		// Each step of the puzzle drops 25.2 in y (8.4f * 3) from the one before; platforms[14] is
		// 1.5 times the copied 21, so 31.5 wide.
		platforms[13] = new Platform(
				null,
				platforms[12].getTailX() + 35,
				platforms[12].getY() - 8.4f * 3,
				platforms[12].getWidth(),
				4,
				getSpeed());
		platforms[14] = new Platform(
				null,
				platforms[13].getTailX() + 28,
				platforms[13].getY() - 8.4f * 3,
				platforms[13].getWidth() * 1.5f,
				4,
				getSpeed());
		platforms[14].setCones(1, 20);
		shrinkPlatforms[4] = new ShrinkPlatform(
				null,
				platforms[14].getTailX() + 49,
				platforms[14].getY() + 30.800001f,
				shrinkSize,
				shrinkSize,
				getSpeed());
		
		//16-tower
		platforms[15] = new Platform(
				null,
				shrinkPlatforms[4].getTailX() + 53.2f,
				115,
				21,
				136,
				getSpeed());
		platforms[16] = new Platform(
				null,
				platforms[15].getTailX() + 35,
				platforms[15].getY() - 30.800001f,
				platforms[15].getWidth(),
				136,
				getSpeed());
		// Goes back to platforms[15]'s y, so the three columns sit at 115, 84.2 and 115.
		platforms[17] = new Platform(
				null,
				platforms[16].getTailX() + 42,
				platforms[15].getY(),
				platforms[16].getWidth(),
				136,
				getSpeed());
		// Shrink platforms 5 to 7 step 39.2 apart, each 30.8 less in y than the one before,
		// starting from platforms[16]'s 84.2: 84.2, 53.4, 22.6.
		shrinkPlatforms[5] = new ShrinkPlatform(
				null,
				platforms[17].getTailX() + 39.2f,
				platforms[16].getY(),
				shrinkSize,
				shrinkSize,
				getSpeed());
		shrinkPlatforms[6] = new ShrinkPlatform(
				null,
				shrinkPlatforms[5].getTailX() + 39.2f,
				shrinkPlatforms[5].getY() - 30.800001f,
				shrinkSize,
				shrinkSize,
				getSpeed());
		shrinkPlatforms[7] = new ShrinkPlatform(
				null,
				shrinkPlatforms[6].getTailX() + 39.2f,
				shrinkPlatforms[6].getY() - 30.800001f,
				shrinkSize,
				shrinkSize,
				getSpeed());
		platforms[18] = new Platform(
				null,
				shrinkPlatforms[7].getTailX() + 39.2f,
				shrinkPlatforms[7].getTailY() + 5,
				28,
				136,
				getSpeed());
		
		//House
		topPlatforms[8] = new TopPlatform(
				null,
				platforms[18].getMidX(),
				platforms[18].getY() - 16.800001f - 136 - 15,
				52,
				136,
				getSpeed());
		topPlatforms[8].setCones(5, 1);
		platforms[19] = new Platform(
				null,
				platforms[18].getTailX(),
				136,
				55,
				136,
				getSpeed());
		platforms[19].setCones(5, 2);
		topPlatforms[9] = new TopPlatform(
				null,
				topPlatforms[8].getTailX(),
				topPlatforms[8].getY() + 56,
				49,
				136,
				getSpeed());
		shrinkPlatforms[8] = new ShrinkPlatform(
				null,
				0,
				platforms[19].getY() - 2 - shrinkSize - 8,
				shrinkSize,
				shrinkSize,
				getSpeed());
		// Right-aligns the shrink platform with platforms[19]; the x of 0 given to the constructor
		// is replaced here.
		shrinkPlatforms[8].setTailX(platforms[19].getTailX());
		// Begins at platforms[19]'s tail at shrinkPlatforms[8]'s y; its width is 1.5 times
		// topPlatforms[9]'s 49, so 73.5.
		platforms[20] = new Platform(
				null,
				platforms[19].getTailX(),
				shrinkPlatforms[8].getY(),
				topPlatforms[9].getWidth() * 1.5f,
				136,
				getSpeed());	
		topPlatforms[10] = new TopPlatform(
				null,
				topPlatforms[9].getTailX(),
				topPlatforms[9].getY() - 28,
				103.6f,
				136,
				getSpeed());
		platforms[21] = new Platform(
				null,
				platforms[20].getTailX(),
				topPlatforms[9].getTailY(),
				30.800001f,
				136,
				getSpeed());
		platforms[22] = new Platform(
				null,
				platforms[21].getTailX(),
				platforms[20].getY() + 10,
				38,
				136,
				getSpeed());
		platforms[22].setCones(3, 2);
		shrinkPlatforms[9] = new ShrinkPlatform(
				null,
				platforms[22].getMidX() - shrinkSize/2,
				platforms[22].getY() - 2 - shrinkSize - 8,
				shrinkSize,
				shrinkSize,
				getSpeed());
		platforms[23] = new Platform(
				null,
				platforms[22].getTailX(),
				platforms[22].getY() - 10 - upHeight,
				39.2f,
				136,
				getSpeed());
		// Its width runs from topPlatforms[10]'s tail to platforms[23]'s tail, so it ends at the
		// same x as platforms[23].
		topPlatforms[11] = new TopPlatform(
				null,
				topPlatforms[10].getTailX(),
				topPlatforms[10].getY() + 14,
				platforms[23].getTailX() - topPlatforms[10].getTailX(),
				136,
				getSpeed());
		shrinkPlatforms[10] = new ShrinkPlatform(
				null,
				platforms[23].getTailX() + 21,
				platforms[23].getY() + 21.6f,
				shrinkSize,
				shrinkSize,
				getSpeed());
		platforms[24] = new Platform(
				null,
				shrinkPlatforms[10].getTailX() + 39.2f,
				platforms[23].getY(),
				53.2f,
				136,
				getSpeed());
		platforms[24].setCones(1, 21);
		// y takes 8, 21 and 136 off platforms[24]'s y, so with height 136 it ends 29 short of that
		// y.
		topPlatforms[12] = new TopPlatform(
				null,
				platforms[24].getX(),
				platforms[24].getY() - 8 - 21 - 136,
				95.200005f,
				136,
				getSpeed());
		platforms[25] = new Platform(
				null,
				platforms[24].getTailX(),
				platforms[24].getY() + 8 + 16.800001f,
				105,
				136,
				getSpeed());
		platforms[25].setCones(3, 3);
		platforms[25].setConeCoords(2, 56);
		topPlatforms[13] = new TopPlatform(
				null,
				topPlatforms[12].getTailX(),
				platforms[25].getY() - 10 - 21 - 136,
				46.2f,
				136,
				getSpeed());
		platforms[26] = new Platform(
				null,
				platforms[25].getTailX() + 30.800001f,
				platforms[25].getY() - 16.800001f,
				16.800001f,
				136,
				getSpeed());
		platforms[27] = new Platform(
				null,
				platforms[26].getTailX() + 33.600002f,
				platforms[26].getY() - 14,
				platforms[26].getWidth(),
				136,
				getSpeed());
		ups[1] = new PowerUp(
				null,
				platforms[27].getTailX() + 39.2f,
				platforms[27].getY(),
				upWidth,
				upHeight,
				getSpeed(),
				500);
		platforms[28] = new Platform(
				null,
				ups[1].getTailX() + 30.800001f,
				ups[1].getY() + 10,
				33,
				136,
				getSpeed());
		platforms[28].setCones(3, 2);
		platforms[29] = new Platform(
				null,
				platforms[28].getTailX(),
				platforms[28].getY() + 10,
				33,
				136,
				getSpeed());
		platforms[29].setCones(3, 2);
		// 16.8f * 3.5f makes it 58.8 wide.
		topPlatforms[14] = new TopPlatform(
				null,
				platforms[28].getX(),
				platforms[28].getY() - 136 - 63,
				16.8f * 3.5f,
				136,
				getSpeed());
		topPlatforms[15] = new TopPlatform(
				null,
				topPlatforms[14].getTailX(),
				topPlatforms[14].getY() + 14,
				49,
				136,
				getSpeed());
		topPlatforms[15].setCones(2, 28);
		platforms[30] = new Platform(
				null,
				platforms[29].getTailX(),
				136,
				55,
				136,
				getSpeed());
		platforms[30].setCones(5, 2);
		platforms[31] = new Platform(
				null,
				platforms[30].getTailX(),
				119.2f - 10,
				23,
				136,
				getSpeed());
		platforms[31].setCones(2, 2);
		// From here most columns pair a platform with a top platform of the same x and width whose
		// y is the platform's y less 89.6 and 136, leaving 89.6 between them.
		topPlatforms[16] = new TopPlatform(
				null,
				platforms[31].getX(),
				platforms[31].getY() - 89.6f - 136,
				platforms[31].getWidth(),
				136,
				getSpeed());
		topPlatforms[16].setCones(2, 2);
		platforms[32] = new Platform(
				null,
				platforms[31].getTailX(),
				platforms[31].getY() + 10,
				33,
				136,
				getSpeed());
		platforms[32].setCones(3, 2);
		topPlatforms[17] = new TopPlatform(
				null,
				platforms[32].getX(),
				platforms[32].getY() - 89.6f - 136,
				platforms[32].getWidth(),
				136,
				getSpeed());
		topPlatforms[17].setCones(3, 2);
		platforms[33] = new Platform(
				null,
				platforms[32].getTailX(),
				136,
				23,
				136,
				getSpeed());
		platforms[33].setCones(2, 2);
		topPlatforms[18] = new TopPlatform(
				null,
				platforms[33].getX(),
				platforms[33].getY() - 89.6f - 136,
				platforms[33].getWidth(),
				136,
				getSpeed());
		topPlatforms[18].setCones(2, 2);
		topPlatforms[19] = new TopPlatform(
				null,
				topPlatforms[18].getTailX(),
				topPlatforms[18].getY() + 16.800001f,
				33,
				136,
				getSpeed());
		topPlatforms[19].setCones(3, 2);
		// Fixed at y -129 rather than derived, and only 11.2 wide; platforms[34] starts at its
		// tail.
		topPlatforms[20] = new TopPlatform(
				null,
				topPlatforms[19].getTailX(),
				-129,
				11.2f,
				136,
				getSpeed());
		// Reuses platforms[32]'s y, not the y of the piece just before it.
		platforms[34] = new Platform(
				null,
				topPlatforms[20].getTailX(),
				platforms[32].getY(),
				23,
				136,
				getSpeed());
		platforms[34].setCones(2, 2);
		topPlatforms[21] = new TopPlatform(
				null,
				platforms[34].getX(),
				platforms[34].getY() - 89.6f - 136,
				platforms[34].getWidth(),
				136,
				getSpeed());
		topPlatforms[21].setCones(2, 2);
		platforms[35] = new Platform(
				null,
				platforms[34].getTailX(),
				platforms[34].getY() - 10,
				33,
				136,
				getSpeed());
		platforms[35].setCones(3, 2);
		topPlatforms[22] = new TopPlatform(
				null,
				platforms[35].getX(),
				platforms[35].getY() - 89.6f - 136,
				platforms[35].getWidth(),
				136,
				getSpeed());
		topPlatforms[22].setCones(3, 2);
		platforms[36] = new Platform(
				null,
				platforms[35].getTailX(),
				platforms[35].getY() - 10,
				23,
				136,
				getSpeed());
		platforms[36].setCones(2, 2);
		platforms[37] = new Platform(
				null,
				platforms[36].getTailX(),
				136,
				65.5f,
				136,
				getSpeed());
		platforms[37].setCones(6, 2);
		// Centred on platforms[37], 84 plus its own size short of the platform's y.
		sK[9] = new ShrinkKey(
				null,
				platforms[37].getMidX() - shrinkSize/2,
				platforms[37].getY() - 84 - shrinkSize,
				shrinkSize,
				shrinkSize,
				getSpeed());
		platforms[38] = new Platform(
				null,
				platforms[37].getTailX(),
				126,
				43,
				136,
				getSpeed());
		platforms[38].setCones(3, 2);
		// topPlatforms[23] and [24] leave 63 between themselves and their platforms instead of
		// 89.6.
		topPlatforms[23] = new TopPlatform(
				null,
				platforms[38].getX(),
				platforms[38].getY() - 63 - 136,
				platforms[38].getWidth(),
				136,
				getSpeed());
		topPlatforms[23].setCones(3, 2);
		// Same kind of vertical bar as tempPlatform[2], 5 units in from platforms[38]'s end,
		// spanning from topPlatforms[23]'s tail y to platforms[38]'s y; shrunk by sK[9].
		tempPlatform[9] = new TempPlatform(
				null,
				platforms[38].getTailX() - tempSize - 5,
				topPlatforms[23].getTailY(),
				tempSize,
				platforms[38].getY() - topPlatforms[23].getTailY(),
				getSpeed(),
				true);
		platforms[39] = new Platform(
				null,
				platforms[38].getTailX(),
				platforms[38].getY() - 10,
				33,
				136,
				getSpeed());
		platforms[39].setCones(3, 2);
		topPlatforms[24] = new TopPlatform(
				null,
				platforms[39].getX(),
				platforms[39].getY() - 63 - 136,
				platforms[39].getWidth(),
				136,
				getSpeed());
		topPlatforms[24].setCones(3, 2);
		platforms[40] = new Platform(
				null,
				platforms[39].getTailX(),
				platforms[39].getY() - 10,
				44,
				136,
				getSpeed());
		platforms[40].setCones(4, 2);
		platforms[41] = new Platform(
				null,
				platforms[40].getTailX() + 35,
				platforms[40].getY(),
				33,
				136,
				getSpeed());
		platforms[41].setCones(3, 2);
		sK[10] = new ShrinkKey(
				null,
				platforms[41].getMidX() - shrinkSize/2,
				platforms[41].getY() - 84 - shrinkSize,
				shrinkSize,
				shrinkSize,
				getSpeed());
		platforms[42] = new Platform(
				null,
				platforms[41].getTailX() + 84,
				134,
				16.800001f,
				136,
				getSpeed());
		platforms[42].setPortal(2);
		// Last piece: 272 high, twice the usual 136, starting at y -5.
		platforms[43] = new Platform(
				null,
				platforms[42].getTailX() + 30.800001f,
				-5,
				21,
				272,
				getSpeed());
		// Final bridge from platforms[41]'s tail past the portal platform to platforms[43]; its
		// width is 114.8 (84 plus 30.8) plus platforms[42]'s tail-minus-x.
		tempPlatform[10] = new TempPlatform(
				null,
				platforms[41].getTailX(),
				platforms[41].getY(),
				platforms[43].getX() - platforms[41].getTailX(),
				tempSize,
				getSpeed(),
				false);
	}
	
	/**
	 * The shrink check runs before the keys update, so a key whose hasShrink turns true during
	 * this frame's s.update affects its platform from the next frame on.
	 */
	public void update(float delta){
		super.update(delta);
		// Indexes sK by tempPlatform's range, so sK must be at least as long; both hold 11.
		for(int i = 0; i < tempPlatform.length; i++)
			if(sK[i].hasShrink())
				tempPlatform[i].shrink();
		for(ShrinkKey s : sK)
			s.update(delta);
		for(TempPlatform t : tempPlatform)
			t.update(delta);
		for(ShrinkPlatform s : shrinkPlatforms)
				s.update(delta);
		for(PowerUp p : ups)
			p.update(delta);
	}
	
	/**
	 * Paints after the base level, in the order temporary platforms, keys, shrink platforms,
	 * power-ups; SpriteBatch draws in call order, so later groups appear over earlier ones where
	 * they overlap.
	 */
	public void draw(SpriteBatch batch){
		super.draw(batch);
		for(TempPlatform v : tempPlatform)
			v.draw(batch);
		for(ShrinkKey s : sK)
			s.draw(batch);
		for(int i = 0; i < shrinkPlatforms.length; i++)
			shrinkPlatforms[i].draw(batch);
		for(PowerUp p : ups)
			p.draw(batch);
	}
	
	/**
	 * The base level resolves landings first; then each temporary platform is offered to
	 * player.land, the power-off rule is applied, and every key, shrink platform and power-up goes
	 * to its matching player handler.
	 */
	public void handleLand(JumpCharacter player){
		super.handleLand(player);
		for(TempPlatform v : tempPlatform)
			player.land(v);
		// While the player's x is past platforms[10]'s start and that platform's tail x is still
		// above 0, powerOff is called on every handleLand call in that window, not just once.
		if(player.getX() > platforms[10].getX() && platforms[10].getTailX() > 0)
			player.powerOff();
		for(ShrinkKey s : sK)
			player.handleKey(s);
		for(ShrinkPlatform s : shrinkPlatforms)
			player.handleShrink(s);
		for(PowerUp p : ups)
			player.getPowerUp(p);
	}
}
