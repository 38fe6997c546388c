/*
 * Builds one fixed level and runs it each frame. reset() creates every platform, top platform,
 * shrink platform and power-up, placing each piece by offsets from the piece placed just before
 * it. update(), draw() and handleLand() first defer to the base Level and then loop over the extra
 * arrays that reset() allocates. platforms and topPlatforms come from the base Level, while this
 * class adds a temp platform, a shrink key, shrink platforms and one power-up. handleLand() also
 * turns the power-up off by testing the player against one hard-coded platform index.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level11 extends Level {
    /**
     * All four extra arrays are assigned only in reset().
     */
    private TempPlatform[] tempPlatform;
    private ShrinkKey[] shrinkKeys;
    private ShrinkPlatform[] shrinkPlatforms;
    private PowerUp[] ups;

    /**
     * Serves both as the width and height of every shrink platform and as a vertical offset when
     * stacking them.
     */
    private final float shrinkSize = 18f;
    /**
     * Size of the single power-up; upHeight also sets how far it hangs below the step before it.
     */
    private final float upWidth = 18f;
    private final float upHeight = 18f;
    private final float tempSize = 1f;

    public Level11() {
        value = 11;
    }

    @Override
    public void reset(){
        super.reset();
        // Assigned after super.reset(), so any value the base reset leaves here is overwritten;
        // the first platform sits at this y.
        initY = 108f;
        // Separate write cursors: i for platforms, t for topPlatforms, j for tempPlatform, k for
        // shrinkKeys, s for shrinkPlatforms and p for ups.
        int i = 0;
        int t = 0;
        int j = 0;
        int k = 0;
        int s = 0;
        int p = 0;
        // Each array is sized to exactly the number of pieces placed below (45, 15, 9, 1, 1, 1).
        // The loops in update, draw and handleLand touch every slot, so adding a piece means
        // raising its size, and a slot left null would throw when those loops reach it.
        platforms = new Platform[45];
        topPlatforms = new TopPlatform[15];
        shrinkPlatforms = new ShrinkPlatform[9];
        ups = new PowerUp[1];
        tempPlatform = new TempPlatform[1];
        shrinkKeys = new ShrinkKey[1];
        // Java evaluates the left side first. In platforms[i++] = new Platform(... platforms[i -
        // 2] ...), i is already incremented when the arguments run, so i - 2 is the previous
        // platform, and after the statement i - 1 is the new one. Because each x is chained off
        // the previous piece's getTailX(), moving one piece shifts everything after it.
        platforms[i++] = new Platform(null, 0, initY, 77f, 136f, getSpeed());
        // Worked numbers: 28 * .9 = 25.2, so this piece is 25.2 wide with y 108 - 25.2 = 82.8, a
        // dip between two pieces at initY.
        platforms[i++] = new Platform(null, platforms[0].getTailX() + 28f * .9f, platforms[0].getY() - 28f * .9f, 28f * .9f, 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[1].getTailX() + 28f * .9f, platforms[0].getY(), platforms[1].getWidth(), 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getWidth() - 10);
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 40f * 1.19f, 122f, 40f * 1.12f, 136f, getSpeed());
        // Height 4 rather than the usual 136, like the three stepped pieces after the second pair
        // of shrink platforms.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 28f, platforms[i - 2].getY(), 125f - 20f, 4f, getSpeed());
        // setCones(2, ...) is paired with setConeCoords(1, ...), giving halfWidth - 25 and, at
        // index 1, halfWidth + 15.
        platforms[i - 1].setCones(2, platforms[i - 1].getHalfWidth() - 25);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getHalfWidth() + 15);
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 28f * .9f, 101f, 28f * .9f, 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 28f * .9f, platforms[i - 2].getY() - 21f, 28f * .9f, 136f, getSpeed());
        // The platform after a shrink platform takes its x from the shrink platform's tail and its
        // y from the shrink platform's y.
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 46.2f, 116f, shrinkSize, shrinkSize, getSpeed());
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 50f * .7f, shrinkPlatforms[s - 1].getY(), 70f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getHalfWidth() - 5);
        // A top platform's y is chosen so that y + 136 ends 16.800001 plus an extra gap short of
        // the platform's y. Here 116 - 16.8 - 15 - 136 = -51.8, which leaves a 31.8 gap.
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 125f * .12f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 14f, platforms[i - 2].getY() + 14f, 20f * 1.4f, 136f, getSpeed());
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 60f * .7f, platforms[i - 1].getY() - 14f - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        // s - 2 is the previous shrink platform, for the same evaluation-order reason; this one
        // sits a further shrinkSize (18) lower.
        shrinkPlatforms[s++] = new ShrinkPlatform(null, shrinkPlatforms[s - 2].getTailX() + 60f * .7f, shrinkPlatforms[s - 2].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 60f * .7f, shrinkPlatforms[s - 1].getY(), 40f * .7f, 4f, getSpeed());
        // Three steps, each 14 right of the last tail and 14 higher, sharing its width of 40 * .7
        // = 28.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 14f, platforms[i - 2].getY() + 14f, platforms[i - 2].getWidth(), 4f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 14f, platforms[i - 2].getY() + 14f, platforms[i - 2].getWidth(), 4f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 14f, platforms[i - 2].getY() + 14f, platforms[i - 2].getWidth(), 136f, getSpeed());
        // Then three pieces joined end to end with no gap, each 14 lower than the last.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX(), platforms[i - 2].getY() - 14f, platforms[i - 2].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX(), platforms[i - 2].getY() - 14f, platforms[i - 2].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX(), platforms[i - 2].getY() - 14f, 119f, 136f, getSpeed());
        platforms[i - 1].setCones(2, platforms[i - 1].getHalfWidth() - 25);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getHalfWidth() + 15);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 125f * .12f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 40f * .7f, platforms[i - 1].getY() + 28f * .9f, shrinkSize, shrinkSize, getSpeed());
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 60f * .7f, shrinkPlatforms[s - 1].getY() - 14f, 70f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getHalfWidth() - 5);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 17f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 36f * .7f, 122f, 240f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(3, platforms[i - 1].getHalfWidth() - 55);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getHalfWidth() - 5);
        platforms[i - 1].setConeCoords(2, platforms[i - 1].getHalfWidth() + 45);
        // Created at x 0 and then centred on the platform with setMidX; its width is 240 * .7 * .8
        // = 134.4.
        topPlatforms[t++] = new TopPlatform(null, 0, platforms[i - 1].getY() - 16.800001f - 12f - 136f, platforms[i - 1].getWidth() * .80f, 136f, getSpeed());
        topPlatforms[t - 1].setMidX(platforms[i - 1].getMidX());
        // Three 44.8-wide pieces at y 115, 101 and 115, each given coordinates 1 and width - 10.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 50f * .7f, 115f, 40f * 1.12f, 136f, getSpeed());
        platforms[i - 1].setCones(2, 1);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getWidth() - 10);
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 36f * .7f, platforms[i - 2].getY() - 14f, 40f * 1.12f, 136f, getSpeed());
        platforms[i - 1].setCones(2, 1);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getWidth() - 10);
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 36f * .7f, platforms[i - 2].getY() + 14f, 40f * 1.12f, 136f, getSpeed());
        platforms[i - 1].setCones(2, 1);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getWidth() - 10);
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 60f * .7f, 122f, 193.8f, 136f, getSpeed());
        // This piece and the next are centred under the piece before them with setMidX, each 28
        // lower (122, 94, 66), so their constructor x of 0 is discarded.
        platforms[i++] = new Platform(null, 0, platforms[i - 2].getY() - 28f, 160f * .7f, 136f, getSpeed());//Drop
        platforms[i - 1].setMidX(platforms[i - 2].getMidX());
        platforms[i++] = new Platform(null, 0, platforms[i - 2].getY() - 28f, 60f * .7f, 136f, getSpeed());
        platforms[i - 1].setMidX(platforms[i - 2].getMidX());
        platforms[i - 1].setCones(1, platforms[i - 1].getWidth() - 12f);
        // i - 3 is the wide platform at 122: this top piece takes its centre and 80% of its width,
        // but takes its y from the lowest pit piece.
        topPlatforms[t++] = new TopPlatform(null, 0, platforms[i - 1].getY() - 16.800001f - 125f * .12f - 136f, platforms[i - 3].getWidth() * .80f, 136f, getSpeed());
        topPlatforms[t - 1].setMidX(platforms[i - 3].getMidX());
        // Two 42-wide top pieces flank the middle pit piece: one ends at its getX() + 5 through
        // setTailX, and the other starts at its getTailX() - 5 through setX.
        topPlatforms[t++] = new TopPlatform(null, 0, platforms[i - 2].getY() - 16.800001f - 125f * .12f - 136f, 60f * .7f, 136f, getSpeed());
        topPlatforms[t - 1].setTailX(platforms[i - 2].getX() + 5f);
        topPlatforms[t - 1].setCones(1, 1);
        topPlatforms[t++] = new TopPlatform(null, 0, platforms[i - 2].getY() - 16.800001f - 125f * .12f - 136f, 60f * .7f, 136f, getSpeed());
        topPlatforms[t - 1].setX(platforms[i - 2].getTailX() - 5f);
        topPlatforms[t - 1].setCones(1, topPlatforms[t - 1].getWidth() - 11f);
        // i - 4 skips the two pit pieces, which were moved under the wide platform, and chains
        // from the wide platform's tail instead; y is 122 - 14 = 108.
        platforms[i++] = new Platform(null, platforms[i - 4].getTailX() + 60f * .7f, platforms[i - 4].getY() - 14f, 40f * .7f, 136f, getSpeed());
        // Three 14-wide steps, each 21 past the last tail and 14 lower: 94, 80 and 66.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 30f * .7f, platforms[i - 2].getY() - 14f, 20f * .7f, 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 30f * .7f, platforms[i - 2].getY() - 14f, 20f * .7f, 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 30f * .7f, platforms[i - 2].getY() - 14f, 20f * .7f, 136f, getSpeed());
        // Hangs 14 + 18 below the last step, at 66 - 32 = 34; the next platform is placed from the
        // power-up's tail.
        ups[p++] = new PowerUp(null, platforms[i - 1].getTailX() + 36f * .7f, platforms[i - 1].getY() - 14f - upHeight, upWidth, upHeight, getSpeed(), 1000f);
        platforms[i++] = new Platform(null, ups[p - 1].getTailX() + 80f * .7f, 136f, 62f, 136f, getSpeed());
        platforms[i - 1].setCones(6, 1);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 23f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 90f * .7f, 77.200005f, 36f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, 1);
        // This is platforms[30], which handleLand uses to end the power-up. Inserting or removing
        // any platform before here changes which piece that index names.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX(), 122f, 150f * .7f, 136f, getSpeed());
        // Starts 39.2 into this platform, borrows the 25.2 width of the previous piece, and leaves
        // a gap of exactly 16.800001.
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX() + 39.2f, platforms[i - 1].getY() - 16.800001f - 136f, platforms[i - 2].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 60f * .7f, platforms[i - 2].getY() - 14f, 60f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getWidth() - 11f);
        // Continues the descent 14 per piece with no gap: 108, 94 and then the 168-wide piece at
        // 80.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX(), platforms[i - 2].getY() - 14f, platforms[i - 2].getWidth(), 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getWidth() - 11f);
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX(), platforms[i - 2].getY() - 14f, 240f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(3, platforms[i - 1].getHalfWidth() - 55);
        platforms[i - 1].setConeCoords(1, platforms[i - 1].getHalfWidth() - 5);
        platforms[i - 1].setConeCoords(2, platforms[i - 1].getHalfWidth() + 45);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 20f * .7f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        // 2 * 20 * .7 = 28 above the platform's y.
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 36 * .7f, platforms[i - 1].getY() + 2f * 20f * .7f, shrinkSize, shrinkSize, getSpeed());
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 60f * .7f, shrinkPlatforms[s - 1].getY() - 14f, 100f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, 20f * .7f);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 12f - 136f, 56 * .7f, 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 60f * .7f, 122f, 30.800001f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getWidth() - 11f);
        // Three drops of 28 each from 122: 94, 66 and 38.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 40f * .7f, platforms[i - 2].getY() - 28f, platforms[i - 2].getWidth(), 136f, getSpeed());//Drop
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 40f * .7f, platforms[i - 2].getY() - 28f, platforms[i - 2].getWidth(), 136f, getSpeed());//Drop
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 40f * .7f, platforms[i - 2].getY() - 28f, platforms[i - 2].getWidth(), 136f, getSpeed());//drop
        // Four repeats of a shrink platform followed by a platform. Each shrink platform sits 28
        // above the preceding platform and each platform 16.800001 below its shrink platform, so
        // the path climbs 11.2 per repeat: 38 to 49.2, 60.4, 71.6 and 82.8.
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 50f * .7f, platforms[i - 1].getY() + 40f * .7f, shrinkSize, shrinkSize, getSpeed());//Shrink
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 50f * .7f, shrinkPlatforms[s - 1].getY() - 16.800001f, 70f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getHalfWidth() - 5);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 12f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 50f * .7f, platforms[i - 1].getY() + 40f * .7f, shrinkSize, shrinkSize, getSpeed());//Shrink
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 50f * .7f, shrinkPlatforms[s - 1].getY() - 16.800001f, 70f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getHalfWidth() - 5);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 12f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 50f * .7f, platforms[i - 1].getY() + 40f * .7f, shrinkSize, shrinkSize, getSpeed());//Shrink
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 50f * .7f, shrinkPlatforms[s - 1].getY() - 16.800001f, 70f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getHalfWidth() - 5);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 12f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        shrinkPlatforms[s++] = new ShrinkPlatform(null, platforms[i - 1].getTailX() + 50f * .7f, platforms[i - 1].getY() + 40f * .7f, shrinkSize, shrinkSize, getSpeed());//Shrink
        platforms[i++] = new Platform(null, shrinkPlatforms[s - 1].getTailX() + 50f * .7f, shrinkPlatforms[s - 1].getY() - 16.800001f, 70f * .7f, 136f, getSpeed());
        platforms[i - 1].setCones(1, platforms[i - 1].getHalfWidth() - 5);
        topPlatforms[t++] = new TopPlatform(null, platforms[i - 1].getX(), platforms[i - 1].getY() - 16.800001f - 12f - 136f, platforms[i - 1].getWidth(), 136f, getSpeed());
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 40f * .7f, 122f, 20f * .7f, 136f, getSpeed());
        // The last platform sits 18 below 122, at 104, and carries the portal.
        platforms[i++] = new Platform(null, platforms[i - 2].getTailX() + 60f * .7f, platforms[i - 2].getY() - 18f, 20f * .7f, 136f, getSpeed());
        platforms[i - 1].setPortal(1f);//portal

        // The one temp platform and the one shrink key are built at position 0 with zero size; the
        // arrays still need one element each for the index pairing in update.
        tempPlatform[j++] = new TempPlatform(null, 0, 0, 0, 0, 0, true);
        shrinkKeys[k++] = new ShrinkKey(null, 0, 0, 0, 0, 0);
    }

    @SuppressWarnings("ForLoopReplaceableByForEach")
    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        // Pairs keys and temp platforms by index, so shrinkKeys must be at least as long as
        // tempPlatform. The check runs before the keys update, so a key state changed during this
        // frame's update takes effect on the next frame.
        for(int i = 0; i < tempPlatform.length; i++){
            if(shrinkKeys[i].hasShrink())
                tempPlatform[i].shrink();
        }
        for(ShrinkKey s: shrinkKeys)
            s.update(deltaTime);
        for(TempPlatform t: tempPlatform)
            t.update(deltaTime);
        for(ShrinkPlatform s: shrinkPlatforms)
            s.update(deltaTime);
        for(PowerUp p: ups)
            p.update(deltaTime);
    }

    @SuppressWarnings("ForLoopReplaceableByForEach")
    @Override
    public void draw(SpriteBatch batch) {
        // The base level is drawn first, so SpriteBatch draws these extras over it, in order from
        // the temp platform to the power-up.
        super.draw(batch);
        for(TempPlatform t: tempPlatform)
            t.draw(batch);
        for(ShrinkKey s: shrinkKeys)
            s.draw(batch);
        for (ShrinkPlatform shrinkPlatform : shrinkPlatforms) shrinkPlatform.draw(batch);
        for(PowerUp p: ups)
            p.draw(batch);
    }

    @SuppressWarnings({"ForLoopReplaceableByForEach", "Duplicates"})
    @Override
    public void handleLand(JumpCharacter player){
        // The base landing checks run first, then the temp platform; the power-off test comes
        // before getPowerUp within the same call.
        super.handleLand(player);
        for(TempPlatform t: tempPlatform)
            player.land(t);
        // Turns the power-up off once the player's x passes platforms[30].getX(), but only while
        // that platform's getTailX() is above 0.
        if(player.getX() > platforms[30].getX() && platforms[30].getTailX() > 0)
            player.powerOff();
        for(ShrinkKey s: shrinkKeys)
            player.handleKey(s);
        // Every shrink platform and the power-up are handed to the player on each call, and the
        // player methods decide the outcome.
        for(ShrinkPlatform s: shrinkPlatforms)
            player.handleShrink(s);
        for(PowerUp p: ups)
            player.getPowerUp(p);
    }
}
