// Desktop start of the game. It also stands in for the phone's ad service: showAds only writes the
// request to the application log; no ad is shown.
package com.weltetia.aldub_game_super_alden.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.weltetia.aldub_game_super_alden.Constants;
import com.weltetia.aldub_game_super_alden.IActivityRequestHandler;
import com.weltetia.aldub_game_super_alden.MyGame;

public class DesktopLauncher implements IActivityRequestHandler {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(Constants.gameName);
		// The world is 204 by 136, so the window keeps its 3:2 shape.
		config.setWindowedMode(612, 408);
		new Lwjgl3Application(new MyGame(new DesktopLauncher()), config);
	}

	@Override
	public void showAds(boolean show) {
		Gdx.app.log("Ads", "showAds(" + show + ")");
	}
}
