/*
 * Declares Level13 as an empty class that does not extend Level.
 */
package com.weltetia.aldub_game_super_alden;

public class Level13{
}
