/*
 * Base screen that runs a fixed frame order for subclasses. While not paused it advances the
 * scene2d stage, points the shared batch and shape renderer at the game camera and calls
 * updateObjects. It then clears the screen, polls the back key, draws objects and a short black
 * fade-in through the sprite batch, draws filled shapes, and draws the stage last. As an input
 * processor it converts each touch into camera coordinates in the shared touch vector before
 * subclass handlers read it.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public abstract class AbstractScreen extends InputAdapter implements Screen {
    protected MyGame game;
    protected boolean pause;

    private Stage stage;
    private float runTime;
    /**
     * Drives the fade-in: init resets it to 0 and render stops drawing the black cover once it
     * reaches 35.
     */
    protected float time;
    protected Vector3 touch = new Vector3();

    public AbstractScreen(MyGame game){
        this.game = game;
        stage = new Stage(game.getViewport(), game.getBatch());

        runTime = 0;

        // init runs from the constructor, so a subclass override executes before that subclass's
        // own field initialisers.
        init();
    }

    protected void init(){
        pause = false;
        time = 0;
    }

    protected void setScreen(Screen screen){
        game.setScreen(screen);
    }

    @Override
    public void show() {

    }

    protected void setStage(Stage stage){
        this.stage = stage;
    }

    public void render(float delta){
        // runTime grows even while paused, unlike the object updates below.
        runTime += delta;

        if(!pause){
            stage.act();

            getBatch().setProjectionMatrix(game.getCam().combined);
            getShapeRenderer().setProjectionMatrix(game.getCam().combined);

            updateObjects(delta);
        }

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // back key
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
            // The key is polled every frame, so keyBackPressed repeats for each frame it stays
            // held.
            keyBackPressed();
        }

        // Sprite Batch
        getBatch().begin();

        getBatch().enableBlending();
        renderObjects(getBatch());

        // transition
        if(time < 35){
            // At 200 per second the cover lasts 35/200 = 0.175 s, about 11 frames at 60 fps; it
            // also advances while paused.
            time += 200 * delta;
            getBatch().draw(Assets.instance.fill_square_black,
                    0, 0, Constants.gameWidth, Constants.gameHeight);
        }

        getBatch().end();

        // Shape Renderer
        getShapeRenderer().begin(ShapeRenderer.ShapeType.Filled);
        drawShape(getShapeRenderer());
        getShapeRenderer().end();

        // The stage is drawn after both the batch and the shape renderer have ended.
        stage.draw();
    }

    protected SpriteBatch getBatch(){
        return game.getBatch();
    }

    protected ShapeRenderer getShapeRenderer(){
        return game.getShapeRenderer();
    }



    protected void updateObjects(float delta){}

    protected void renderObjects(SpriteBatch batch){}

    protected void drawShape(ShapeRenderer shapeRenderer){}

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // touch in camera coordinates
        game.getCam().unproject(touch.set(screenX, screenY, 0));

        // Subclasses call super first so touch is updated, then read it; InputAdapter returns
        // false, so the event is not marked handled.
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // touch in camera coordinates
        game.getCam().unproject(touch.set(screenX, screenY, 0));

        return super.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // touch in camera coordinates
        game.getCam().unproject(touch.set(screenX, screenY, 0));

        return super.touchUp(screenX, screenY, pointer, button);
    }

    protected void keyBackPressed(){}

    protected float getRunTime(){
        return runTime;
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {
        pause = true;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void resume() {
        pause = false;
    }

    @Override
    public void hide() {
        // Hiding calls dispose, so whatever a subclass frees there is gone once another screen is
        // set.
        dispose();
    }

    public void setBackgroundTexture(TextureRegion textureBackground){
        Drawable tBg = new TextureRegionDrawable(textureBackground);
        Image imgbg = new Image(tBg, Scaling.stretch);
        imgbg.setFillParent(true);
        // Each call adds another full-stage image actor; earlier backgrounds stay in the stage.
        stage.addActor(imgbg);
    }

    protected Stage getStage(){
        return stage;
    }
}
