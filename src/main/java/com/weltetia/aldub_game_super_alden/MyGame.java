/*
 * Game entry point that builds the shared camera, sprite batch, shape renderer and viewport. It
 * loads assets and then opens the menu screen. Screens reach these objects, the request handler
 * and the ads flag through the getters, so they must not be used before create() runs. dispose()
 * releases the batch, the shape renderer and the assets.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MyGame extends Game
{
    private IActivityRequestHandler myRequestHandler;
    private SpriteBatch batch;
    private OrthographicCamera cam;
    private ShapeRenderer shapeRenderer;
    private Viewport viewport;
    private boolean ads;

    public MyGame(IActivityRequestHandler handler)
    {
        myRequestHandler = handler;
    }

    @Override
    public void create ()
    {
        // Create orthographic camera and set resolution of screen = 204 x 136 :-)
        cam = new OrthographicCamera();
        // The true argument makes y grow downward, so game code treats y=0 as the top edge.
        cam.setToOrtho(true,Constants.gameWidth, Constants.gameHeight);

        // create spritebatch
        batch = new SpriteBatch();

        // Set here unconditionally; nothing in this class changes it afterwards.
        ads = true;

        shapeRenderer = new ShapeRenderer();
        // StretchViewport scales the fixed game size to fill the window, without keeping the
        // aspect ratio.
        viewport = new StretchViewport(Constants.gameWidth, Constants.gameHeight, cam);	// set the viewport
        // Assets must be loaded before any screen is built, because screens and objects read
        // Assets.instance directly.
        Assets.instance.init(new AssetManager()); // load images and sounds

        // set menu screen
        setScreen(new MenuScreen(this));
    }

    public boolean getAds() {return ads;}

    public IActivityRequestHandler getHandler() {return myRequestHandler;}

    public ShapeRenderer getShapeRenderer() {return shapeRenderer;}

    @Override
    public void dispose ()
    {
        // always dispose these
        batch.dispose();
        // The camera and viewport hold no native resources, so only these three are released.
        shapeRenderer.dispose();
        Assets.instance.dispose();
    }

    public OrthographicCamera getCam() {return cam;}

    public Viewport getViewport() {return viewport;}

    public SpriteBatch getBatch() {return batch;}
}
