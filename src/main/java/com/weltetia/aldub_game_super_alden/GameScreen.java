/*
 * Runs one attempt at the level held in MenuScreen.level, as a state machine that goes Ready, then
 * Playing on the first touch, then Hit or Win. The constructor counts an attempt, resets the
 * level, builds the character and result buttons, and takes over input. Each frame updateObjects
 * moves the character and level while Playing. On a result it plays a sound once, fades in an
 * overlay and updates the buttons; renderObjects then draws them. touchDown presses the buttons
 * and touchUp acts on a release over one, moving to another screen.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class GameScreen extends AbstractScreen {
	
	private enum GameState {
		Ready,
		Playing,
		Hit,
		Win
	}
	
	/**
	 * When true, the character and the landing checks run only while play is toggled on with
	 * SPACE.
	 */
	public static boolean debug = false;
	private boolean play;
	
	/**
	 * Static, so every GameScreen shares it; each constructor replaces it.
	 */
	private static JumpCharacter stick;
	private Level level;
	private HoverButton next, again, back, home;
	private GameState state;
	public static int score;
	private int count = 0;
	/**
	 * Set to 1 on Hit and lowered by 5 per second, so the white flash lasts about 0.2 seconds.
	 */
	private float counter_for_blink;
	/**
	 * Overlay opacity. It rises by 2 per second, so it reaches full opacity after 0.5 seconds.
	 */
	private float alpha;
	/**
	 * resultPlayed lets the result sound play on one frame only; it turns true later in that same
	 * updateObjects call.
	 */
	private boolean added, resultPlayed;
	
	public GameScreen(MyGame game) {
		super(game);
		score = 0;
		alpha = 0;
		added = false;
		resultPlayed = false;
		// MenuScreen.level must already be set before this screen is built.
		level = MenuScreen.level;
		level.addAttempts();
		MenuScreen.changeIndex();
		level.reset();

		// The character starts at x = 10, one player height (14) above the level's start line.
		stick = new JumpCharacter(null, 10, level.getInitY() - Constants.playerHeight, Constants.playerWidth, Constants.playerHeight);
		
		next = new HoverButton(Assets.instance.nextDown, Assets.instance.nextUp, Operations.centerAlignObject(0, Constants.gameWidth, 30), Operations.centerAlignObject(0, Constants.gameHeight, 30) + 15, 30, 30);
		
		next.setTailX(Constants.gameWidth - 5);
		
		// again uses next's bounds, so both sit in the same place; only one of them is shown,
		// depending on Hit or Win.
		again = new HoverButton(Assets.instance.againDown, Assets.instance.againUp, next.getX(), next.getY(), next.getWidth(), next.getHeight());
		
		back = new HoverButton(Assets.instance.closeDown, Assets.instance.closeUp, 5, 5, 15, 15);

		// Placed 10 units past back's tail y, in the same column.
		home = new HoverButton(Assets.instance.homeDown, Assets.instance.homeUp, back.getX(), back.getTailY() + 10, 15, 15);

		state = GameState.Ready;
		
		Gdx.input.setInputProcessor(this);
		// Catching the back key sends it to keyBackPressed instead of letting the system handle
		// it.
		Gdx.input.setCatchBackKey(true);		
		
	}
	
	// this is where objects would be updated
	protected void updateObjects(float delta){
		// update player if the game has started
		if(isPlaying()){
			if(debug){
				if(play){
					stick.update(delta);
				}			
			} else {			
				stick.update(delta);	
			}
			// testing to see if player goes through
			if(debug){
				if(Gdx.input.isKeyJustPressed(Keys.SPACE)){			
					stick.fall();
					
					if(play){
						play = false;
					} else {
						play = true;
					}	
						
				}
			}

			// if the player has contact with any of the cones
			if(stick.dead()){
				this.state = GameState.Hit;			
				counter_for_blink = 1;
			}			
			// win when player has stayed on finish platform
			if(stick.win()) {
				this.state = GameState.Win;			
			}
			
			// if player has not fallen/stopped all, update obstacles/platform is loop
			if(stick.stopAll() == false){
				if(debug){
					if(play){
						// level update
						level.handleLand(stick);
					}		
				}else{
					// level update
					level.handleLand(stick);
				}			
				level.update(delta);
			}					
		}
	
		// if the game is lost
		if(isHit()){
			// play sound
			if(!resultPlayed) Assets.instance.gameOverSound.play(0.35f);
			// update button
			again.update(delta);
			// update blink screen
			updateBlink(delta);
		}
		// if the game has been won
		if(isWin()){
			// play sound
			if(!resultPlayed) Assets.instance.wellDoneSound.play(0.2f);
			// upadte button
			next.update(delta);
			// unlock next level
			if(MenuScreen.isLevel(MenuScreen.level1)){
				MenuScreen.level2.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level2)){
				MenuScreen.level3.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level3)){
				MenuScreen.level4.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level4)){
				MenuScreen.level5.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level5)){
				MenuScreen.level6.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level6)){
				MenuScreen.level7.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level7)){
				MenuScreen.level8.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level8)){
				MenuScreen.level9.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level9)){
				MenuScreen.level10.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level10)){
				MenuScreen.level11.setLocked(false);
			}else if(MenuScreen.isLevel(MenuScreen.level11)){
				MenuScreen.level12.setLocked(false);
			}

		}
		// if on the win/hit screen
		if(isWin() || isHit()){
			// Example: with alpha at 0.9 and a delta of 0.1, alpha becomes 1.1 and is clamped to
			// 1.
			if(alpha < 1) alpha += delta * 2;
			if(alpha > 1) alpha = 1;
			if(!resultPlayed) resultPlayed = true;

			back.update(delta);
			home.update(delta);
		}
	}
	
	// this is where all drawing happens
	@Override
	protected void renderObjects(SpriteBatch batch) {
		// draw objects
		level.draw(batch);
		stick.draw(batch);
		if(isWin() || isHit()){
			batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, alpha);
			// Drawn at twice the game size starting from minus half a screen, so it spans x from
			// -102 to 306 and y from -68 to 204. It covers the view even if the camera shows
			// beyond the game area.
			batch.draw(Assets.instance.hover, -Constants.halfWidth, -Constants.halfHeight, Constants.gameWidth * 2, Constants.gameHeight * 2);
		}
		
		if(isHit()){
			batch.draw(Assets.instance.gameOver, Operations.centerAlignObject(0, Constants.gameWidth, 130), 20, 130, 18.5f);
			again.draw(batch);
		}
		
		if(isWin()){
			batch.draw(Assets.instance.wellDone, Operations.centerAlignObject(0, Constants.gameWidth, 128), 20, 128, 18.5f);
			next.draw(batch);
		}
		
		if(isWin() || isHit()){
			// Ads are requested on every result frame while the game reports ads are enabled.
			if(game.getAds()) game.getHandler().showAds(true);
			
			batch.draw(Assets.instance.board, Operations.centerAlignObject(0, Constants.gameWidth, 80), next.getMidY() - 30, 80, 60);

			// The attempt count and jump count are centred across the whole game width, placed
			// relative to the next button.
			Assets.instance.small.draw(batch, String.valueOf(level.getAttempt()), Operations.centerAlignObject(0, Constants.gameWidth, Constants.gameWidth), next.getY() + 4, Constants.gameWidth, 1, true);
			Assets.instance.small.draw(batch, String.valueOf(level.getJumps()), Operations.centerAlignObject(0, Constants.gameWidth, Constants.gameWidth), next.getMidY() + 16, Constants.gameWidth, 1, true);
			
			home.draw(batch);
			back.draw(batch);
			
		}
		
		// draw blink function
		this.drawBlink(batch);
		
		// Reset alpha to 1 so draws after this screen are not left faded by the overlay.
		batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, 1);
	}
	
	// if need to make certain shapes appear
	@Override
	protected void drawShape(ShapeRenderer shapeRenderer) {
		shapeRenderer.setColor(0f, 0f, 0f, 1f);
	}
	
	// this is where the blink will compute to check if blink is active
	private void updateBlink(float delta)
	{
		// decrement blink
		if(counter_for_blink>-1)
			counter_for_blink -=5.0f*delta;
	}
	
	private void drawBlink(SpriteBatch batch){
		if(blinkOn())
		{
			batch.draw(Assets.instance.fill_square_white, 0, 0, Constants.gameWidth, Constants.gameHeight);
		}
	}
	
	// - function for blink
	public boolean blinkOn() {
		// The flash belongs only to Hit; Win never shows it.
		return counter_for_blink>0 && isHit();
	}
	
	// the following functions are for input detection
	// these are for touch down to tap the screen to start app
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		super.touchDown(screenX, screenY, pointer, button);
		
		// Tapping while Ready only starts play, because the state then becomes Playing and the
		// result checks below are false.
		if(isReady()){
			state = GameState.Playing;
		}
		if(isHit()){
			again.touchDown(touch.x, touch.y);
		}
		if(isWin()){			
			next.touchDown(touch.x, touch.y);
		}
		if(isWin() || isHit()){
			home.touchDown(touch.x, touch.y);
			back.touchDown(touch.x, touch.y);
		}
		
		return super.touchDown(screenX, screenY, pointer, button);
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		super.touchDragged(screenX, screenY, pointer);
		return super.touchDragged(screenX, screenY, pointer);	
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		super.touchUp(screenX, screenY, pointer, button);
		
		// if player has touched screen after win/hit to reset
		if(isWin() || isHit()){
			if(back.clicked(touch.x, touch.y)){
				// Level values 0–4 go back to LevelScreen, 5–8 to LevelScreen2 and 9–11 to
				// LevelScreen3. For any other value the screen stays, but the background is still
				// changed.
				switch(level.getValue()){
					case 0: 
					case 1: 
					case 2: 
					case 3: 
					case 4:	setScreen(new LevelScreen(game));break;
					case 5:
					case 6:
					case 7:
					case 8:	setScreen(new LevelScreen2(game));break;
					case 9:
					case 10:
					case 11: setScreen(new LevelScreen3(game));break;
					default:
						break;
				}			
				MenuScreen.randomBackground();
			}
			if(home.clicked(touch.x, touch.y)){
				setScreen(new MenuScreen(game));
			}
		}
		
		if(isWin()){
			if(next.clicked(touch.x, touch.y)) {
				// Example: winning level value 3 loads getLevel(4) into a new GameScreen. If this
				// is the latest level, SoonScreen is shown instead.
				if(!MenuScreen.isLevel(MenuScreen.latestLevel)){
					MenuScreen.level = MenuScreen.getLevel(MenuScreen.level.getValue() + 1);
					setScreen(new GameScreen(game));
				} else {
					setScreen(new SoonScreen(game));	
				}				
			}			
		}
		if(isHit()){
			if(again.clicked(touch.x, touch.y)){
				// The new screen reads MenuScreen.level again in its constructor; this screen's
				// level is reset as well.
				setScreen(new GameScreen(game));
				level.reset();
			}	
		}
		return super.touchUp(screenX, screenY, pointer, button);
	}
	
	
	@Override
	protected void keyBackPressed(){
		super.keyBackPressed();
	}
	
	// these are our state of our game, to see what state to update
	public boolean isReady() {
		return state == GameState.Ready;
	}
	
	public boolean isPlaying() {
		return state == GameState.Playing;
	}
	
	public boolean isHit() {
		return state == GameState.Hit;
	}
	
	public boolean isWin() {
		return state == GameState.Win;
	}
	
}
