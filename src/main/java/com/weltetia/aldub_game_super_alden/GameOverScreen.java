/*
 * An empty class with no fields or methods.
 */
package com.weltetia.aldub_game_super_alden;

public class GameOverScreen {

}
