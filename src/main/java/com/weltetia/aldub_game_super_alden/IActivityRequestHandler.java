package com.weltetia.aldub_game_super_alden;

// This is an interface to our android game
public interface IActivityRequestHandler {
	
	/**
	 * GameScreen calls this with true when a level ends and ads are enabled.
	 */
	public void showAds(boolean show);
}
