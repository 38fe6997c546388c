/*
 * Shared game values: asset folder prefixes and texture pack paths, a virtual screen of 204 by 136
 * units with its halves (102, 68), and player size, button size and speed.
 */
package com.weltetia.aldub_game_super_alden;

// This is a constants class that will hold all the constants need in the game
public class Constants {

	public static final int distanceOfTop = 40;
	/**
	 * gameHeight is a compile-time constant, so this resolves to 136 - 21 = 115 even though it is
	 * declared further down.
	 */
	public static final int initialY = Constants.gameHeight - 21;
	
	public static final String IMAGES = "img/";
	public static final String SOUND = "audio/";
	public static final String gameName = "AlDub";
	
	public static final String TEXTURE_CHARACTER_OBJECTS = IMAGES + "Characters/Characters.pack";
	public static final String TEXTURE_OTHER_OBJECTS = IMAGES + "Others/Others.pack";
	
	public static final int gameWidth = 204;
	public static final int gameHeight = 136;
	public static final int halfHeight = gameHeight/2;
	public static final int halfWidth = gameWidth/2;
	
	public static final int playerWidth = 12;
	public static final float playerHeight = 14.0f;
	
	public static final float buttonWidth = 47.6f;
	public static final float buttonHeight = 47.6f;
	
	public static final float speed = 120f;
	
	
	
}
