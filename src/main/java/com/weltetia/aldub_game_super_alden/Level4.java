/*
 * Builds and runs one fixed level layout on top of Level. reset() fills three arrays: 30 ordinary
 * platforms, 3 top platforms and 28 ShrinkPlatform cubes. Nearly every element's position is
 * computed from the tail, midpoint or y of an element created just before it, so the layout is a
 * chain anchored at platforms[0]. draw, handleLand and update each run the Level behaviour first
 * and then visit every shrink cube. Those three methods need reset() to have filled
 * shrinkPlatforms beforehand.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level4 extends Level {

    /**
     * Created anew on each reset(). Every one of its 28 slots is assigned there, so the loops
     * below never meet a null entry once reset() has run.
     */
    private ShrinkPlatform[] shrinkPlatforms;

    /**
     * Used as both width and height of every cube, and also as a vertical step unit in the closing
     * stretch of the layout.
     */
    private final float shrinkSize = 18F;

    public Level4() {
        super();
        // Sets the inherited value field to 4.
        value = 4;
    }

    @Override
    public void reset() {
        // Runs the Level reset before the arrays are replaced. Any layout from an earlier run is
        // dropped, not merged.
        super.reset();
        // Array sizes match exactly the highest indices assigned below (27, 29 and 2). Adding an
        // element means growing the array, or the assignment throws
        // ArrayIndexOutOfBoundsException.
        shrinkPlatforms = new ShrinkPlatform[28];
        platforms = new Platform[30];
        topPlatforms = new TopPlatform[3];
        // Anchor of the whole chain; every later x is derived from it through earlier elements.
        platforms[0] = new Platform(null, 0, 115, 120, 136, getSpeed());

        // Statement order matters, because each line reads getters of objects built on earlier
        // lines. Here y is platforms[0].getY() minus 14 minus 18, so the cube's y is 32 less than
        // the first platform's.
        shrinkPlatforms[0] = new ShrinkPlatform(null, platforms[0].getTailX() + distance * 2, platforms[0].getY() - 14 - shrinkSize, shrinkSize, shrinkSize, getSpeed());

        platforms[1] = new Platform(null, shrinkPlatforms[0].getTailX() + distance + 20, shrinkPlatforms[0].getTailY() + 15, 70, 136, getSpeed());

        shrinkPlatforms[1] = new ShrinkPlatform(null, platforms[1].getTailX() + distance - 10, platforms[1].getY() - 14 - shrinkSize, shrinkSize, shrinkSize, getSpeed());

        platforms[2] = new Platform(null, shrinkPlatforms[1].getTailX() + distance + 20, shrinkPlatforms[1].getTailY() + 15, 49, 136, getSpeed());

        // Placed 10 past the previous tail with y 10 greater, so the two form a small step with
        // almost no gap.
        platforms[3] = new Platform(null, platforms[2].getTailX() + 10, platforms[2].getY() + 10, 35, 136, getSpeed());
        shrinkPlatforms[2] = new ShrinkPlatform(null, platforms[3].getTailX() + distance * 2, platforms[3].getY() - 15 - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[3] = new ShrinkPlatform(null, shrinkPlatforms[2].getTailX() + distance * 2, shrinkPlatforms[2].getY() - 15 - shrinkSize, shrinkSize, shrinkSize, getSpeed());

        platforms[4] = new Platform(null, shrinkPlatforms[3].getTailX() + distance, shrinkPlatforms[3].getY() - 15, 35, 136, getSpeed());

        // The y subtracts 136, which is also this top platform's height, so the offset accounts
        // for its own size rather than its origin.
        topPlatforms[0] = new TopPlatform(null, platforms[4].getTailX() + distance + 5, platforms[4].getY() + 14 - 136, 100.799995F, 136, getSpeed());


        // Anchored to the top platform just built: 2 left of its x and 42 past its tail y.
        shrinkPlatforms[4] = new ShrinkPlatform(null, topPlatforms[0].getX() - 2, topPlatforms[0].getTailY() + 42, shrinkSize, shrinkSize, getSpeed());

        platforms[5] = new Platform(null, shrinkPlatforms[4].getTailX() + distance - 10, topPlatforms[0].getTailY() + 35, 35, 136, getSpeed());

        platforms[6] = new Platform(null, platforms[5].getTailX() + 35, platforms[5].getY() + 14, 140, 136, getSpeed());

        // The next three platforms sit flush, since each x is the previous tail, and each y is 21
        // less, forming a staircase.
        platforms[7] = new Platform(null, platforms[6].getTailX(), platforms[6].getY() - 21, 28, 136, getSpeed());
        platforms[7].setCones(2, 2);

        // Shares platforms[7]'s x, and its y is 15 + 18 = 33 less than that platform's y.
        shrinkPlatforms[5] = new ShrinkPlatform(null, platforms[7].getX(), platforms[7].getY() - shrinkSize - 15, shrinkSize, shrinkSize, getSpeed());

        platforms[8] = new Platform(null, platforms[7].getTailX(), platforms[7].getY() - 21, 28, 136, getSpeed());
        platforms[8].setCones(2, 2);

        platforms[9] = new Platform(null, platforms[8].getTailX(), platforms[8].getY() - 21, 21, 136, getSpeed());

        shrinkPlatforms[6] = new ShrinkPlatform(null, platforms[9].getTailX() + distance - 5, platforms[9].getY() + 15, shrinkSize, shrinkSize, getSpeed());

        shrinkPlatforms[7] = new ShrinkPlatform(null, shrinkPlatforms[6].getTailX() + distance, shrinkPlatforms[6].getY() + 15, shrinkSize, shrinkSize, getSpeed());

        platforms[10] = new Platform(null, shrinkPlatforms[7].getTailX() + distance + 10, shrinkPlatforms[7].getY() + 35, 56, 136, getSpeed());
        // For this 56-wide platform the second argument is 51 minus two cone widths, so it shrinks
        // as getConeWidth() grows.
        platforms[10].setCones(2, 51 - platforms[10].getConeWidth() * 2);

        platforms[11] = new Platform(null, platforms[10].getTailX() + distance + 10, platforms[10].getY(), 56, 136, getSpeed());

        platforms[11].setCones(2, 51 - platforms[11].getConeWidth() * 2);

        shrinkPlatforms[8] = new ShrinkPlatform(null, platforms[11].getTailX() + distance * 2, platforms[11].getY() - 15 - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[9] = new ShrinkPlatform(null, shrinkPlatforms[8].getTailX() + distance * 2, shrinkPlatforms[8].getY() - 10 - shrinkSize, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[10] = new ShrinkPlatform(null, shrinkPlatforms[9].getTailX() + distance * 2, shrinkPlatforms[9].getTailY() + 10, shrinkSize, shrinkSize, getSpeed());

        platforms[12] = new Platform(null, shrinkPlatforms[10].getTailX() + distance + 10, shrinkPlatforms[10].getY() + 30, 53.2F, 136, getSpeed());
        platforms[13] = new Platform(null, platforms[12].getTailX() + distance * 2, platforms[12].getY(), 14.400001F, 136, getSpeed());
        platforms[13].setCones(1, 4);
        shrinkPlatforms[11] = new ShrinkPlatform(null, platforms[13].getX(), platforms[13].getY() - shrinkSize - 15, shrinkSize, shrinkSize, getSpeed());

        platforms[14] = new Platform(null, platforms[13].getTailX() + distance * 2, platforms[13].getY() - 7, 14.400001F, 136, getSpeed());
        platforms[14].setCones(1, 4);
        shrinkPlatforms[12] = new ShrinkPlatform(null, platforms[14].getX(), platforms[14].getY() - shrinkSize - 15, shrinkSize, shrinkSize, getSpeed());

        platforms[15] = new Platform(null, platforms[14].getTailX() + distance * 2, platforms[14].getY() + 25.199999F, 120, 136, getSpeed());
        // 60 is half of the 120 width, so the second argument is the middle minus half a cone
        // width.
        platforms[15].setCones(1, 60F - platforms[15].getConeWidth() / 2);

        // Width 84 starting 42 before getMidX(), so this top platform straddles platforms[15]'s
        // midpoint equally on both sides.
        topPlatforms[1] = new TopPlatform(null, platforms[15].getMidX() - 42, platforms[15].getY() - 42 - 136, 84, 136, getSpeed());
        // Six cubes follow: three at one y, then three more whose y is 18 + 17 = 35 less, each
        // spaced two distances past the previous tail.
        shrinkPlatforms[13] = new ShrinkPlatform(null, platforms[15].getTailX() + distance, platforms[15].getY() - shrinkSize - 2, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[14] = new ShrinkPlatform(null, shrinkPlatforms[13].getTailX() + distance * 2, shrinkPlatforms[13].getY(), shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[15] = new ShrinkPlatform(null, shrinkPlatforms[14].getTailX() + distance * 2, shrinkPlatforms[14].getY(), shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[16] = new ShrinkPlatform(null, shrinkPlatforms[15].getTailX() + distance * 2, shrinkPlatforms[15].getY() - shrinkSize - 17, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[17] = new ShrinkPlatform(null, shrinkPlatforms[16].getTailX() + distance * 2, shrinkPlatforms[16].getY(), shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[18] = new ShrinkPlatform(null, shrinkPlatforms[17].getTailX() + distance * 2, shrinkPlatforms[17].getY(), shrinkSize, shrinkSize, getSpeed());

        platforms[16] = new Platform(null, shrinkPlatforms[18].getTailX() + distance, shrinkPlatforms[18].getTailY() + 5, 190, 136, getSpeed());
        // After setCones(4, 85), the calls below override the coordinates of cones 0 and 1 only;
        // cones 2 and 3 keep what setCones gave them.
        platforms[16].setCones(4, 85);
        platforms[16].setConeCoords(0, 40);
        platforms[16].setConeCoords(1, 53);

        shrinkPlatforms[19] = new ShrinkPlatform(null, platforms[16].getTailX() + distance * 1.5F, platforms[16].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());

        // The y comes from shrinkPlatforms[18], not from the cube just before. Platforms 16, 17
        // and 18 therefore share one height while the cubes between them sit lower.
        platforms[17] = new Platform(null, shrinkPlatforms[19].getTailX() + distance * 1.5F, shrinkPlatforms[18].getTailY() + 5, 28, 136, getSpeed());

        shrinkPlatforms[20] = new ShrinkPlatform(null, platforms[17].getTailX() + distance * 1.5F, platforms[17].getY() - shrinkSize, shrinkSize, shrinkSize, getSpeed());

        platforms[18] = new Platform(null, shrinkPlatforms[20].getTailX() + distance * 1.5F, shrinkPlatforms[18].getTailY() + 5, 28, 136, getSpeed());

        // Platforms 19 to 22 copy the previous y and sit 15 past each tail, giving a flat row of
        // four evenly spaced 28-wide platforms.
        platforms[19] = new Platform(null, platforms[18].getTailX() + 15, platforms[18].getY(), 28, 136, getSpeed());

        platforms[20] = new Platform(null, platforms[19].getTailX() + 15, platforms[19].getY(), 28, 136, getSpeed());

        platforms[21] = new Platform(null, platforms[20].getTailX() + 15, platforms[20].getY(), 28, 136, getSpeed());

        platforms[22] = new Platform(null, platforms[21].getTailX() + 15, platforms[21].getY(), 28, 136, getSpeed());

        // Starts at platforms[18]'s midpoint and spans 172 across the row, with y 25.2 + 136 less
        // than platforms[22]'s.
        topPlatforms[2] = new TopPlatform(null, platforms[18].getMidX(), platforms[22].getY() - 25.199999F - 136, 172, 136, getSpeed());

        shrinkPlatforms[21] = new ShrinkPlatform(null, platforms[22].getTailX() + distance * 2, platforms[22].getY() + 18, shrinkSize, shrinkSize, getSpeed());
        platforms[23] = new Platform(null, shrinkPlatforms[21].getTailX() + distance * 2, platforms[22].getY(), 28, 136, getSpeed());
        // The next five elements zigzag in y by multiples of shrinkSize. The cube here is 36
        // lower, platforms[24] is 18 back up, then each later element is 18 higher again.
        shrinkPlatforms[22] = new ShrinkPlatform(null, platforms[23].getTailX() + distance * 1.5F, platforms[23].getY() - shrinkSize * 2, shrinkSize, shrinkSize, getSpeed());
        platforms[24] = new Platform(null, shrinkPlatforms[22].getTailX() + distance * 1.5F, shrinkPlatforms[22].getY() + shrinkSize, 28, 136, getSpeed());
        shrinkPlatforms[23] = new ShrinkPlatform(null, platforms[24].getTailX() + distance * 2, platforms[24].getY() + shrinkSize, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[24] = new ShrinkPlatform(null, shrinkPlatforms[23].getTailX() + distance * 2, shrinkPlatforms[23].getY() + shrinkSize, shrinkSize, shrinkSize, getSpeed());
        platforms[25] = new Platform(null, shrinkPlatforms[24].getTailX() + distance, shrinkPlatforms[24].getY() + shrinkSize, 42, 136, getSpeed());
        platforms[25].setCones(1, 2);

        platforms[26] = new Platform(null, platforms[25].getTailX() + distance * 1.5F, platforms[25].getY(), 14.400001F, 136, getSpeed());
        platforms[26].setCones(1, 4);

        shrinkPlatforms[25] = new ShrinkPlatform(null, platforms[26].getX(), platforms[26].getY() - shrinkSize - 15, shrinkSize, shrinkSize, getSpeed());

        platforms[27] = new Platform(null, platforms[26].getTailX() + distance * 1.5F, platforms[26].getY() - shrinkSize, 14.400001F, 136, getSpeed());
        platforms[27].setCones(1, 4);

        shrinkPlatforms[26] = new ShrinkPlatform(null, platforms[27].getX(), platforms[27].getY() - shrinkSize - 15, shrinkSize, shrinkSize, getSpeed());

        platforms[28] = new Platform(null, platforms[27].getTailX() + distance * 1.5F,platforms[27].getY() - shrinkSize, 14.400001F, 136, getSpeed());
        platforms[28].setCones(1, 4);

        shrinkPlatforms[27] = new ShrinkPlatform(null, platforms[28].getX(), platforms[28].getY() - shrinkSize - 15, shrinkSize, shrinkSize, getSpeed());

        // The final element, 24 by 4, placed 1.8 distances past platforms[28] at the same y, and
        // the only one given setPortal.
        platforms[29] = new Platform(null, platforms[28].getTailX() + distance * 1.8F, platforms[28].getY(), 24, 4, getSpeed());
        platforms[29].setPortal(6);
    }

    @Override
    public void draw(SpriteBatch batch) {
        // Base elements are drawn first, so in SpriteBatch order the cubes are painted over them.
        super.draw(batch);
        // If draw runs before reset(), shrinkPlatforms is null and this loop throws
        // NullPointerException.
        for (ShrinkPlatform s : shrinkPlatforms) {
            s.draw(batch);
        }
    }

    @Override
    public void handleLand(JumpCharacter player) {
        // After the Level landing logic, the player is checked against all 28 cubes on every call,
        // so the cost grows with the cube count.
        super.handleLand(player);
        for (ShrinkPlatform s : shrinkPlatforms) {
            player.handleShrink(s);
        }
    }

    @Override
    public void update(float delta) {
        // Level updates first, then each cube gets the same delta, keeping cubes and base
        // platforms advanced by the same step.
        super.update(delta);
        for (ShrinkPlatform s : shrinkPlatforms) {
            s.update(delta);
        }
    }
}
