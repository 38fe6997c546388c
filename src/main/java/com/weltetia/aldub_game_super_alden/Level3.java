/*
 * Builds level 3 on exactly the same platform and top platform coordinates as Level2, then adds
 * cones to chosen pieces through setCones and setConeCoords. reset() runs the inherited reset and
 * assigns new arrays of 42 and 3. It then creates each piece in an order where later positions
 * read earlier ones through getTailX(), getX() and getY(). Each cone call directly follows the
 * creation of the piece it configures, and the last platform again gets the portal.
 */
package com.weltetia.aldub_game_super_alden;

public class Level3 extends Level {

	public Level3() {
		value = 3;
	}

	/**
	 * Rebuilds everything on each call. Because the arrays are assigned after super.reset(), these
	 * new arrays are the ones left in the fields.
	 */
	@Override public void reset() {
		super.reset();

		// The sizes must cover indices up to 41 and 2, or a further assignment throws
		// ArrayIndexOutOfBoundsException.
		platforms = new Platform[ 42 ];
		topPlatforms = new TopPlatform[ 3 ];

		// Platform 0 at x 0 anchors the chain. Every later position reads an earlier element, so
		// reordering these statements reaches a null slot and throws NullPointerException.
		platforms[ 0 ] = new Platform( null, 0.0f, 115.0f, 408.0f, 136.0f, getSpeed() );
		// Platform 0 gets setCones(3, 320) and then setConeCoords(0, 230). The coordinate call
		// uses index 0, below the count of 3 set just before on the same platform.
		platforms[ 0 ].setCones( 3, 320.0f );
		platforms[ 0 ].setConeCoords( 0, 230.0f );

		platforms[ 1 ] = new Platform( null, platforms[ 0 ].getTailX() + distance, 115.0f, 142.8f, 136.0f, getSpeed() );
		platforms[ 1 ].setCones( 3, 45.0f );

		platforms[ 2 ] = new Platform( null, platforms[ 1 ].getTailX() + distance, 100.0f, 204.0f, 136.0f, getSpeed() );
		platforms[ 2 ].setCones( 4, 65.0f );

		platforms[ 3 ] = new Platform( null, platforms[ 2 ].getTailX() + distance, 125.0f, 102.0f, 136.0f, getSpeed() );
		platforms[ 4 ] = new Platform( null, platforms[ 3 ].getTailX() + distance - 5.0f, 95.0f, 14.28f, 136.0f, getSpeed() );
		platforms[ 4 ].setCones( 1, 4.0f );

		platforms[ 5 ] = new Platform( null, platforms[ 4 ].getTailX() + distance, 115.0f, 91.799995f, 136.0f, getSpeed() );
		platforms[ 6 ] = new Platform( null, platforms[ 5 ].getTailX() + distance, 85.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 7 ] = new Platform( null, platforms[ 6 ].getTailX() + distance, 75.0f, 36.72f, 136.0f, getSpeed() );
		platforms[ 8 ] = new Platform( null, platforms[ 7 ].getTailX() + distance, 65.0f, 30.6f, 136.0f, getSpeed() );

		// Platforms 9 to 13 add no gap, so they touch end to end, with y 75, 85, 95, 105, 115.
		platforms[ 9 ] = new Platform( null, platforms[ 8 ].getTailX(), 75.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 10 ] = new Platform( null, platforms[ 9 ].getTailX(), 85.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 11 ] = new Platform( null, platforms[ 10 ].getTailX(), 95.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 12 ] = new Platform( null, platforms[ 11 ].getTailX(), 105.0f, 30.6f, 136.0f, getSpeed() );
		platforms[ 13 ] = new Platform( null, platforms[ 12 ].getTailX(), 115.0f, 244.8f, 136.0f, getSpeed() );
		platforms[ 13 ].setCones( 3, 1.0f );

		platforms[ 14 ] = new Platform( null, platforms[ 13 ].getTailX() + 35.0f, 117.0f, 102.0f, 136.0f, getSpeed() );
		platforms[ 15 ] = new Platform( null, platforms[ 14 ].getTailX() + distance - 5.0f, 120.0f, 81.6f, 136.0f, getSpeed() );

		// Top platform 0 starts 10 before 15's tail; y is 120 - 136 - 40 = -56.
		topPlatforms[ 0 ] = new TopPlatform( null, platforms[ 15 ].getTailX() - 10.0f, platforms[ 15 ].getY() - 136.0f - 40.0f, 40.8f, 136.0f, getSpeed() );

		platforms[ 16 ] = new Platform( null, platforms[ 15 ].getTailX() + 20.0f, 120.0f, 81.6f, 136.0f, getSpeed() );
		platforms[ 17 ] = new Platform( null, platforms[ 16 ].getTailX() + distance, 115.0f, 102.0f, 136.0f, getSpeed() );
		platforms[ 18 ] = new Platform( null, platforms[ 17 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );
		platforms[ 19 ] = new Platform( null, platforms[ 18 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );
		platforms[ 20 ] = new Platform( null, platforms[ 19 ].getTailX() + 15.0f, 115.0f, 25.0f, 136.0f, getSpeed() );
		platforms[ 21 ] = new Platform( null, platforms[ 20 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );
		platforms[ 22 ] = new Platform( null, platforms[ 21 ].getTailX() + 15.0f, 115.0f, 15.0f, 136.0f, getSpeed() );

		platforms[ 23 ] = new Platform( null, platforms[ 22 ].getTailX() + distance - 10.0f, 105.0f, 306.0f, 136.0f, getSpeed() );
		// Platform 23, 306 wide, gets a count of 11, the largest passed to setCones in this level.
		// Platform 24 is then placed from 23's x, not its tail, so it lies over 23, and 25 chains
		// from 23's tail.
		platforms[ 23 ].setCones( 11, 50.0f );
		platforms[ 24 ] = new Platform( null, platforms[ 23 ].getX() + 60.0f, platforms[ 23 ].getY() - 25.0f, 102.0f, 4.0f, getSpeed() );
		platforms[ 25 ] = new Platform( null, platforms[ 23 ].getTailX() + distance, 90.0f, 142.8f, 136.0f, getSpeed() );
		platforms[ 25 ].setCones( 1, 30.0f );

		// Top platform 1 starts 5 past 25's x; y is 90 - 136 - 40 = -86.
		topPlatforms[ 1 ] = new TopPlatform( null, platforms[ 25 ].getX() + 5.0f, platforms[ 25 ].getY() - 136.0f - 40.0f, 122.4f, 136.0f, getSpeed() );

		platforms[ 26 ] = new Platform( null, platforms[ 25 ].getTailX() + distance, 110.0f, 102.0f, 4.0f, getSpeed() );

		platforms[ 27 ] = new Platform( null, platforms[ 26 ].getTailX() + distance - 10.0f, 105.0f, 102.0f, 136.0f, getSpeed() );
		topPlatforms[ 2 ] = new TopPlatform( null, platforms[ 27 ].getX() + 10.0f, platforms[ 27 ].getY() - 136.0f - 40.0f, 71.4f, 136.0f, getSpeed() );
		// Cones can go on a TopPlatform too. topPlatforms[2] is the only top platform here that
		// gets them, with 3 and 15.
		topPlatforms[ 2 ].setCones( 3, 15.0f );

		platforms[ 28 ] = new Platform( null, platforms[ 27 ].getTailX() + 30.0f, 125.0f, 160.0f, 136.0f, getSpeed() );
		platforms[ 28 ].setCones( 4, 70.0f );
		// Platform 28 calls setConeCoords for indices 0 and 1 of its 4 cones, with 30 and 43.
		// Indices 2 and 3 get no such call.
		platforms[ 28 ].setConeCoords( 0, 30.0f );
		platforms[ 28 ].setConeCoords( 1, 43.0f );

		platforms[ 29 ] = new Platform( null, platforms[ 28 ].getTailX() + 40.0f, 115.0f, 20.0f, 136.0f, getSpeed() );
		platforms[ 30 ] = new Platform( null, platforms[ 29 ].getTailX() + 40.0f, 115.0f, 20.0f, 136.0f, getSpeed() );
		platforms[ 31 ] = new Platform( null, platforms[ 30 ].getTailX() + distance - 10.0f, 125.0f, 306.0f, 136.0f, getSpeed() );
		platforms[ 31 ].setCones( 6, 40.0f );

		// Platforms 32 and 33 use 31's y minus 25, which is 100. Only 33, which starts 65 past
		// 32's tail, gets cones.
		platforms[ 32 ] = new Platform( null, platforms[ 31 ].getX() + 60.0f, platforms[ 31 ].getY() - 25.0f, 61.2f, 4.0f, getSpeed() );
		platforms[ 33 ] = new Platform( null, platforms[ 32 ].getTailX() + 65.0f, platforms[ 31 ].getY() - 25.0f, 61.2f, 4.0f, getSpeed() );
		platforms[ 33 ].setCones( 4, 1.0f );
		// Platform 34 chains from 31's tail, so the pieces laid over 31 do not shift it. Platforms
		// 34 to 40 have fifth argument 4, and y falls from 125 to 65 in steps of 10.
		platforms[ 34 ] = new Platform( null, platforms[ 31 ].getTailX() + distance, 125.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 35 ] = new Platform( null, platforms[ 34 ].getTailX() + distance, 115.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 36 ] = new Platform( null, platforms[ 35 ].getTailX() + distance, 105.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 37 ] = new Platform( null, platforms[ 36 ].getTailX() + distance, 95.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 38 ] = new Platform( null, platforms[ 37 ].getTailX() + distance, 85.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 39 ] = new Platform( null, platforms[ 38 ].getTailX() + distance, 75.0f, 40.0f, 4.0f, getSpeed() );
		platforms[ 40 ] = new Platform( null, platforms[ 39 ].getTailX() + distance, 65.0f, 100.0f, 4.0f, getSpeed() );
		platforms[ 41 ] = new Platform( null, platforms[ 40 ].getTailX() + distance + 10.0f, 85.0f, 60.0f, 136.0f, getSpeed() );
		// Only the final platform gets setPortal(43), so any platform added after it would lie
		// beyond the portal unless this call moves.
		platforms[ 41 ].setPortal( 43.0f );
	}
}
