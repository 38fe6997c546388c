/*
 * Builds the fixed layout of level 2. reset() runs the inherited reset, then fills new arrays of
 * 42 platforms and 3 top platforms. Every piece after platform 0 is placed from an earlier one,
 * mostly from the previous platform's getTailX() plus the inherited distance gap or a fixed
 * offset, so changing one width shifts everything after it. Each piece gets the getSpeed() value
 * read when reset runs, and only the last platform gets a portal.
 */
package com.weltetia.aldub_game_super_alden;

public class Level2 extends Level {

	public Level2() {
		value = 2;
	}

	/**
	 * Rebuilds the whole layout on every call. The arrays are assigned after super.reset(), so
	 * these new arrays replace whatever the fields held before.
	 */
	@Override public void reset() {
		super.reset();

		// The sizes must cover the highest indices used below, 41 and 2. Writing one more piece
		// without enlarging the array throws ArrayIndexOutOfBoundsException.
		platforms = new Platform[ 42 ];
		topPlatforms = new TopPlatform[ 3 ];

		// Platform 0 starts at x 0 and anchors the chain. Each later statement reads an earlier
		// element, so the statements must stay in this order; otherwise a read hits a null slot
		// and throws NullPointerException.
		platforms[ 0 ] = new Platform( null, 0.0f, 115.0f, 408.0f, 136.0f, getSpeed() );
		platforms[ 1 ] = new Platform( null, platforms[ 0 ].getTailX() + distance, 115.0f, 142.8f, 136.0f, getSpeed() );
		platforms[ 2 ] = new Platform( null, platforms[ 1 ].getTailX() + distance, 100.0f, 204.0f, 136.0f, getSpeed() );
		platforms[ 3 ] = new Platform( null, platforms[ 2 ].getTailX() + distance, 125.0f, 102.0f, 136.0f, getSpeed() );
		platforms[ 4 ] = new Platform( null, platforms[ 3 ].getTailX() + distance - 5.0f, 95.0f, 14.28f, 136.0f, getSpeed() );
		platforms[ 5 ] = new Platform( null, platforms[ 4 ].getTailX() + distance, 115.0f, 91.799995f, 136.0f, getSpeed() );
		platforms[ 6 ] = new Platform( null, platforms[ 5 ].getTailX() + distance, 85.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 7 ] = new Platform( null, platforms[ 6 ].getTailX() + distance, 75.0f, 36.72f, 136.0f, getSpeed() );
		platforms[ 8 ] = new Platform( null, platforms[ 7 ].getTailX() + distance, 65.0f, 30.6f, 136.0f, getSpeed() );

		// Platforms 9 to 13 add no gap, so each starts exactly at the previous tail. Their y steps
		// 75, 85, 95, 105, 115, after 6 to 8 stepped down 85, 75, 65 with gaps.
		platforms[ 9 ] = new Platform( null, platforms[ 8 ].getTailX(), 75.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 10 ] = new Platform( null, platforms[ 9 ].getTailX(), 85.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 11 ] = new Platform( null, platforms[ 10 ].getTailX(), 95.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 12 ] = new Platform( null, platforms[ 11 ].getTailX(), 105.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 13 ] = new Platform( null, platforms[ 12 ].getTailX(), 115.0f, 244.8f, 136.0f, getSpeed() );

		platforms[ 14 ] = new Platform( null, platforms[ 13 ].getTailX() + 35.0f, 117.0f, 102.0f, 136.0f, getSpeed() );
		platforms[ 15 ] = new Platform( null, platforms[ 14 ].getTailX() + distance - 5.0f, 120.0f, 81.6f, 136.0f, getSpeed() );

		// Top platform 0 starts 10 before the tail of platform 15. Its y is 15's y minus 136 minus
		// 40, so 120 - 136 - 40 = -56.
		topPlatforms[ 0 ] = new TopPlatform( null, platforms[ 15 ].getTailX() - 10.0f, platforms[ 15 ].getY() - 136.0f - 40.0f, 40.8f, 136.0f, getSpeed() );

		platforms[ 16 ] = new Platform( null, platforms[ 15 ].getTailX() + 20.0f, 120.0f, 81.6f, 136.0f, getSpeed() );
		platforms[ 17 ] = new Platform( null, platforms[ 16 ].getTailX() + distance, 115.0f, 102.0f, 136.0f, getSpeed() );

		// Platforms 18 to 22 all share y 115, and each starts a fixed 15 past the previous tail
		// rather than distance. Their widths are 15, except 25 for the middle one.
		platforms[ 18 ] = new Platform( null, platforms[ 17 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );
		platforms[ 19 ] = new Platform( null, platforms[ 18 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );
		platforms[ 20 ] = new Platform( null, platforms[ 19 ].getTailX() + 15.0f, 115.0f, 25.0f, 136.0f, getSpeed() );
		platforms[ 21 ] = new Platform( null, platforms[ 20 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );
		platforms[ 22 ] = new Platform( null, platforms[ 21 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );

		platforms[ 23 ] = new Platform( null, platforms[ 22 ].getTailX() + distance - 10.0f, 105.0f, 306.0f, 136.0f, getSpeed() );
		// Platform 24 is placed from 23's start, not its tail: 60 past 23's x, 25 less in y, and
		// with 4 as the fifth argument. It therefore lies over 23, and 25 chains from 23's tail,
		// skipping 24.
		platforms[ 24 ] = new Platform( null, platforms[ 23 ].getX() + 60.0f, platforms[ 23 ].getY() - 25.0f, 102.0f, 4.0f, getSpeed() );
		platforms[ 25 ] = new Platform( null, platforms[ 23 ].getTailX() + distance, 90.0f, 142.8f, 136.0f, getSpeed() );

		// Top platform 1 starts 5 past 25's x; y is 90 - 136 - 40 = -86.
		topPlatforms[ 1 ] = new TopPlatform( null, platforms[ 25 ].getX() + 5.0f, platforms[ 25 ].getY() - 136.0f - 40.0f, 122.4f, 136.0f, getSpeed() );

		platforms[ 26 ] = new Platform( null, platforms[ 25 ].getTailX() + distance, 110.0f, 102.0f, 4.0f, getSpeed() );

		platforms[ 27 ] = new Platform( null, platforms[ 26 ].getTailX() + distance - 10.0f, 105.0f, 102.0f, 136.0f, getSpeed() );
		// Top platform 2 starts 10 past 27's x; y is 105 - 136 - 40 = -71.
		topPlatforms[ 2 ] = new TopPlatform( null, platforms[ 27 ].getX() + 10.0f, platforms[ 27 ].getY() - 136.0f - 40.0f, 71.4f, 136.0f, getSpeed() );

		platforms[ 28 ] = new Platform( null, platforms[ 27 ].getTailX() + 30.0f, 125.0f, 160.0f, 136.0f, getSpeed() );

		platforms[ 29 ] = new Platform( null, platforms[ 28 ].getTailX() + 40.0f, 115.0f, 20.0f, 136.0f, getSpeed() );
		platforms[ 30 ] = new Platform( null, platforms[ 29 ].getTailX() + 40.0f, 115.0f, 20.0f, 136.0f, getSpeed() );
		platforms[ 31 ] = new Platform( null, platforms[ 30 ].getTailX() + distance - 10.0f, 125.0f, 306.0f, 136.0f, getSpeed() );
		// Platforms 32 and 33 both use 31's y minus 25, which is 100. Platform 33 chains from 32's
		// tail plus 65.
		platforms[ 32 ] = new Platform( null, platforms[ 31 ].getX() + 60.0f, platforms[ 31 ].getY() - 25.0f, 61.2f, 4.0f, getSpeed() );
		platforms[ 33 ] = new Platform( null, platforms[ 32 ].getTailX() + 65.0f, platforms[ 31 ].getY() - 25.0f, 61.2f, 4.0f, getSpeed() );
		// Platform 34 goes back to 31's tail, so the two pieces laid over 31 do not push the
		// course forward. Platforms 34 to 40 all have fifth argument 4, and y falls from 125 to 65
		// in steps of 10.
		platforms[ 34 ] = new Platform( null, platforms[ 31 ].getTailX() + distance, 125.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 35 ] = new Platform( null, platforms[ 34 ].getTailX() + distance, 115.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 36 ] = new Platform( null, platforms[ 35 ].getTailX() + distance, 105.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 37 ] = new Platform( null, platforms[ 36 ].getTailX() + distance, 95.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 38 ] = new Platform( null, platforms[ 37 ].getTailX() + distance, 85.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 39 ] = new Platform( null, platforms[ 38 ].getTailX() + distance, 75.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 40 ] = new Platform( null, platforms[ 39 ].getTailX() + distance, 65.0f, 100.0f, 4.0f, getSpeed() );
		platforms[ 41 ] = new Platform( null, platforms[ 40 ].getTailX() + distance + 10.0f, 85.0f, 60.0f, 136.0f, getSpeed() );
		// Only the final platform receives setPortal, with 43 as its argument. Adding platforms
		// after 41 leaves the portal here unless this call moves too.
		platforms[ 41 ].setPortal( 43.0f );
	}
}
