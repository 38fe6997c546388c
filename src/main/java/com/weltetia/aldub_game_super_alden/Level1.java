/*
 * Builds the first level, which is unlocked when it is constructed. Each reset lays out a new
 * random chain of platforms from left to right and puts a portal on the last one.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.math.MathUtils;

public class Level1 extends Level{


    public Level1() {
        super();
        setLocked(false);
        value = 1;
    }

    @Override
    public void reset() {
        super.reset();

        // There are 15 platforms and one top-platform slot.
        platforms = new Platform[15];
        topPlatforms = new TopPlatform[1];

        platforms[0] = new Platform(null,0,115,
                MathUtils.random(150, 200),136f,this.getSpeed());
        for(int i = 1; i < platforms.length-1; i++) {
            // Each platform starts 25 to 50 units past the previous one's right edge (distance 30
            // plus -5 to 20). Its y is 75 to 125, and its width is 30 to 300.
            platforms[i] = new Platform(null,
                    platforms[i-1].getTailX()+distance+
                            MathUtils.random(-5, 20), MathUtils.random(-40,10) + 115,
                    MathUtils.random(30, 300) ,136f, this.getSpeed());
        }

        // A zero-size top platform fills the only slot, so the top-platform loops in Level find no
        // null entry.
        topPlatforms[0] = new TopPlatform(null, 0,0 , 0, 0, this.getSpeed());

        // The last platform starts 40 units past its neighbour and has a fixed width of 90, which
        // holds the portal.
        platforms[platforms.length-1] = new Platform(null, platforms[platforms.length-2].getTailX() +
                distance + 10, MathUtils.random(-40, 10) + 115, 90,
                136f, this.getSpeed());
        // Places the portal in the last platform
        platforms[platforms.length-1].setPortal(50f);

    }

}
