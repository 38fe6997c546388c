/*
 * Holds one static Level reference, latestLevel, reachable from anywhere.
 */
package com.weltetia.aldub_game_super_alden;

public class Core {
	
	public static Level latestLevel;

}
