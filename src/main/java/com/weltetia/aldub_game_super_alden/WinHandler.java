/*
 * Declares the WinHandler class, which has no fields, constructors or methods.
 */
package com.weltetia.aldub_game_super_alden;

public class WinHandler {
}
