/*
 * Builds and runs level 7. reset() lays out the whole course by hand: each platform, top platform,
 * shrink key, shrink platform, temporary platform and power-up is placed relative to pieces built
 * before it, so the order of construction matters. update() first lets shrink key i shrink
 * temporary platform i, then advances the level's own objects. draw() renders them after the base
 * level, and handleLand() hands each one to the player for landing, key, shrink and power-up
 * checks. The constructor only sets the level number and leaves these arrays null, so reset() must
 * run before update, draw or handleLand.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level7 extends Level{
    /**
     * Index i pairs with tempPlatform[i] in update(), so this array must be at least as long as
     * tempPlatform; both hold 5 here.
     */
    private ShrinkKey[] shrinkKeys;
    private ShrinkPlatform[] shrinkPlatforms;
    private TempPlatform[] tempPlatform;
    private PowerUp[] powerUps;
    /**
     * Width and height of every shrink key and shrink platform, also used as the vertical offset
     * of some keys from the platform they sit on.
     */
    private final float shrinkSize = 18;
    private final float upWidth = 18;
    private final float upHeight = 18;
    /**
     * Thickness of the temporary platforms: the height of the horizontal ones (0 and 1) and the
     * width of the upright ones (2 to 4).
     */
    private final float tempSize = 1;

    public Level7(){
        value = 7;
    }
    public void reset(){
        // The arrays are assigned after super.reset(), so these sizes are the ones in effect for
        // this level.
        super.reset();
        // Every slot of every array below is filled, with platforms[47] built out of order between
        // 8 and 9. The for-each loops in update, draw and handleLand call a method on each
        // element, so any slot added and left empty would throw.
        platforms = new Platform[48];
        topPlatforms = new TopPlatform[20];
        tempPlatform = new TempPlatform[5];
        shrinkKeys = new ShrinkKey[5];
        shrinkPlatforms  = new ShrinkPlatform[14];
        powerUps = new PowerUp[6];

        initY = 64;
        platforms[0] = new Platform(null, 0, initY, 126, 136, getSpeed());
        // Its y plus its 136 height ends 25.2 short of platforms[0]'s y: 64 - 136 - 25.2 gives y =
        // -97.2, and -97.2 + 136 = 38.8.
        topPlatforms[0] = new TopPlatform(null, platforms[0].getX(), platforms[0].getY()-136-25.199999f,
                            platforms[0].getWidth()+35, 136, getSpeed());
        platforms[1] = new Platform(null, platforms[0].getTailX(), platforms[0].getY()+25.199999f, 21, 136, getSpeed());
        powerUps[0] = new PowerUp(null, platforms[1].getTailX(), platforms[0].getY(), upWidth, upHeight, getSpeed(), 20);
        topPlatforms[1] = new TopPlatform(null, platforms[0].getTailX()+35, platforms[0].getY()-136,
                            platforms[1].getWidth(), 136, getSpeed());
        topPlatforms[2] = new TopPlatform(null, topPlatforms[1].getTailX(), topPlatforms[1].getTailY()-136+14
                            , 102.200005f, 136, getSpeed());
        // Uses the absolute y 119.2 rather than a chained value; platforms[3] copies it, and many
        // later pieces return to 119.2.
        platforms[2] = new Platform(null, platforms[1].getTailX()+46.2f, 119.2f, 102.200005f,
                        136, getSpeed());
        platforms[2].setCones(1, 56);
        topPlatforms[3] = new TopPlatform(null, topPlatforms[2].getTailX(), platforms[2].getY()-136-33.600002f,
                            50.199997f, 136, getSpeed());
        // Two cones, with the one at index 1 set 10 in from this top platform's width, at 40.2.
        topPlatforms[3].setCones(2, 2);
        topPlatforms[3].setConeCoords(1, topPlatforms[3].getWidth()-10);
        platforms[3] = new Platform(null, platforms[2].getTailX()+25.199999f, platforms[2].getY(),
                            84, 136, getSpeed());
        platforms[3].setCones(1, 32.2f);
        // Drops 16.8 to y 102.4, the height that platforms[6], [7] and [8] reuse through chained
        // getY() calls.
        platforms[4] = new Platform(null, platforms[3].getTailX()+63, platforms[3].getY()-16.800001f,
                            81.200005f, 136, getSpeed());
        platforms[4].setCones(1, 63);
        topPlatforms[4] = new TopPlatform(null, platforms[4].getTailX()-21, platforms[4].getY()-136-70,
                            96, 136, getSpeed());
        topPlatforms[5] = new TopPlatform(null, topPlatforms[4].getX()+14, topPlatforms[4].getY()+14
                            , 60, 136, getSpeed());
        topPlatforms[5].setCones(1, 28);
        // Placed near the middle of topPlatforms[5] and 20 past its tail y, the first of the
        // level's shrink platforms.
        shrinkPlatforms[0] = new ShrinkPlatform(null, topPlatforms[5].getMidX()-4, topPlatforms[5].getTailY()+20
                            , shrinkSize, shrinkSize, getSpeed());
        platforms[5] = new Platform(null, platforms[4].getTailX(), platforms[4].getY()+16, 54,
                            136, getSpeed());
        platforms[5].setCones(5, 2);
        platforms[6] = new Platform(null, platforms[5].getTailX(), platforms[4].getY(), 126, 136, getSpeed());
        platforms[6].setCones(1, 30.800001f);
        // Sits 36 before the tail of platforms[6], where tempPlatform[0] begins; update() pairs
        // the two by index.
        shrinkKeys[0] = new ShrinkKey(null, platforms[6].getTailX()-36, platforms[6].getY()-shrinkSize,
                                shrinkSize, shrinkSize, getSpeed());
        topPlatforms[6] = new TopPlatform(null, platforms[6].getTailX()+16.800001f,
                                platforms[6].getY()-136-16.800001f, 28, 136, getSpeed());
        platforms[7] = new Platform(null, platforms[6].getTailX()+56,
                                platforms[6].getY(), 56, 136, getSpeed());
        // platforms[7] starts 56 past platforms[6]'s tail, so this width works out to exactly that
        // 56-unit gap, bridging the two.
        tempPlatform[0] = new TempPlatform(null, platforms[6].getTailX(), platforms[6].getY(), platforms[7].getX()-platforms[6].getTailX(),
                                tempSize, getSpeed(), false);
        topPlatforms[7] = new TopPlatform(null, platforms[7].getTailX()+28, platforms[7].getY()-136-49
                                , 42, 136, getSpeed());
        topPlatforms[8] = new TopPlatform(null, topPlatforms[7].getTailX()-14, topPlatforms[7].getY()+28,
                                14, 136, getSpeed());
        powerUps[1] = new PowerUp(null, topPlatforms[7].getX(), topPlatforms[8].getTailY()-upWidth, upWidth, upHeight, getSpeed(), 15);
        platforms[8] = new Platform(null, topPlatforms[8].getTailX()+42, platforms[7].getY(), platforms[7].getWidth(),
                                136, getSpeed());
        // With platforms[9] to [11] this forms a V dip in 32.2 steps: y 102.4, 70.2, 38, 70.2,
        // then back to 102.4.
        platforms[47] = new Platform(null, platforms[8].getTailX(), platforms[8].getY()-32.2f, platforms[7].getWidth(),
                                136, getSpeed());
        platforms[9] = new Platform(null, platforms[47].getTailX(), platforms[47].getY()-32.2f, platforms[8].getWidth(),
                                136, getSpeed());
        platforms[10] = new Platform(null, platforms[9].getTailX(), platforms[47].getY(), platforms[9].getWidth(), 136, getSpeed());
        platforms[11] = new Platform(null, platforms[10].getTailX(), platforms[7].getY(), platforms[10].getWidth(), 136, getSpeed());
        // Thin 4-high ledge at y 38 - 21 = 17, starting 16.8 before the tail of platforms[10].
        platforms[12] = new Platform(null, platforms[10].getTailX()-16.800001f, platforms[9].getY()-21,
                            67.200005f, 4, getSpeed());
        platforms[13] = new Platform(null, platforms[11].getTailX(), 136, 74, 4, getSpeed());
        platforms[13].setCones(7, 2);
        platforms[14] = new Platform(null, platforms[13].getTailX(), platforms[9].getY(), 44.5f, 136, getSpeed());
        platforms[14].setCones(1, 34);
        shrinkKeys[1] = new ShrinkKey(null, platforms[14].getTailX()-shrinkSize, platforms[14].getY()-shrinkSize-10,
                            shrinkSize, shrinkSize, getSpeed());
        // platforms[16] starts at this platform's tail and tempPlatform[1] starts at its x, so
        // tempPlatform[1] spans the same stretch.
        platforms[15] = new Platform(null, platforms[14].getTailX(), 119.2f, 98, 136, getSpeed());
        platforms[15].setCones(9, 2);
        platforms[16] = new Platform(null, platforms[15].getTailX(), platforms[14].getY(), 27, 136, getSpeed());
        // Bridges from platforms[14] to platforms[16] at platforms[14]'s height and pairs with
        // shrinkKeys[1], placed just before this tail.
        tempPlatform[1] = new TempPlatform(null, platforms[14].getTailX(), platforms[14].getY(), platforms[16].getX()-platforms[14].getTailX(),
                            tempSize, getSpeed(), false);
        powerUps[2] = new PowerUp(null, platforms[16].getTailX()+56, platforms[16].getY()-upWidth-2, upWidth,
                            upHeight, getSpeed(), 15);
        // Three free-standing shrink platforms follow: [1] sits 77 past powerUps[2], and each next
        // one is 67.2 or 70 past the previous tail.
        shrinkPlatforms[1] = new ShrinkPlatform(null, powerUps[2].getTailX()+77,
                            powerUps[2].getTailY()+63, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[2] = new ShrinkPlatform(null, shrinkPlatforms[1].getTailX()+67.200005f,
                            shrinkPlatforms[1].getTailY(), shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[3] = new ShrinkPlatform(null, shrinkPlatforms[2].getTailX()+70,
                            shrinkPlatforms[2].getY(), shrinkSize, shrinkSize, getSpeed());
        platforms[17] = new Platform(null, shrinkPlatforms[3].getTailX()+53.2f, 119.2f,
                            56, 136, getSpeed());
        platforms[18] = new Platform(null, platforms[17].getTailX(), platforms[17].getY()-30.800001f,
                            46.2f, 136, getSpeed());
        platforms[19] = new Platform(null, platforms[18].getTailX(), platforms[18].getY()-30.800001f,
                            70, 136, getSpeed());
        platforms[19].setCones(1, 39.2f);
        // This first build, with a provisional width of 204, only serves to place
        // shrinkPlatforms[4]. The rebuild below keeps the same x, y and height, so the shrink row
        // stays aligned with it.
        topPlatforms[9] = new TopPlatform(null, platforms[19].getTailX()+35, platforms[19].getY()-136+28,
                            204, 136, getSpeed());
        shrinkPlatforms[4] = new ShrinkPlatform(null, topPlatforms[9].getX(), topPlatforms[9].getTailY()+18+2,
                            shrinkSize, shrinkSize, getSpeed());
        // Extends the row to ten pieces, indices 4 to 13, each starting 2 past the previous one's
        // tail at the same y. platforms[20] then starts at the last one's tail.
        for(int i=5; i<14; i++){
            shrinkPlatforms[i] = new ShrinkPlatform(null, shrinkPlatforms[i-1].getTailX()+2, shrinkPlatforms[i-1].getY(),
                            shrinkSize, shrinkSize, getSpeed());
        }
        platforms[20] = new Platform(null, shrinkPlatforms[13].getTailX(), shrinkPlatforms[13].getTailY(),
                            95.200005f, 136, getSpeed());
        platforms[21] = new Platform(null, platforms[20].getTailX(), platforms[20].getY()-28, 42, 136, getSpeed());
        // rebuilt now that the shrink platform row and platforms[21] fix its width
        topPlatforms[9] = new TopPlatform(null, platforms[19].getTailX()+35, platforms[19].getY()-136+28,
                            platforms[21].getX()-28-shrinkPlatforms[4].getX(), 136, getSpeed());
        platforms[22] = new Platform(null, platforms[21].getTailX(), platforms[21].getY()-28, platforms[21].getWidth(), 136, getSpeed());
        // The widths of topPlatforms[10] to [13] are computed from neighbouring pieces: each
        // starts at the previous top piece's tail and ends at a set offset from a platform edge.
        // Moving platforms[21] to [24] therefore changes these widths.
        topPlatforms[10] = new TopPlatform(null, topPlatforms[9].getTailX(), platforms[22].getY()-136, platforms[21].getX()+14-topPlatforms[9].getTailX(), 136, getSpeed());
        platforms[23] = new Platform(null, platforms[22].getTailX(), platforms[21].getY(), platforms[21].getWidth(), 136, getSpeed());
        topPlatforms[11] = new TopPlatform(null, topPlatforms[10].getTailX(), platforms[22].getY()-136-28, platforms[23].getTailX()-14-topPlatforms[10].getTailX(), 136, getSpeed());
        topPlatforms[12] = new TopPlatform(null, topPlatforms[11].getTailX(), topPlatforms[10].getY(), topPlatforms[10].getWidth(), 136, getSpeed());
        platforms[24] = new Platform(null, platforms[23].getTailX(), 119.2f, 137.2f, 136, getSpeed());
        platforms[24].setCones(1, 70);
        topPlatforms[13] = new TopPlatform(null, topPlatforms[12].getTailX(), topPlatforms[9].getY(), platforms[24].getTailX()-14-topPlatforms[12].getTailX(), 136, getSpeed());
        topPlatforms[14] = new TopPlatform(null, topPlatforms[13].getTailX(), topPlatforms[13].getY()-14, 14, 136, getSpeed());
        platforms[25] = new Platform(null, platforms[24].getTailX()+39.2f, platforms[24].getY()-14, 44.8f, 4, getSpeed());
        // topPlatforms[15] and [16] sit over this ledge. [16] starts 14 further left and is 28
        // wider, and its y is 14 below [15]'s.
        topPlatforms[15] = new TopPlatform(null, platforms[25].getX(), platforms[25].getY()-136-49, platforms[25].getWidth(), 136, getSpeed());
        topPlatforms[16] = new TopPlatform(null, platforms[25].getX()-14, topPlatforms[15].getY()-14, platforms[25].getWidth()+28, 136, getSpeed());
        powerUps[3] = new PowerUp(null, topPlatforms[16].getTailX()+25.199999f, topPlatforms[15].getTailY()-9, upWidth, upHeight, getSpeed(), 10);
        // Keys 2 to 4 share the fixed y 91, each 5 plus one power-up width past the tail of the
        // power-up before it.
        shrinkKeys[2] = new ShrinkKey(null, powerUps[3].getTailX()+upWidth+5, 91, shrinkSize, shrinkSize, getSpeed());
        powerUps[4] = new PowerUp(null, 3+powerUps[3].getTailX()+61.600002f, powerUps[3].getY(), upWidth, upHeight, getSpeed(), 10);
        shrinkKeys[3] = new ShrinkKey(null, powerUps[4].getTailX()+upWidth+5, shrinkKeys[2].getY(), shrinkSize, shrinkSize, getSpeed());
        powerUps[5] = new PowerUp(null, 3+powerUps[4].getTailX()+61.600002f, powerUps[4].getY(), upWidth, upHeight, getSpeed(), 10);
        shrinkKeys[4] = new ShrinkKey(null, powerUps[5].getTailX()+upWidth+5, shrinkKeys[3].getY(), shrinkSize, shrinkSize, getSpeed());
        platforms[26] = new Platform(null, shrinkKeys[4].getTailX()+64.4f, platforms[25].getY(), 44.8f, 4, getSpeed());
        topPlatforms[17] = new TopPlatform(null, platforms[26].getX(), platforms[26].getY()-136-49, platforms[26].getWidth(), 136, getSpeed());
        topPlatforms[18] = new TopPlatform(null, platforms[26].getX()-14, topPlatforms[17].getY()-14, platforms[26].getWidth()+28, 136, getSpeed());
        // Three upright temporary platforms, spaced 8 apart. Each spans from topPlatforms[17]'s
        // tail y to platforms[26]'s y. update() pairs them with shrinkKeys[2] to [4].
        tempPlatform[2] = new TempPlatform(null, platforms[26].getX()+8, topPlatforms[17].getTailY(), tempSize, platforms[26].getY()-topPlatforms[17].getTailY(), getSpeed(), true);
        tempPlatform[3] = new TempPlatform(null, tempPlatform[2].getTailX()+8, topPlatforms[17].getTailY(), tempSize, platforms[26].getY()-topPlatforms[17].getTailY(), getSpeed(), true);
        tempPlatform[4] = new TempPlatform(null, tempPlatform[3].getTailX()+8, topPlatforms[17].getTailY(), tempSize, platforms[26].getY()-topPlatforms[17].getTailY(), getSpeed(), true);
        // Platforms 27 to 37 form a run that mirrors around platforms[32]. The widths go 44.8,
        // 30.8, 16.8, 30.8, 16.8, 22.5 and then repeat in reverse. The y values are 119.2, 102.4,
        // 119.2, 81.4, 119.2, 64.6 and mirror the same way.
        platforms[27] = new Platform(null, platforms[26].getTailX()+63, 119.2f, 44.8f, 136, getSpeed());
        platforms[28] = new Platform(null, platforms[27].getTailX(), platforms[27].getY()-16.800001f, 30.800001f, 136, getSpeed());
        platforms[29] = new Platform(null, platforms[28].getTailX(), platforms[28].getY()+16.800001f, 16.800001f, 136, getSpeed());
        platforms[30] = new Platform(null, platforms[29].getTailX(), platforms[29].getY()-37.8f, 30.800001f, 136, getSpeed());
        platforms[31] = new Platform(null, platforms[30].getTailX(), platforms[29].getY(), 16.800001f, 136, getSpeed());
        platforms[32] = new Platform(null, platforms[31].getTailX(), platforms[30].getY()-16.800001f, 22.5f, 136, getSpeed());
        platforms[32].setCones(2, 2);
        platforms[33] = new Platform(null, platforms[32].getTailX(), platforms[31].getY(), 16.800001f, 136, getSpeed());
        platforms[34] = new Platform(null, platforms[33].getTailX(), platforms[30].getY(), 30.800001f, 136, getSpeed());
        // Spans from the midpoint of platforms[30] to the midpoint of platforms[34], with its
        // second cone 10 in from that end.
        topPlatforms[19] = new TopPlatform(null, platforms[30].getMidX(), platforms[32].getY()-136-42, platforms[34].getMidX()-platforms[30].getMidX(), 136, getSpeed());
        topPlatforms[19].setCones(2, 2);
        topPlatforms[19].setConeCoords(1, platforms[34].getMidX()-platforms[30].getMidX()-10);
        platforms[35] = new Platform(null, platforms[34].getTailX(), platforms[33].getY(), platforms[33].getWidth(), 136, getSpeed());
        platforms[36] = new Platform(null, platforms[35].getTailX(), platforms[28].getY(), platforms[28].getWidth(), 136, getSpeed());
        platforms[37] = new Platform(null, platforms[36].getTailX(), platforms[27].getY(), platforms[27].getWidth(), 136, getSpeed());
        platforms[38] = new Platform(null, platforms[37].getTailX()+58.799995f, platforms[37].getY(),
                            364, 136, getSpeed());
        // The loop sets cone indices 1 to 5 at 8i + 42i + 53, that is 50i + 53, giving 103, 153,
        // 203, 253 and 303.
        platforms[38].setCones(6, 53);
        for(int i=1; i<6; i++){
            platforms[38].setConeCoords(i, i*8 + i*42 + 53);
        }
        // Platforms 39 to 41 step down 28 each and shift 27.5 right. Each is 53 narrower than the
        // one above, so the widths run 364, 311, 258, 205.
        platforms[39] = new Platform(null, platforms[38].getX()+27.5f, platforms[38].getY()-28,
                            platforms[38].getWidth()-53, 4, getSpeed());
        platforms[39].setCones(5, 53);
        for(int i=1; i<6; i++){
            platforms[39].setConeCoords(i, i*8 + i*42 + 53);
        }
        platforms[40] = new Platform(null, platforms[39].getX()+27.5f, platforms[39].getY()-28,
                            platforms[39].getWidth()-53, 4, getSpeed());
        platforms[40].setCones(4, 53);
        for(int i=1; i<6; i++){
            platforms[40].setConeCoords(i, i*8 + i*42 + 53);
        }
        platforms[41] = new Platform(null, platforms[40].getX()+27.5f, platforms[40].getY()-28,
                            platforms[40].getWidth()-53, 4, getSpeed());
        platforms[41].setCones(3, 53);
        for(int i=1; i<6; i++){
            platforms[41].setConeCoords(i, i*8 + i*42 + 53);
        }
        // A 21-wide pillar 67.2 past platforms[38], then the final 306-wide platform 67.2 past
        // that.
        platforms[42] = new Platform(null, platforms[38].getTailX()+67.200005f, platforms[38].getY(),
                            21, 136, getSpeed());
        platforms[43] = new Platform(null, platforms[42].getTailX()+67.200005f, platforms[42].getY(), 306, 136, getSpeed());
        // x is a placeholder 0 because setMidX centres it under platforms[43]. Platforms 44 to 46
        // each sit 21 lower and are 48 narrower: 258, 210, 162.
        platforms[44] = new Platform(null, 0, platforms[43].getY()-21, platforms[43].getWidth()-48, 4, getSpeed());
        platforms[44].setMidX(platforms[43].getMidX());
        platforms[45] = new Platform(null, 0, platforms[44].getY()-21, platforms[44].getWidth()-48, 4, getSpeed());
        platforms[45].setMidX(platforms[44].getMidX());
        platforms[46] = new Platform(null, 0, platforms[45].getY()-21, platforms[45].getWidth()-48, 4, getSpeed());
        platforms[46].setMidX(platforms[45].getMidX());
        // Receives half of platforms[46]'s width, 162 / 2 = 81.
        platforms[46].setPortal(platforms[46].getHalfWidth());
    }
    /**
     * The key-to-platform pairing runs before any of this level's objects update in the frame. The
     * loop is bounded by tempPlatform.length and reads shrinkKeys at the same indices.
     */
    public void update(float delta){
        super.update(delta);
        for(int i=0; i<tempPlatform.length; i++){
            // This is checked every frame, so shrink() is called again on each frame for which
            // hasShrink() stays true.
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
        for(PowerUp p: powerUps){
            p.update(delta);
        }
    }
    /**
     * Drawn after the base level in this order, so power-ups are drawn last and appear over shrink
     * platforms, keys and temporary platforms where they overlap.
     */
    public void draw(SpriteBatch batch){
        super.draw(batch);
        for(TempPlatform v: tempPlatform){
            v.draw(batch);
        }
        for(ShrinkKey s: shrinkKeys){
            s.draw(batch);
        }
        for(int i=0; i<shrinkPlatforms.length; i++){
            shrinkPlatforms[i].draw(batch);
        }
        for(PowerUp p: powerUps){
            p.draw(batch);
        }
    }
    /**
     * Runs after the base level's landing handling. Every object of each kind is offered to the
     * player on each call, with no distance check.
     */
    public void handleLand(JumpCharacter player){
        super.handleLand(player);
        for(TempPlatform v: tempPlatform){
            player.land(v);
        }
        for(ShrinkKey s: shrinkKeys){
            player.handleKey(s);
        }
        for(ShrinkPlatform s: shrinkPlatforms){
            player.handleShrink(s);
        }
        for(PowerUp p: powerUps){
            player.getPowerUp(p);
        }
    }
}
