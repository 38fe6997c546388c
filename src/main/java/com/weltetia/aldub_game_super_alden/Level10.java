/*
 * Builds and runs level 10, a fixed side-scrolling course. reset() first calls Level.reset(), then
 * fills six arrays: ground platforms, ceiling top platforms, thin temp platforms, shrink keys, one
 * shrink platform and power-ups. Almost every piece is placed from the coordinates of a piece
 * created just before it, so the statements in reset() depend on their order. Each frame, update()
 * shrinks every temp platform whose shrink key at the same index reports hasShrink(). draw() and
 * handleLand() pass the level's extra pieces to the batch and to the player. reset() must run
 * before the other three methods, because it creates the arrays they loop over.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level10 extends Level {

    /**
     * Side length of every shrink key and of the shrink platform.
     */
    private final float shrinkSize = 18f;
    private final float upWidth = 18f, upHeight = 18f;
    /**
     * Thickness of the temp platforms built from it. The vertical ones use it as their width; the
     * one under the portal uses it as its height. The three bridge pieces use a literal 1f
     * instead.
     */
    private final float tempSize = 1f;

    /**
     * Key i controls tempPlatform[i] in update(), so this array must be at least as long as
     * tempPlatform. Both hold six.
     */
    private ShrinkKey sK[];
    private ShrinkPlatform shrinkPlatforms[];
    private TempPlatform tempPlatform[];
    private PowerUp ups[];

    public Level10() {
        this.value = 10;
    }

    /**
     * Every array is created with exactly as many slots as the statements below fill. That matters
     * because update(), draw() and handleLand() loop over every slot, and an unfilled null slot
     * would throw a NullPointerException. If you add or remove a piece, change the matching array
     * size too.
     */
    @Override
    public void reset() {
        super.reset();

        platforms = new Platform[53];
        topPlatforms = new TopPlatform[26];
        shrinkPlatforms = new ShrinkPlatform[1];
        ups = new PowerUp[4];
        tempPlatform = new TempPlatform[6];
        sK = new ShrinkKey[6];

        initY = 12f;

        int platformIndex = 0, topIndex = 0, tempIndex = 0, shrinkIndex = 0, upIndex = 0, keyIndex = 0;
        platforms[platformIndex] = new Platform(null, 0, initY, 28f, 136f, getSpeed());
        // Starts a staircase of seven steps, each beginning at the previous step's tail X and 14
        // higher. With initY 12, platforms 1 to 7 get y values 26, 40, 54, 68, 82, 96 and 110.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 182f, 136f, getSpeed());
        platforms[platformIndex].setCones(8, 1f);
        // Platform 8 sits 39.2 below platform 7, at 110 - 39.2 = 70.8. It is built at x 0 and then
        // moved by setMidX onto platform 7's tail X.
        platforms[++platformIndex] = new Platform(null, 0, platforms[platformIndex - 1].getY() - 39.2f, 16.800001f, 136f, getSpeed());
        platforms[platformIndex].setMidX(platforms[platformIndex - 1].getTailX());
        // Uses index - 2 to go back to platform 7's height, 110, while starting 56 past platform
        // 8's tail.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 56f, platforms[platformIndex - 2].getY(), 210f, 136f, getSpeed());
        platforms[platformIndex].setCones(2, platforms[platformIndex].getHalfWidth() - 30f);
        platforms[platformIndex].setConeCoords(1, platforms[platformIndex].getHalfWidth() + 20f);
        // Platform 10 goes 28 below platform 8 (70.8 - 28 = 42.8), and its x is 10 left of
        // platform 9's x.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getX() - 10f, platforms[platformIndex - 2].getY() - 28f, 16.800001f, 136f, getSpeed());
        // Platforms 11 to 15 alternate between heights. 11, 13 and 15 sit at 91.2 and are 16.8
        // wide, because 13 and 15 copy index - 2. Platforms 12 and 14 sit 14 higher, at 105.2, and
        // are 32 wide.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 2].getTailX() + 46.2f, 91.2f, 16.800001f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 32f, 136f, getSpeed());
        platforms[platformIndex].setCones(3, 1f);
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 2].getY(), platforms[platformIndex - 2].getWidth(), 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 32f, 136f, getSpeed());
        platforms[platformIndex].setCones(3, 1f);
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 2].getY(), platforms[platformIndex - 2].getWidth(), 136f, getSpeed());

        // The first ceiling runs from platform 11's x to platform 15's tail X. Its y subtracts the
        // 53.2 gap and also the 136 height: 91.2 - 53.2 - 136 = -98.
        topPlatforms[topIndex] = new TopPlatform(null, platforms[platformIndex - 4].getX(), platforms[platformIndex - 4].getY() - 53.2f - 136f, platforms[platformIndex].getTailX() - platforms[platformIndex - 4].getX(), 136f, getSpeed());
        topPlatforms[topIndex].setCones(11, 1f);
        // Top platforms 1 and 2 are as wide as platform 15. setMidX places them at the
        // Operations.findMid result of the first ceiling's x and mid X, and of its mid X and tail
        // X. This works only because top platform 0 already exists.
        topPlatforms[++topIndex] = new TopPlatform(null, 0, platforms[platformIndex].getY() - 35f - 136f, platforms[platformIndex].getWidth(), 136f, getSpeed());
        topPlatforms[topIndex].setMidX(Operations.findMid(topPlatforms[topIndex - 1].getX(), topPlatforms[topIndex - 1].getMidX()));
        topPlatforms[++topIndex] = new TopPlatform(null, 0, platforms[platformIndex].getY() - 35f - 136f, platforms[platformIndex].getWidth(), 136f, getSpeed());
        topPlatforms[topIndex].setMidX(Operations.findMid(topPlatforms[topIndex - 2].getMidX(), topPlatforms[topIndex - 2].getTailX()));
        ups[upIndex] = new PowerUp(null, topPlatforms[topIndex - 2].getTailX() + upWidth, topPlatforms[topIndex - 2].getTailY(), upWidth, upHeight, getSpeed(), 15f);

        // Platforms 16 to 19 form two low 16.8-wide blocks at 82.8 around a raised 81.2-wide block
        // at 119.2. Platform 19 copies platform 17's height and width through index - 2.
        platforms[++platformIndex] = new Platform(null, ups[upIndex++].getTailX() + 44.8f, 82.8f, 16.800001f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 16.800001f, platforms[platformIndex - 1].getY(), platforms[platformIndex - 1].getWidth(), 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), 119.2f, 81.200005f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 2].getY(), platforms[platformIndex - 2].getWidth(), 136f, getSpeed());

        // Top platform 3 covers platforms 16 through 18 and sits 39.2 plus its height above
        // platform 16. Top platform 4 does the same over platform 19.
        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex - 3].getX(), platforms[platformIndex - 3].getY() - 39.2f - 136f, platforms[platformIndex - 2].getTailX() - platforms[platformIndex - 3].getX(), 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex].getX(), platforms[platformIndex].getY() - 39.2f - 136f, platforms[platformIndex].getWidth(), 136f, getSpeed());

        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 56f, platforms[platformIndex - 1].getY(), platforms[platformIndex - 1].getWidth(), 136f, getSpeed());

        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex].getX(), platforms[platformIndex].getY() - 32.2f - 136f, platforms[platformIndex].getWidth(), 136f, getSpeed());
        // Uses index - 2 to start at top platform 5's tail, with a fixed y of -119.2. Later
        // ceilings chain down from this piece.
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 2].getTailX(), -119.2f, 204f, 136f, getSpeed());

        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, platforms[platformIndex - 1].getWidth(), 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, platforms[platformIndex - 1].getWidth(), 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 56f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, 28f);

        // Top platform 7 starts at top platform 6's tail, 14 lower and as wide. Top platform 8
        // starts 25.2 further on. Top platforms 9 and 10 then step up 14 each, all taking the
        // width of the piece before.
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 2].getTailX(), topPlatforms[topIndex - 2].getY() - 14f, topPlatforms[topIndex - 2].getWidth(), 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX() + 25.199999f, topPlatforms[topIndex - 1].getY(), topPlatforms[topIndex - 1].getWidth(), 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() + 14f, topPlatforms[topIndex - 1].getWidth(), 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() + 14f, topPlatforms[topIndex - 1].getWidth(), 136f, getSpeed());

        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() - 14f, 126f, 136f, getSpeed());
        platforms[platformIndex].setCones(2, 28f);
        platforms[platformIndex].setConeCoords(1, platforms[platformIndex].getWidth() - 10f);
        // The extra 10 lowers this ceiling further than the 21 gap alone, measured from platform
        // 24 just above it.
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), platforms[platformIndex].getY() - 21f - 136f - 10f, 98f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(4, topPlatforms[topIndex].getWidth() - 42f);

        // Platforms 25 to 28 step down 14 each, and top platforms 12 to 14 step down 14 each in
        // parallel. Each of these pieces except platform 28 gets one setCones call measured from
        // its width minus 10.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, platforms[platformIndex].getWidth() - 10f);
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, platforms[platformIndex].getWidth() - 10f);
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        platforms[platformIndex].setCones(1, platforms[platformIndex].getWidth() - 10f);
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(1, topPlatforms[topIndex].getWidth() - 10f);
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(1, topPlatforms[topIndex].getWidth() - 10f);
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() - 14f, 63f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(1, topPlatforms[topIndex].getWidth() - 10f);
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 63f, 136f, getSpeed());

        ups[upIndex] = new PowerUp(null, 0, platforms[platformIndex - 1].getY() - upHeight, upWidth, upHeight, getSpeed(), 500f);
        ups[upIndex++].setMidX(platforms[platformIndex].getMidX());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 42f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 42f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 42f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 42f, 136f, getSpeed());

        // Platform index is 33, so index - 3 is platform 30, the first of the four 42-wide steps.
        // The ceiling starts at that platform's tail with a fixed y of -122.
        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex - 3].getTailX(), -122f, 119f, 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY(), 137f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(13, 1f);
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() + 14f, 86.799995f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(3, 1f);

        sK[keyIndex++] = new ShrinkKey(null, topPlatforms[topIndex].getMidX(), topPlatforms[topIndex].getTailY(), shrinkSize, shrinkSize, getSpeed());

        platforms[++platformIndex] = new Platform(null, topPlatforms[topIndex].getTailX(), 105.2f, 16.800001f, 136f, getSpeed());

        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex].getX(), platforms[platformIndex].getY() - 56f - 136f, platforms[platformIndex].getWidth(), 136f, getSpeed());

        // This temp platform is only tempSize wide. Its height is the distance from top platform
        // 18's tail Y down to platform 34's y, so it fills the gap between them. setMidX then
        // places it at platform 34's mid X. The true flag is passed only to the two temp platforms
        // built this way.
        tempPlatform[tempIndex++] = new TempPlatform(null, 0, topPlatforms[topIndex].getTailY(), tempSize, platforms[platformIndex].getY() - topPlatforms[topIndex].getTailY(), getSpeed(), true);
        tempPlatform[tempIndex - 1].setMidX(platforms[platformIndex].getMidX());

        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 74f, 136f, getSpeed());
        platforms[platformIndex].setCones(7, 1f);

        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex].getX(), topPlatforms[topIndex - 1].getY() - 14f, platforms[platformIndex].getWidth(), 136f, getSpeed());
        topPlatforms[topIndex].setCones(3, topPlatforms[topIndex].getWidth() - 33f);

        sK[keyIndex++] = new ShrinkKey(null, topPlatforms[topIndex].getX() + 23.800001f, topPlatforms[topIndex].getTailY(), shrinkSize, shrinkSize, getSpeed());

        // Index - 2 is platform 35's predecessor, platform 34, so platform 36 returns to that
        // height and width.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 2].getY(), platforms[platformIndex - 2].getWidth(), 136f, getSpeed());

        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex].getX(), topPlatforms[topIndex - 2].getY(), 74.200005f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(3, 19.6f);

        tempPlatform[tempIndex++] = new TempPlatform(null, 0, topPlatforms[topIndex].getTailY(), tempSize, platforms[platformIndex].getY() - topPlatforms[topIndex].getTailY(), getSpeed(), true);
        tempPlatform[tempIndex - 1].setMidX(platforms[platformIndex].getMidX());

        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 14f, 91f, 136f, getSpeed());
        // Platform 38. handleLand() calls player.powerOff() while the player is past its x and its
        // tail X is still above 0.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() - 56f, 77f, 136f, getSpeed());

        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), topPlatforms[topIndex - 1].getY() - 25.199999f, 151.2f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(2, 1f);

        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY() + 42f, 116.200005f, 136f, getSpeed());

        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(), platforms[platformIndex].getY() - 14f - 10f - 136f, 42.5f, 136f, getSpeed());
        topPlatforms[topIndex].setCones(4, 1f);
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(),topPlatforms[topIndex - 1].getY() - 42f, 28f, 136f, getSpeed());
        topPlatforms[++topIndex] = new TopPlatform(null, topPlatforms[topIndex - 1].getTailX(),topPlatforms[topIndex - 1].getY() - 14f, 28f, 136f, getSpeed());

        // Platforms 40 and 41 restart at a fixed height of 73, each with a 14 gap before it.
        // Platform 41 is 39.2 lower.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 14f, 73f, 49f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 14f, platforms[platformIndex - 1].getY() - 39.2f, 49f, 136f, getSpeed());

        // Platforms 42 to 44 are only 4 high and are separated by gaps of 81.2, 28 and 32.2. Their
        // y values are relative to each other: +63, -21, then +53.2.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 81.200005f, platforms[platformIndex - 1].getY() + 63f, 42f, 4f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 28f, platforms[platformIndex - 1].getY() - 21f, 42f, 4f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 32.2f, platforms[platformIndex - 1].getY() + 53.2f, 16.800001f, 4f, getSpeed());

        // The only shrink platform sits 35 past platform 44's tail and 28 + shrinkSize off its y.
        // Platform 45 starts 35 past the shrink platform's tail and copies the height and width of
        // platform 43 through index - 2.
        shrinkPlatforms[shrinkIndex++] = new ShrinkPlatform(null, platforms[platformIndex].getTailX() + 35f, platforms[platformIndex].getY() - 28f - shrinkSize, shrinkSize, shrinkSize, getSpeed());

        platforms[++platformIndex] = new Platform(null, shrinkPlatforms[shrinkIndex - 1].getTailX() + 35f, platforms[platformIndex - 2].getY(), platforms[platformIndex - 2].getWidth(), 4f, getSpeed());

        ups[upIndex] = new PowerUp(null, platforms[platformIndex].getTailX() + 35f, platforms[platformIndex].getY() - upHeight, upWidth, upHeight, getSpeed(), 10f);

        platforms[++platformIndex] = new Platform(null, ups[upIndex].getTailX() + 14f, ups[upIndex].getY() - 14f, 49f, 4f, getSpeed());
        // Platform 47 starts 10 before platform 46's tail, so the two overlap, and it sits at a
        // fixed y of 136.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() - 2f - 8f, 136f, 53f, 4f, getSpeed());
        platforms[platformIndex].setCones(5, 1f);

        ups[++upIndex] = new PowerUp(null, 0, platforms[platformIndex].getY() - upHeight - 10f, upWidth, upHeight, getSpeed(), 500f);
        ups[upIndex].setMidX(platforms[platformIndex].getMidX());

        sK[keyIndex] = new ShrinkKey(null, platforms[platformIndex].getTailX() + 91f, ups[upIndex].getY() - upHeight, shrinkSize, shrinkSize, getSpeed());
        sK[++keyIndex] = new ShrinkKey(null, sK[keyIndex - 1].getTailX() + 35f, sK[keyIndex - 1].getY() - 49f - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        sK[++keyIndex] = new ShrinkKey(null, sK[keyIndex - 1].getTailX() + 35f, sK[keyIndex - 1].getTailY() + 35f, shrinkSize, shrinkSize, getSpeed());

        platforms[++platformIndex] = new Platform(null, sK[keyIndex].getTailX() + 21f, 59f, 28f, 136f, getSpeed());
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), 136f, 284f, 136f, getSpeed());
        platforms[platformIndex].setCones(27, 1f);

        tempPlatform[tempIndex++] = new TempPlatform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY(), 39.2f, 1f, getSpeed(), false);

        tempPlatform[tempIndex++] = new TempPlatform(null, tempPlatform[tempIndex - 2].getTailX() + 2f, tempPlatform[tempIndex - 2].getY(), tempPlatform[tempIndex - 2].getWidth(), 1f, getSpeed(), false);

        tempPlatform[tempIndex++] = new TempPlatform(null, tempPlatform[tempIndex - 2].getTailX() + 2f, tempPlatform[tempIndex - 2].getY(), tempPlatform[tempIndex - 2].getWidth(), 1f, getSpeed(), false);

        // Platform 50 starts at the last bridge piece's tail. Its width is the distance from there
        // to platform 49's tail, so the 4-high strip ends where platform 49 ends.
        platforms[++platformIndex] = new Platform(null, tempPlatform[tempIndex - 1].getTailX(), tempPlatform[tempIndex - 1].getY(), platforms[platformIndex - 1].getTailX() - tempPlatform[tempIndex - 1].getTailX(), 4f, getSpeed());
        // Platform 51 has the second powerOff() check in handleLand(). It keeps the bridge height
        // of 59.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX(), platforms[platformIndex - 1].getY(), 46.2f, 136f, getSpeed());

        // This ceiling spans from platform 50's mid X to platform 51's tail X, hanging 16.8 plus
        // its height above y 59.
        topPlatforms[++topIndex] = new TopPlatform(null, platforms[platformIndex - 1].getMidX(), platforms[platformIndex].getY() - 16.800001f - 136f, platforms[platformIndex].getTailX() - platforms[platformIndex - 1].getMidX(), 136f, getSpeed());

        sK[++keyIndex] = new ShrinkKey(null, platforms[platformIndex].getX() - 35f - shrinkSize, platforms[platformIndex].getY() + 28f, shrinkSize, shrinkSize, getSpeed());

        // Platform 52 is the last ground platform, the 53rd, and the only one that gets setPortal.
        platforms[++platformIndex] = new Platform(null, platforms[platformIndex - 1].getTailX() + 39.2f, 136f , 16.800001f, 136f, getSpeed());
        platforms[platformIndex].setPortal(1f);
        // The last temp platform is as wide as the portal platform. It sits at 136 - 14 - 2 - 1 =
        // 119, a 1-thick strip offset from the portal platform's y.
        tempPlatform[tempIndex++] = new TempPlatform(null, platforms[platformIndex].getX(), platforms[platformIndex].getY() - 14f - 2f - tempSize, platforms[platformIndex].getWidth(), tempSize, getSpeed(), false);

    }

    /**
     * The shrink check runs before the keys and temp platforms update in this frame. shrink() is
     * called on every frame for as long as the matching key's hasShrink() returns true.
     */
    @Override
    public void update(float delta) {
        super.update(delta);

        // each shrink key shrinks the temp platform with the same index
        for (int i = 0; i < tempPlatform.length; i++) {
            if (sK[i].hasShrink()) {
                tempPlatform[i].shrink();
            }
        }

        for (ShrinkKey s: sK) {
            s.update(delta);
        }

        for (TempPlatform t: tempPlatform) {
            t.update(delta);
        }

        for (ShrinkPlatform s: shrinkPlatforms)  {
            s.update(delta);
        }

        for (PowerUp p: ups) {
            p.update(delta);
        }

    }

    /**
     * SpriteBatch draws in call order, so the level's base pieces come first, then temp platforms,
     * then keys, the shrink platform and power-ups on top.
     */
    @Override
    public void draw(SpriteBatch batch) {
        super.draw(batch);

        for (TempPlatform v: tempPlatform) {
            v.draw(batch);
        }

        for (ShrinkKey s: sK) {
            s.draw(batch);
        }

        for (int i = 0; i< shrinkPlatforms.length; i++) {
            shrinkPlatforms[i].draw(batch);
        }

        for (PowerUp p: ups) {
            p.draw(batch);
        }
    }

    /**
     * Landing on temp platforms is checked after the base level's pieces. Key, shrink-platform and
     * power-up contacts follow the two powerOff() checks.
     */
    @Override
    public void handleLand(JumpCharacter player) {
        super.handleLand(player);

        for (TempPlatform v: tempPlatform) {
            player.land(v);
        }

        if (player.getX() > platforms[38].getX() && platforms[38].getTailX() > 0f) {
            player.powerOff();
        }

        if (player.getX() > platforms[51].getX() && platforms[51].getTailX() > 0f) {
            player.powerOff();
        }

        for (ShrinkKey s: sK) {
            player.handleKey(s);
        }

        for (ShrinkPlatform s: shrinkPlatforms)  {
           player.handleShrink(s);
        }

        for (PowerUp p: ups) {
            player.getPowerUp(p);
        }
    }
}
