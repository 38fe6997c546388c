/*
 * Eight movement directions: four along the axes and four diagonals.
 */
package com.weltetia.aldub_game_super_alden;

public enum Directions {
	UP,
	DOWN,
	LEFT,
	RIGHT,
	UP_RIGHT,
	UP_LEFT,
	DOWN_RIGHT,
	DOWN_LEFT
};
