/*
 * Builds and runs the sixth level. reset lays out floor platforms, ceiling (top) platforms, shrink
 * keys, temp platforms, shrink platforms and one power-up, and places most pieces relative to
 * coordinates of pieces created earlier, so moving one piece shifts those that follow. Each shrink
 * key is paired by array index with the temp platform of the same index: update checks each key's
 * hasShrink and calls shrink on its partner, then advances every extra object. draw paints these
 * objects after the base level, and handleLand passes them to the player and calls powerOff once
 * the player is past platforms[37].
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level6 extends Level{
	private PowerUp[] ups;
	private ShrinkPlatform[] shrinkPlatforms;
	private TempPlatform[] tempPlatform;
	private ShrinkKey[] shrinkKeys;
	/**
	 * Side length of every ShrinkKey and ShrinkPlatform; placements subtract it from a reference Y
	 * so the object's 18 units fit above that edge.
	 */
	private final float shrinkSize = 18f;
	private final float upWidth = 18f;
	private final float upHeight = 18f;

	/**
	 * Thickness of each TempPlatform: the width of the vertical bars (flag true) and the height of
	 * the horizontal spans (flag false).
	 */
	private final float tempSize = 1f;
	public Level6(){
		// Sets the inherited level number.
		value = 6;
	}
	public void reset(){
		super.reset();
		/*
		 * each shrink key opens the temp platform with the same index
		 */
		platforms = new Platform[42];
		topPlatforms = new TopPlatform[10];
		
		tempPlatform = new TempPlatform[10];
		// Must match tempPlatform's length because update reads shrinkKeys[i] for each index of
		// tempPlatform.
		shrinkKeys = new ShrinkKey[10];
		shrinkPlatforms = new ShrinkPlatform[6];
		
		ups = new PowerUp[1];
		
		platforms[0] = new Platform(null, 0f, 115f, 193.8f, 136f, getSpeed());
		// Y is 115 - 136 - 56 = -77. The top platform sits against platforms[0]'s right end and
		// ends 56 above the floor.
		topPlatforms[0] = new TopPlatform(null, platforms[0].getTailX() - 33.600002f, platforms[0].getY() - 136f - 56f, 33.600002f, 136f, getSpeed());
		// Y is 115 - 18 - 21 = 76, so the 18-unit key floats 21 above the platform.
		shrinkKeys[0] = new ShrinkKey(null, platforms[0].getX() + 84f, platforms[0].getY() - shrinkSize - 21f, shrinkSize, shrinkSize, getSpeed());
		// Vertical bar whose height runs from topPlatforms[0]'s tail Y down to platforms[0]'s Y,
		// so it fills the gap under that top platform; shrinkKeys[0] is its pair.
		tempPlatform[0] = new TempPlatform(null, topPlatforms[0].getMidX() - 1f, topPlatforms[0].getTailY(), tempSize, platforms[0].getY() - topPlatforms[0].getTailY(), getSpeed(), true);
		platforms[1] = new Platform(null, platforms[0].getTailX() + 28f, 115f, 19.6f, 136f, getSpeed());
		shrinkKeys[1] = new ShrinkKey(null, platforms[1].getMidX() - shrinkSize / 2, platforms[1].getY() - shrinkSize - 21f, shrinkSize, shrinkSize, getSpeed());
		platforms[2] = new Platform(null, platforms[1].getTailX() + 28f, 115f, 56f, 136f, getSpeed());
		topPlatforms[1] = new TopPlatform(null, platforms[2].getX(), topPlatforms[0].getY(), platforms[2].getWidth(), 136f, getSpeed());
		tempPlatform[1] = new TempPlatform(null, topPlatforms[1].getMidX() - 1f, topPlatforms[1].getTailY(), tempSize, platforms[2].getY() - topPlatforms[1].getTailY(), getSpeed(), true);
		// Each step rises 19.6 (smaller Y): platforms[3] is at 95.4 and platforms[4] at 75.8.
		platforms[3] = new Platform(null, platforms[2].getTailX() + 28f, platforms[2].getY() - 19.6f, 56f, 136f, getSpeed());
		shrinkKeys[2] = new ShrinkKey(null, platforms[3].getMidX() - shrinkSize / 2, platforms[3].getY() - shrinkSize - 21f, shrinkSize, shrinkSize, getSpeed());
		platforms[4] = new Platform(null, platforms[3].getTailX() + 28f, platforms[3].getY() - 19.6f, 19.6f, 136f, getSpeed());
		// Lower stretch at Y 134 holding five cones, starting at platforms[4]'s tail.
		platforms[5] = new Platform(null, platforms[4].getTailX(), 134f, 55f, 136f, getSpeed());
		platforms[5].setCones(5, 2f);
		topPlatforms[2] = new TopPlatform(null, platforms[4].getX(), platforms[4].getY() - 136f - 44.8f, platforms[4].getWidth() + 55f, 136f, getSpeed());
		platforms[6] = new Platform(null, platforms[5].getTailX(), platforms[4].getY(), 100f, 136f, getSpeed());
		platforms[6].setCones(1, 12f);
		// Horizontal span at platforms[4]'s Y running from its tail to platforms[6]'s X, which
		// lies over platforms[5]; shrinkKeys[2] on platforms[3] is its pair.
		tempPlatform[2] = new TempPlatform(null, platforms[4].getTailX(), platforms[4].getY(), platforms[6].getX() - platforms[4].getTailX(), tempSize, getSpeed(), false);
		topPlatforms[3] = new TopPlatform(null, topPlatforms[2].getTailX(), platforms[6].getY() - 136f - 35f, 56f, 136f, getSpeed());
		shrinkKeys[3] = new ShrinkKey(null, platforms[6].getTailX() - shrinkSize, platforms[6].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
		// 42-wide span off platforms[6]'s tail, paired with shrinkKeys[3] at that platform's right
		// end.
		tempPlatform[3] = new TempPlatform(null, platforms[6].getTailX(), platforms[6].getY(), 42f, tempSize, getSpeed(), false);
		platforms[7] = new Platform(null, platforms[6].getTailX(), platforms[4].getY() + 50f, 200f, 136f, getSpeed());
		topPlatforms[4] = new TopPlatform(null, tempPlatform[3].getTailX(), platforms[7].getY() - 136f - 32.2f, 80f, 136f, getSpeed());
		// platforms[7] is at 75.8 + 50 = 125.8, so this one is at 125.8 - 18 - 19.6 = 88.2, and
		// the next at 88.2 - 37.6 = 50.6.
		shrinkPlatforms[0] = new ShrinkPlatform(null, platforms[7].getTailX() + 33.600002f, platforms[7].getY() - shrinkSize - 19.6f, shrinkSize, shrinkSize, getSpeed());
		shrinkPlatforms[1] = new ShrinkPlatform(null, shrinkPlatforms[0].getTailX() + 33.600002f, shrinkPlatforms[0].getY() - shrinkSize - 19.6f, shrinkSize, shrinkSize, getSpeed());
		// Y is 50.6 + 18 = 68.6.
		platforms[8] = new Platform(null, shrinkPlatforms[1].getTailX() + 33.600002f, shrinkPlatforms[1].getY() + shrinkSize, 19.6f, 136f, getSpeed());
		shrinkKeys[4] = new ShrinkKey(null, platforms[8].getMidX() - shrinkSize / 2, platforms[8].getY() - 36f, shrinkSize, shrinkSize, getSpeed());
		tempPlatform[4] = new TempPlatform(null, platforms[8].getTailX(), platforms[8].getY(), 56f, tempSize, getSpeed(), false);
		platforms[9] = new Platform(null, platforms[8].getTailX(), platforms[8].getY() + 56f, 150f, 136f, getSpeed());
		platforms[9].setCones(1, 65.799995f);
		topPlatforms[5] = new TopPlatform(null, tempPlatform[4].getTailX(), platforms[9].getY() - 136f - 32.2f, 35f, 136f, getSpeed());
		platforms[10] = new Platform(null, platforms[9].getTailX() + 28f, platforms[9].getY() - 14f, 19.6f, 136f, getSpeed());
		platforms[11] = new Platform(null, platforms[10].getTailX() + 28f, platforms[10].getY() - 14f, 19.6f, 136f, getSpeed());
		ups[0] = new PowerUp(null, platforms[11].getTailX() + 32.2f, platforms[11].getY() - upHeight - 28f, upWidth, upHeight, getSpeed(), 40f);
		// Keys 5 and 6 float 49 apart after the power-up and pair with tempPlatform[5] and
		// tempPlatform[6] on platforms[12].
		shrinkKeys[5] = new ShrinkKey(null, ups[0].getTailX() + 49f, ups[0].getY() + 23.800001f, shrinkSize, shrinkSize, getSpeed()); //1st key
		shrinkKeys[6] = new ShrinkKey(null, shrinkKeys[5].getTailX() + 49f, shrinkKeys[5].getY() - shrinkSize - 33.600002f, shrinkSize, shrinkSize, getSpeed()); //2nd key
		platforms[12] = new Platform(null, shrinkKeys[6].getTailX() + 49f, 116.4f, 81.200005f, 136f, getSpeed());
		platforms[12].setCones(1, 42f);
		topPlatforms[6] = new TopPlatform(null, platforms[12].getMidX() - 10f, platforms[12].getY() - 136f - 32.2f, 81.200005f, 136f, getSpeed());
		// The two bars bracket cone 0 of platforms[12]. Bar 5 starts 5 before the cone's X, so
		// with width 1 it ends 4 short of it. Bar 6 starts 4 past the cone's tail. Both reach from
		// topPlatforms[6]'s tail down to platforms[12].
		tempPlatform[5] = new TempPlatform(null, platforms[12].getCone(0).getX() - 4f - 1f, topPlatforms[6].getTailY(), tempSize, platforms[12].getY() - topPlatforms[6].getTailY(), getSpeed(), true);
		tempPlatform[6] = new TempPlatform(null, platforms[12].getCone(0).getTailX() + 4f, topPlatforms[6].getTailY(), tempSize, platforms[12].getY() - topPlatforms[6].getTailY(), getSpeed(), true);
		platforms[13] = new Platform(null, platforms[12].getTailX() + 19.6f, platforms[12].getY(), 44.8f, 136f, getSpeed());
		// From 116.4 the four steps climb by 19.6 to 96.8, 77.2, 57.6 and 37.6.
		platforms[14] = new Platform(null, platforms[13].getTailX() + 33.600002f, platforms[13].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[15] = new Platform(null, platforms[14].getTailX() + 33.600002f, platforms[14].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[16] = new Platform(null, platforms[15].getTailX() + 33.600002f, platforms[15].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[17] = new Platform(null, platforms[16].getTailX() + 33.600002f, platforms[16].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[18] = new Platform(null, platforms[17].getTailX() + 89.6f, 116.4f, 159.59999f, 136f, getSpeed());
		platforms[18].setCones(6, 32.2f);
		// Positions set here override cones 3 to 5 of the six created by setCones just above, so
		// these calls must follow it.
		platforms[18].setConeCoords(3, 103.600006f);
		platforms[18].setConeCoords(4, 116.100006f);
		platforms[18].setConeCoords(5, 128.6f);
		platforms[19] = new Platform(null, platforms[18].getTailX() + 33.600002f, platforms[18].getY() - 28f, 44.8f, 136f, getSpeed());
		shrinkKeys[7] = new ShrinkKey(null, platforms[19].getTailX() - shrinkSize - 2f, platforms[19].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
		platforms[20] = new Platform(null, platforms[19].getTailX() + 33.600002f, platforms[19].getY() - 28f, 44.8f, 136f, getSpeed());
		// Vertical bar from Y 0 down to platforms[20]'s Y (116.4 - 28 - 28 = 60.4), set 4 in from
		// that platform's left edge; shrinkKeys[7] on platforms[19] is its pair.
		tempPlatform[7] = new TempPlatform(null, platforms[20].getX() + 4f, 0f, tempSize, platforms[20].getY(), getSpeed(), true);
		shrinkKeys[8] = new ShrinkKey(null, platforms[20].getTailX() - shrinkSize - 2f, platforms[20].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
		// Span 70 wide sitting 19.6 below platforms[20]'s top, at Y 80. platforms[21] starts at
		// its tail at the same Y.
		tempPlatform[8] = new TempPlatform(null, platforms[20].getTailX(), platforms[20].getY() + 19.6f, 70f, tempSize, getSpeed(), false);
		platforms[21] = new Platform(null, tempPlatform[8].getTailX(), tempPlatform[8].getY(), 44.8f, 136f, getSpeed());
		topPlatforms[7] = new TopPlatform(null, platforms[21].getX() - 30.800001f, platforms[21].getY() - 136f - 19.6f, 30.800001f, 136f, getSpeed());
		shrinkKeys[9] = new ShrinkKey(null, platforms[21].getTailX() - shrinkSize - 2f, platforms[21].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
		// Paired with shrinkKeys[9]; topPlatforms[9] below is placed from this span's tail.
		tempPlatform[9] = new TempPlatform(null, platforms[21].getTailX(), platforms[21].getY() + 5.6f, 70f, tempSize, getSpeed(), false);
		platforms[22] = new Platform(null, platforms[21].getTailX(), 134f, 29.399998f, 136f, getSpeed());
		platforms[22].setCones(2, 5f);
		platforms[23] = new Platform(null, platforms[22].getTailX(), 116.4f, 95.200005f, 136f, getSpeed());
		platforms[23].setCones(1, 58.799995f);
		topPlatforms[8] = new TopPlatform(null, platforms[23].getX() + 16.800001f, platforms[21].getY() - 136f - 25.199999f, 29.399998f, 136f, getSpeed());
		topPlatforms[8].setCones(2, 5f);
		topPlatforms[9] = new TopPlatform(null, tempPlatform[9].getTailX(), tempPlatform[9].getTailY() - 136f, 112f, 136f, getSpeed());
		platforms[24] = new Platform(null, platforms[23].getTailX() + 19.6f, platforms[23].getY(), 86.799995f, 136f, getSpeed());
		platforms[24].setCones(1, 25.199999f);
		platforms[25] = new Platform(null, platforms[24].getTailX() + 33.600002f, platforms[24].getY(), 112f, 136f, getSpeed());
		platforms[25].setCones(5, 32.2f);
		platforms[26] = new Platform(null, platforms[25].getTailX() + 36.399998f, platforms[25].getY(), 19.6f, 136f, getSpeed());
		platforms[27] = new Platform(null, platforms[26].getTailX() + 40.600002f, platforms[26].getY(), 19.6f, 136f, getSpeed());
		platforms[28] = new Platform(null, platforms[27].getTailX() + 40.600002f, platforms[27].getY(), 19.6f, 136f, getSpeed());
		// From 116.4 these climb to 96.8, 77.2 and 57.6. platforms[32] and [33] reuse the Y of
		// [30] and [29], and [34] to [36] reuse the Y of [25] to [27], so the run goes back down
		// in mirror order.
		platforms[29] = new Platform(null, platforms[28].getTailX() + 36.399998f, platforms[28].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[30] = new Platform(null, platforms[29].getTailX() + 36.399998f, platforms[29].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[31] = new Platform(null, platforms[30].getTailX() + 36.399998f, platforms[30].getY() - 19.6f, 19.6f, 136f, getSpeed());
		platforms[32] = new Platform(null, platforms[31].getTailX() + 36.399998f, platforms[30].getY(), 19.6f, 136f, getSpeed());
		platforms[33] = new Platform(null, platforms[32].getTailX() + 36.399998f, platforms[29].getY(), 19.6f, 136f, getSpeed());
		platforms[34] = new Platform(null, platforms[33].getTailX() + 40.600002f, platforms[25].getY(), 19.6f, 136f, getSpeed());
		platforms[35] = new Platform(null, platforms[34].getTailX() + 40.600002f, platforms[26].getY(), 19.6f, 136f, getSpeed());
		platforms[36] = new Platform(null, platforms[35].getTailX() + 40.600002f, platforms[27].getY(), 19.6f, 136f, getSpeed());
		platforms[37] = new Platform(null, platforms[36].getTailX() + 33.600002f, platforms[36].getY(), 112f, 136f, getSpeed());
		platforms[37].setCones(5, 36.399998f);
		// [2] and [4] share one Y and [3] and [5] a Y 37.6 higher, giving a high, low, high, low
		// pattern.
		shrinkPlatforms[2] = new ShrinkPlatform(null, platforms[37].getTailX() + 50.399998f, platforms[37].getY() - shrinkSize - 19.6f, shrinkSize, shrinkSize, getSpeed());
		shrinkPlatforms[3] = new ShrinkPlatform(null, shrinkPlatforms[2].getTailX() + 44.8f, shrinkPlatforms[2].getY() - shrinkSize - 19.6f, shrinkSize, shrinkSize, getSpeed());
		shrinkPlatforms[4] = new ShrinkPlatform(null, shrinkPlatforms[3].getTailX() + 54.600002f, platforms[37].getY() - shrinkSize - 19.6f, shrinkSize, shrinkSize, getSpeed());
		shrinkPlatforms[5] = new ShrinkPlatform(null, shrinkPlatforms[4].getTailX() + 44.8f, shrinkPlatforms[2].getY() - shrinkSize - 19.6f, shrinkSize, shrinkSize, getSpeed());
		platforms[38] = new Platform(null, shrinkPlatforms[5].getTailX() + 58.799995f, shrinkPlatforms[5].getTailY() + 19.6f, 28f, 136f, getSpeed());
		platforms[38].setCones(1, 19.6f);
		platforms[39] = new Platform(null, platforms[38].getTailX() + 42f, platforms[38].getY() - 19.6f, 28f, 136f, getSpeed());
		platforms[39].setCones(1, 19.6f);
		platforms[40] = new Platform(null, platforms[39].getTailX() + 42f, platforms[39].getY() - 19.6f, 28f, 136f, getSpeed());
		platforms[40].setCones(1, 19.6f);
		// Final platform at fixed Y 101, carrying the portal.
		platforms[41] = new Platform(null, platforms[40].getTailX() + 67.200005f, 101f, 19.6f, 136f, getSpeed());
		platforms[41].setPortal(4f);
	}
	public void update(float delta){
		super.update(delta);
		
		/*
		 * a collected shrink key shrinks its temp platform
		 */
		for(int i = 0; i < tempPlatform.length; i++){
			if(shrinkKeys[i].hasShrink()){
				tempPlatform[i].shrink();
			}
		}
		for(ShrinkKey s: shrinkKeys){
			s.update(delta);
		}
		for(TempPlatform t: tempPlatform){
			t.update(delta);
		}
		for(ShrinkPlatform s: shrinkPlatforms){
			s.update(delta);
		}
		for(PowerUp p: ups){
			p.update(delta);
		}
	}
	public void draw(SpriteBatch batch){
		super.draw(batch);
		// Drawn after super.draw, so in SpriteBatch order these appear over the base level's
		// sprites.
		for(TempPlatform v: tempPlatform){
			v.draw(batch);
		}
		for(ShrinkKey s : shrinkKeys){
			s.draw(batch);
		}
		for(int i = 0; i < shrinkPlatforms.length; i++){
			shrinkPlatforms[i].draw(batch);
		}
		for(PowerUp p: ups){
			p.draw(batch);
		}
	}
	public void handleLand(JumpCharacter player){
		super.handleLand(player);
		for(TempPlatform v: tempPlatform){
			// Offered every temp platform on each call, whether shrunk or not.
			player.land(v);
		}
		// Tested against platforms[37]'s left X on every call, so powerOff is called again each
		// time while the player stays past it.
		if(player.getX() > platforms[37].getX()){
			player.powerOff();
		}
		/*
		 *handle the shrink keys
		 */
		for(ShrinkKey s : shrinkKeys){
			// Each key is offered on every call.
			player.handleKey(s);
		}
		for(ShrinkPlatform s: shrinkPlatforms){
			player.handleShrink(s);
		}
		for(PowerUp p: ups){
			player.getPowerUp(p);
		}
	}
}
