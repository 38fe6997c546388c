/*
 * Builds and runs the ninth level. reset() fills fixed-size arrays of platforms, top platforms,
 * shrink platforms, power-ups, shrink keys and temporary platforms. Nearly every piece is placed
 * by an offset from one placed before it, so the creation order fixes the array index that later
 * code names. Each frame, update() and draw() run the base level and then the four extra arrays,
 * and update() shrinks a temporary platform when the shrink key at the same index reports
 * hasShrink. handleLand() adds landings, power-off points, keys, shrink platforms and power-ups,
 * and relies on reset() having filled every array first.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level9 extends Level{

    /**
     * Paired by index with sK: update() shrinks tempPlatform[i] when sK[i] reports hasShrink, so
     * both arrays must keep the same order and sK must be at least as long.
     */
    private TempPlatform[] tempPlatform;
    /**
     * Shrink keys; slot i controls tempPlatform[i], so a key added or removed out of step with the
     * temporary platforms changes which platform each key shrinks.
     */
    private ShrinkKey[] sK;
    private ShrinkPlatform[] shrinkPlatforms;
    private PowerUp[] ups;

    /**
     * tempSize is the 1-unit thickness that makes each temporary platform a thin strip, either
     * wide and 1 high or 1 wide and tall.
     */
    private final float shrinkSize = 18.0f, upWidth = 18.0f, upHeight = 18.0f, tempSize = 1;
    /**
     * Calls the base constructor, then sets value to 9; the arrays stay unset until reset() runs.
     */
    public Level9(){
        super();
        value = 9;
    }

    /**
     * Rebuilds the whole layout from scratch after the base reset, so calling it again discards
     * every earlier piece and its state.
     */
    @Override
    public void reset() {
        super.reset();
        // Each array size equals the number of pieces created below (41, 11, 10, 5, 13, 13).
        // update, draw and handleLand loop over whole arrays with no null checks, so adding a
        // piece means raising its array size too.
        platforms = new Platform[41];
        topPlatforms = new TopPlatform[11];
        shrinkPlatforms = new ShrinkPlatform[10];
        ups = new PowerUp[5];
        tempPlatform = new TempPlatform[13];
        sK = new ShrinkKey[13];
        initY = 119.2f;
        // Each counter is the next free slot of its array; placements below refer to earlier
        // pieces by literal index, which works only because pieces are created in this order.
        int platformIndex = 0, topIndex = 0, tempIndex = 0, skIndex = 0, shrinkIndex = 0, upsIndex = 0;

        // The opening platform starts at x 0 on initY, and it anchors the chain of offsets for the
        // rest of the level.
        platforms[platformIndex] = new Platform(null, 0,
                initY, 114.799995f, 136f, getSpeed());
        platformIndex++;
        platforms[platformIndex] = new Platform(null,
                platforms[0].getTailX() + 28f, platforms[0].getY(), 14 * 1.2f, 136f, getSpeed());
        platformIndex++;
        // Two shrink platforms and then a power-up follow, each 35 past the previous tail x and
        // 25.2 lower in y, giving a falling row of three.
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[1].getTailX() + 35f,
                platforms[1].getY() - 25.199999f, shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, shrinkPlatforms[0].getTailX() + 35f,
                shrinkPlatforms[0].getY() - 25.199999f, shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;
        // First power-up, created with 15; it is not one of the three followed by a power-off
        // point in handleLand().
        ups[upsIndex] = new PowerUp(null, shrinkPlatforms[1].getTailX() + 35f, shrinkPlatforms[1].getY() - 25.199999f,
                upWidth, upHeight, getSpeed(), 15);
        upsIndex++;
        // The first top platform sits at the fixed y -87 rather than relative to ground, 35 past
        // the power-up's tail x and 42 (35 * 1.2) wide.
        topPlatforms[topIndex] = new TopPlatform(null, ups[0].getTailX() + 35f, -87f, 35f * 1.2f, 136f, getSpeed());
        topIndex++;
        // The 16.8 width given here is replaced next, so this platform starts 16.8 into top
        // platform 0 and its right end lines up with that top platform's tail x.
        platforms[platformIndex] = new Platform(null, topPlatforms[0].getX() + 14 * 1.2f,
                topPlatforms[0].getTailY() + 25.199999f, 14 * 1.2f, 136f, getSpeed());
        platforms[platformIndex].setWidth(topPlatforms[0].getTailX() - platforms[platformIndex].getX());
        platformIndex++;
        // This is platforms[3], even though platformIndex has passed 2, and it goes back to initY
        // 21 past the tail of platforms[2].
        platforms[platformIndex] = new Platform(null, platforms[2].getTailX() + 21f,
                initY, 14 * 1.2f, 136f, getSpeed());
        platformIndex++;
        // A power-up created with 500; platforms[4] later turns the power off in handleLand() once
        // the player passes it.
        ups[upsIndex] = new PowerUp(null, platforms[3].getTailX() + 35f, platforms[3].getY() - 28f,
                upWidth, upHeight, getSpeed(),500);
        upsIndex++;
        // platforms[4] sits 161 past the power-up at the fixed y 38 and is 30.8 wide.
        platforms[platformIndex] = new Platform(null, ups[1].getTailX() + 161f, 38f,
                30.800001f, 136f, getSpeed());
        platformIndex++;

        // Top platform matching platforms[4] in x and width: y = 38 - 10 - 16.8 - 136 = -124.8, so
        // its 136-high body stops at 11.2, 26.8 short of the platform's y.
        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[4].getX(), platforms[4].getY() - 10 - 14 * 1.2f - 136f,
                platforms[4].getWidth(), 136f, getSpeed());
        // One cone, at width - 10 along the top platform.
        topPlatforms[topIndex].setCones(1, topPlatforms[topIndex].getWidth() - 10);
        topIndex++;

        // Platforms 5 to 9 form a stair: each is 16.8 wide and starts 16.8 past the previous tail
        // x with a y 16.8 larger. The first four are only 4 high, while platforms[9] is full
        // height and carries a cone.
        platforms[platformIndex] = new Platform(null, platforms[4].getTailX() + 14 * 1.2f,
                platforms[4].getY() + 14 * 1.2f, 14 * 1.2f, 4f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null, platforms[5].getTailX() + 14 * 1.2f,
                platforms[5].getY() + 14 * 1.2f, 14 * 1.2f, 4f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null, platforms[6].getTailX() + 14 * 1.2f,
                platforms[6].getY() + 14 * 1.2f, 14 * 1.2f, 4f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null, platforms[7].getTailX() + 14 * 1.2f,
                platforms[7].getY() + 14 * 1.2f, 14 * 1.2f, 4f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null, platforms[8].getTailX() + 14 * 1.2f,
                platforms[8].getY() + 14 * 1.2f, 14 * 1.2f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        // platforms[10] steps back by 16.8 in y and is 4 high; the key chain starts from its tail.
        platforms[platformIndex] = new Platform(null, platforms[9].getTailX() + 14 * 1.2f,
                platforms[9].getY() - 14 * 1.2f, 14 * 1.2f, 4, getSpeed());
        platformIndex++;

        // Key and strip chain: key 0 sits 18 lower in y than platforms[10]. Each 72.8-long strip
        // starts at the previous key's tail corner, and each next key starts at that strip's tail
        // x, 18 lower than the key before it.
        sK[skIndex] = new ShrinkKey(null, platforms[10].getTailX() + 14 * 1.2f,
                platforms[10].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null, sK[0].getTailX(), sK[0].getTailY(), 72.799995f,
                tempSize, getSpeed(), false);
        tempIndex++;

        sK[skIndex] = new ShrinkKey(null, tempPlatform[0].getTailX(), sK[0].getY() - shrinkSize,
                shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null, sK[1].getTailX(), sK[1].getTailY(), 72.799995f,
                tempSize, getSpeed(), false);
        tempIndex++;

        sK[skIndex] = new ShrinkKey(null, tempPlatform[1].getTailX(), sK[1].getY() - shrinkSize,
                shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null, sK[2].getTailX(), sK[2].getTailY(), 72.799995f,
                tempSize, getSpeed(), false);
        tempIndex++;

        // Centred on strip 2 by subtracting shrinkSize / 2, which equals upWidth / 2 because both
        // are 18, at strip 1's mid y; another power-up created with 500.
        ups[upsIndex] = new PowerUp(null, tempPlatform[2].getMidX() - shrinkSize/2, tempPlatform[1].getMidY(),
                upWidth, upHeight, getSpeed(),500);
        upsIndex++;

        // Platforms 11 to 15 are 14-wide single-cone pillars 63 apart at differing fixed heights.
        // Each has a same-width top platform whose 136-high body ends 42 short of the pillar's y.
        platforms[platformIndex] = new Platform(null,
                ups[2].getTailX() + 70f, 68.799995f, 14f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[11].getX(), platforms[11].getY() - 42f - 136f,
                platforms[11].getWidth(), 136f, getSpeed());
        topIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[11].getTailX() + 63f, 101f, 14f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[12].getX(), platforms[12].getY() - 42f - 136f,
                platforms[12].getWidth(), 136f, getSpeed());
        topIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[12].getTailX() + 63f, 45f, 14f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[13].getX(), platforms[13].getY() - 42f - 136f,
                platforms[13].getWidth(), 136f, getSpeed());
        topIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[13].getTailX() + 63f, 119.2f, 14f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[14].getX(), platforms[14].getY() - 42f - 136f,
                platforms[14].getWidth(), 136f, getSpeed());
        topIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[14].getTailX() + 63f, 77.200005f, 14f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[15].getX(), platforms[15].getY() - 42f - 136f,
                platforms[15].getWidth(), 136f, getSpeed());
        topIndex++;

        // platforms[16] is a 100.8-wide landing back at 119.2, and one of the three power-off
        // points in handleLand().
        platforms[platformIndex] = new Platform(null,
                platforms[15].getTailX() + 56f, 119.2f,
                100.799995f, 136f, getSpeed());
        platformIndex++;

        // A 14-wide top platform whose body ends 16.8 short of platforms[16]; setMidX then moves
        // it from the platform's left edge to its centre.
        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[16].getX(), platforms[16].getY() - 14 * 1.2f - 136f,
                14f, 136f, getSpeed());
        topPlatforms[topIndex].setMidX(platforms[16].getMidX());
        topIndex++;

        // A shrink platform at the fixed y 94; shrinkPlatforms[4] later copies this y.
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[16].getTailX() + 42f, 94f,
                shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;

        platforms[platformIndex] = new Platform(null,
                shrinkPlatforms[2].getTailX() + 42f, 77.200005f, 14f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        // The x given here is overridden by setMidX, which centres this shrink platform on
        // platforms[17]; its y is 10 + 18 short of the pillar's y.
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[17].getTailX() + 42f,
                platforms[17].getY() - 10 - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[shrinkIndex].setMidX(platforms[17].getMidX());
        shrinkIndex++;

        // Takes the x that shrinkPlatforms[3] was given before centring, and shrinkPlatforms[2]'s
        // height.
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[17].getTailX() + 42f,
                shrinkPlatforms[2].getY(), shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;

        // Shrink platform 5 and then power-up 3 each move 42 along and 39.6 lower in y.
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, shrinkPlatforms[4].getTailX() + 42f,
                shrinkPlatforms[4].getY() - 39.600002f, shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;

        // Power-up created with 10; no power-off point follows it.
        ups[upsIndex] = new PowerUp(null, shrinkPlatforms[5].getTailX() + 42f, shrinkPlatforms[5].getY() - 39.600002f,
                upWidth, upHeight, getSpeed(),10);
        upsIndex++;

        // Gap is 80 * 0.7 = 56 and width 35 * 1.4 = 49. The two cones are placed at 49 - 2 *
        // coneWidth - 5, which depends on the cone width the platform reports.
        platforms[platformIndex] = new Platform(null,
                ups[3].getTailX() + 80 * 0.7f, 91.2f, 35f * 1.4f, 136f, getSpeed());
        platforms[platformIndex].setCones(2, platforms[platformIndex].getWidth() - platforms[platformIndex].getConeWidth() * 2 - 5f);
        platformIndex++;

        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[18].getTailX() + 25.199999f, 118f,
                shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;

        platforms[platformIndex] = new Platform(null,
                shrinkPlatforms[6].getTailX() + 53.2f, initY, 35f * 1.4f, 136f, getSpeed());
        platforms[platformIndex].setCones(2, platforms[platformIndex].getWidth() - platforms[platformIndex].getConeWidth() * 2 - 5f);
        platformIndex++;

        // Power-up created with 500, followed by the power-off point at platforms[20].
        ups[upsIndex] = new PowerUp(null, platforms[19].getTailX() + 28f, platforms[19].getY() - 39.600002f,
                upWidth, upHeight, getSpeed(),500);
        upsIndex++;

        // Keys 3 to 7 zigzag. Every even-indexed one sits 28 + 18 lower in y than the previous
        // key, and every odd-indexed one sits 28 past the previous key's tail y. They alternate 35
        // and 28 apart in x.
        sK[skIndex] = new ShrinkKey(null, ups[4].getTailX() + 35f,
                ups[4].getY() - 28f - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        sK[skIndex] = new ShrinkKey(null, sK[3].getTailX() + 28f,
                sK[3].getTailY() + 28f, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        sK[skIndex] = new ShrinkKey(null, sK[4].getTailX() + 35f,
                sK[4].getY() - 28f - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        sK[skIndex] = new ShrinkKey(null, sK[5].getTailX() + 28f,
                sK[5].getTailY() + 28f, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        sK[skIndex] = new ShrinkKey(null, sK[6].getTailX() + 35f,
                sK[6].getY() - 28f - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        // platforms[20] starts at key 7's mid y, 50.4 past its tail x.
        platforms[platformIndex] = new Platform(null,
                sK[7].getTailX() + 50.399998f, sK[7].getMidY(), 14 * 1.2f, 136f, getSpeed());
        platformIndex++;

        // A 114-wide platform at y 136 joined to platforms[20]'s tail with 10 cones; temp strip 7
        // covers its full width.
        platforms[platformIndex] = new Platform(null,
                platforms[20].getTailX(), 136f, 114f, 136f, getSpeed());
        platforms[platformIndex].setCones(10, 2);
        platformIndex++;

        // y is taken from platforms[21]'s y minus its cone height, minus 2 + 28 + 136, so the top
        // platform's body ends 30 short of the cone tips.
        topPlatforms[topIndex] = new TopPlatform(null, platforms[20].getTailX() + 60.200005f,
                platforms[21].getY() - platforms[21].getConeHeight() - 2 - 28f - 136f,
                14f, 136f, getSpeed());
        topIndex++;

        // Strips 3 to 6 are stacked between platforms[20] and top platform 8. Their width is top
        // platform 8's x minus platforms[20]'s tail x, so it is the 60.2 gap used to place that
        // top platform. Each starts 11.2 (8 * 1.4) or 14 (10 * 1.4) past the previous tail y.
        tempPlatform[tempIndex] = new TempPlatform(null,
                platforms[20].getTailX(), platforms[20].getY() + 8 * 1.4f, topPlatforms[8].getX() - platforms[20].getTailX(),
                tempSize, getSpeed(), false);
        tempIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null,
                platforms[20].getTailX(), tempPlatform[3].getTailY() + 8 * 1.4f, topPlatforms[8].getX() - platforms[20].getTailX(),
                tempSize, getSpeed(), false);
        tempIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null,
                platforms[20].getTailX(), tempPlatform[4].getTailY() + 10 * 1.4f, topPlatforms[8].getX() - platforms[20].getTailX(),
                tempSize, getSpeed(), false);
        tempIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null,
                platforms[20].getTailX(), tempPlatform[5].getTailY() + 10 * 1.4f, topPlatforms[8].getX() - platforms[20].getTailX(),
                tempSize, getSpeed(), false);
        tempIndex++;

        // Strip 7 runs the full width of the cone platform, 10 short of its y, and is the one key
        // 7 controls.
        tempPlatform[tempIndex] = new TempPlatform(null,
                platforms[20].getTailX(), platforms[21].getY() - 10f, platforms[21].getWidth(),
                tempSize, getSpeed(), false);
        tempIndex++;

        // Platforms 22 to 28 form a cluster at 96.8 and 28 lower. platforms[24] copies
        // platforms[22]'s y and is 1.3 times its width (16.8 * 1.3 = 21.84).
        platforms[platformIndex] = new Platform(null,
                platforms[21].getTailX() + 28f, 96.8f, 14 * 1.2f, 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[22].getTailX() + 30.800001f, platforms[22].getY() - 28f, 53.2f, 136f, getSpeed());
        // Cone sits at half the width minus 4, so 53.2 / 2 - 4 = 22.6 in.
        platforms[platformIndex].setCones(1, platforms[platformIndex].getHalfWidth() - 4);
        platformIndex++;

        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[23].getX(), platforms[23].getY() - 10 - 15 * 1.4f - 136f,
                platforms[23].getWidth(), 136f, getSpeed());
        topIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[23].getTailX() + 21f, platforms[22].getY(), platforms[22].getWidth() * 1.3f, 136f, getSpeed());
        platformIndex++;

        // Platforms 25 to 28 butt together with no gaps, except for the 11.2 before 25,
        // alternating between raised and base heights.
        platforms[platformIndex] = new Platform(null,
                platforms[24].getTailX() + 8 * 1.4f, platforms[24].getY() + 14f, 30f * 1.4f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 1);
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[25].getTailX(), platforms[24].getY(), 35f * 1.4f, 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[26].getTailX(), platforms[25].getY(),
                23f, 136f, getSpeed());
        platforms[platformIndex].setCones(2, 1);
        platformIndex++;

        // The top platform spans from platforms[24]'s tail x to platforms[27]'s tail x, so its
        // width follows those two platforms.
        topPlatforms[topIndex] = new TopPlatform(null,
                platforms[24].getTailX(), platforms[26].getY() - 32.2f - 136f,
                platforms[27].getTailX() - platforms[24].getTailX(), 136f, getSpeed());
        topIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[27].getTailX(), platforms[27].getY() + 14f, 39.2f, 136f, getSpeed());
        platformIndex++;

        // Keys 8 to 10 step 14 apart in x. Key 9 is 18 lower in y than key 8, and key 10 returns
        // to key 8's y.
        sK[skIndex] = new ShrinkKey(null, platforms[28].getTailX(), platforms[26].getY() - shrinkSize,
                shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        sK[skIndex] = new ShrinkKey(null, sK[8].getTailX() + 10 * 1.4f,
                sK[8].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        sK[skIndex] = new ShrinkKey(null, sK[9].getTailX() + 10 * 1.4f,
                sK[8].getY(), shrinkSize, shrinkSize, getSpeed());
        skIndex++;

        // The x of 0 is replaced by setMidX, which centres platforms[29] on key 10, 14 past key
        // 10's tail y.
        platforms[platformIndex] = new Platform(null, 0,
                sK[10].getTailY() + 10 * 1.4f, 15 * 1.4f, 136f, getSpeed());
        platforms[platformIndex].setMidX(sK[10].getMidX());
        platformIndex++;

        // Strips 8 to 10 are upright: 1 wide, 136 high, starting at y 0, 16.8 apart. They are
        // created with true, unlike the flat strips, and keys 8 to 10 control them.
        tempPlatform[tempIndex] = new TempPlatform(null, platforms[29].getTailX() + 14 * 1.2f, 0, tempSize,
                136f, getSpeed(), true);
        tempIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null, tempPlatform[8].getTailX() + 14 * 1.2f, 0, tempSize,
                136f, getSpeed(), true);
        tempIndex++;

        tempPlatform[tempIndex] = new TempPlatform(null, tempPlatform[9].getTailX() + 14 * 1.2f, 0, tempSize,
                136f, getSpeed(), true);
        tempIndex++;

        // A 159-wide platform at y 136 carrying 15 cones.
        platforms[platformIndex] = new Platform(null, tempPlatform[10].getTailX() + 14 * 1.2f,
                136f, 159f, 136f, getSpeed());
        platforms[platformIndex].setCones(15, 2);
        platformIndex++;

        // Three shrink platforms sit over the cone platform. Two are 37.8 (27 * 1.4) short of the
        // cone tips at its left and right edges, the right one moved in by shrinkSize. The middle
        // one is centred and a further 37.8 along.
        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[30].getX(),
                platforms[30].getY() - platforms[30].getConeHeight() - 27 * 1.4f,
                shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;

        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, 0,
                shrinkPlatforms[7].getY() - 27 * 1.4f, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[shrinkIndex].setMidX(platforms[30].getMidX());
        shrinkIndex++;

        shrinkPlatforms[shrinkIndex] = new ShrinkPlatform(null, platforms[30].getTailX() - shrinkSize,
                platforms[30].getY() - platforms[30].getConeHeight() - 27 * 1.4f,
                shrinkSize, shrinkSize, getSpeed());
        shrinkIndex++;

        // Platforms 31 to 40 repeat 16.8-wide blocks at y 105.2. Each copies the previous block's
        // y and width, so changing platforms[31] changes them all. The gaps are 35, 57.4, 35,
        // 16.8, 35, 58.8, 35, 109.2 and 35.
        platforms[platformIndex] = new Platform(null,
                platforms[30].getTailX() + 44.8f, 105.2f, 14 * 1.2f, 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[31].getTailX() + 35f, platforms[31].getY(), platforms[31].getWidth(), 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[32].getTailX() + 57.399998f, platforms[32].getY(), platforms[32].getWidth(), 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[33].getTailX() + 35f, platforms[33].getY(), platforms[33].getWidth(), 136f, getSpeed());
        platforms[platformIndex].setCones(1, 2);
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[34].getTailX() + 14 * 1.2f, platforms[34].getY(), platforms[34].getWidth(), 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[35].getTailX() + 35f, platforms[35].getY(), platforms[35].getWidth(), 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[36].getTailX() + 58.799995f, platforms[36].getY(), platforms[36].getWidth(), 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[37].getTailX() + 35f, platforms[37].getY(), platforms[37].getWidth(), 136f, getSpeed());
        platformIndex++;

        platforms[platformIndex] = new Platform(null,
                platforms[38].getTailX() + 109.200005f, platforms[38].getY(), platforms[38].getWidth(), 136f, getSpeed());
        platformIndex++;

        // The x of 0 is replaced by setMidX, centring key 11 on platforms[38] at 18 * 2.7 = 48.6
        // short of its y.
        sK[skIndex] = new ShrinkKey(null, 0,
                platforms[38].getY() - shrinkSize * 2.7f, shrinkSize, shrinkSize, getSpeed());
        sK[skIndex].setMidX(platforms[38].getMidX());
        skIndex++;

        // Strip 11 exactly fills the 109.2 gap between platforms[38] and platforms[39], at their
        // shared y.
        tempPlatform[tempIndex] = new TempPlatform(null, platforms[38].getTailX(), platforms[38].getY(),
                platforms[39].getX() - platforms[38].getTailX(), tempSize, getSpeed(), false);
        tempIndex++;

        // Key 12 is centred on strip 11 and sits 28 + 18 past key 11 in y.
        sK[skIndex] = new ShrinkKey(null, 0,
                sK[11].getY() - 28f - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        sK[skIndex].setMidX(tempPlatform[11].getMidX());
        skIndex++;

        // An upright strip from y 0 whose height equals platforms[39]'s y (105.2), centred on that
        // platform.
        tempPlatform[tempIndex] = new TempPlatform(null, 0, 0, tempSize,
                platforms[39].getY(), getSpeed(), true);
        tempPlatform[tempIndex].setMidX(platforms[39].getMidX());
        tempIndex++;

        // The last platform carries a portal set with 2.
        platforms[platformIndex] = new Platform(null,
                platforms[39].getTailX() + 35f, platforms[39].getY(), platforms[39].getWidth(), 136f, getSpeed());
        platforms[platformIndex].setPortal(2);
        platformIndex++;
    }

    /**
     * Runs the base update first, then applies key-driven shrinking before moving any of this
     * level's own pieces.
     */
    @Override
    public void update(float delta){
        super.update(delta);
        // Each key's state is read before the keys update in this call, and the loop bound comes
        // from tempPlatform, so sK needs at least as many slots.
        for (int i = 0; i < tempPlatform.length; i++){
            if (sK[i].hasShrink()){
                tempPlatform[i].shrink();
            }
        }
        for (ShrinkKey s : sK){
            s.update(delta);
        }
        for (TempPlatform t : tempPlatform){
            t.update(delta);
        }
        for (ShrinkPlatform s : shrinkPlatforms){
            s.update(delta);
        }
        for (PowerUp p : ups){
            p.update(delta);
        }
    }

    /**
     * Draw order sets stacking: strips, then keys, then shrink platforms, then power-ups are drawn
     * over the base level's pieces, each group over the one before.
     */
    @Override
    public void draw(SpriteBatch batch){
        super.draw(batch);
        for (TempPlatform t : tempPlatform){
            t.draw(batch);
        }
        for (ShrinkKey s : sK){
            s.draw(batch);
        }
        for (int i = 0; i < shrinkPlatforms.length; i++) {
            shrinkPlatforms[i].draw(batch);
        }
        for (PowerUp p : ups){
            p.draw(batch);
        }
    }

    /**
     * After the base landing logic, the player is tested against every temporary strip, then the
     * power-off points, then keys, shrink platforms and power-ups in that order.
     */
    @Override
    public void handleLand(JumpCharacter player) {
        super.handleLand(player);
        for (TempPlatform t : tempPlatform) {
            player.land(t);
        }
        // Power-off points at platforms 4, 16 and 20, which follow the three power-ups created
        // with 500. Each applies once the player's x passes that platform's x, only while the
        // platform's tail x is still positive.
        if (player.getX() > platforms[4].getX() && platforms[4].getTailX() > 0) player.powerOff();
        if (player.getX() > platforms[16].getX() && platforms[16].getTailX() > 0) player.powerOff();
        if (player.getX() > platforms[20].getX() && platforms[20].getTailX() > 0) player.powerOff();
        for (ShrinkKey s : sK) player.handleKey(s);
        for (ShrinkPlatform s : shrinkPlatforms) player.handleShrink(s);
        for (PowerUp p : ups) player.getPowerUp(p);
    }
}
