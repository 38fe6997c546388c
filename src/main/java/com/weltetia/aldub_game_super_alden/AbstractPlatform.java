/*
 * Base for a moving platform that carries optional cones and a portal along with it. update shifts
 * the platform by its velocity, then updates each non-null cone once conesSet is true and the
 * portal once portalSet is true. draw and drawShape render the platform and then whichever
 * children are set, picking tiles by MenuScreen.getBackgroundIndex(). Subclasses create the cone
 * array in setCones, after which setConeCoords and getCone index into it.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public abstract class AbstractPlatform extends AbstractImageObject {
    protected Cone[] cones;
    protected Portal portal;

    protected boolean conesSet;
    protected boolean portalSet;

    protected boolean top;

    /**
     * topHeight is the drawn height of the top strip; with sideWidth zero the body spans the full
     * width.
     */
    private final int topHeight = 8, sideWidth = 0;
    protected final float coneWidth = 8, coneHeight = 8;

    // side of a platform
    protected TextureRegion side;

    protected float speed;

    public AbstractPlatform(TextureRegion image, float x, float y, float width, float height, float speed) {
        super(image, x, y, width, height);

        this.speed = speed;
        // Velocity lies along x only, and update subtracts it, so a positive speed moves the
        // platform toward smaller x.
        velocity = new Vector2(speed, 0);
    }

    // CONES
    public abstract void setCones(int num, float length);

    /**
     * Indices outside the array are ignored; x is an offset from the platform's left edge, and the
     * cones array must already exist.
     */
    public final void setConeCoords(int d, float x){
        if(d >= 0 && d < cones.length){
            cones[d].setX(getX() + x);
        }
    }

    // PORTAL
    public final void setPortal(float x){
        portalSet = true;
        // The 12 by 14 portal is placed at y minus 14, so its y plus height equals the platform's
        // y, and it gets the platform's speed.
        portal = new Portal(Assets.instance.yayaDub, getX() + x, getY() - 14, 12, 14, speed);
    }

    public void update(float delta){
        // platform moves
        position.sub(velocity.cpy().scl(delta));
        super.update(delta);

        // cones move
        if(conesSet){
            for(int i = 0; i < cones.length; i++){
                if(cones[i] != null){
                    cones[i].update(delta);
                }
            }
        }

        // portal move
        if(portalSet){
            portal.update(delta);
        }
    }

    public void draw(SpriteBatch batch){
        // A non-top platform draws its body only when taller than 10, then the top strip from y
        // minus 3, then the cones over both; a top platform draws cones first so its body covers
        // them.
        if(!top){
            // body
            if(getHeight() > 10){
                batch.draw(Assets.instance.body[MenuScreen.getBackgroundIndex()],
                        getX() + sideWidth, getY(),
                        getWidth() - sideWidth, getHeight());
            }

            // top
            batch.draw(Assets.instance.top[MenuScreen.getBackgroundIndex()],
                    getX(), getY() - 3,
                    getWidth(), topHeight);

            // cones
            if(conesSet){
                for(int i = 0; i < cones.length; i++){
                    if(cones[i] != null) cones[i].draw(batch);
                }
            }
        } else{
            // cones
            if(conesSet){
                for(int i = 0; i < cones.length; i++){
                    if(cones[i] != null) cones[i].draw(batch);
                }
            }

            // body
            batch.draw(Assets.instance.body[MenuScreen.getBackgroundIndex()],
                    getX(), getY(),
                    getWidth(), getHeight());
        }

        // portal
        if(portalSet){
            // The portal is drawn last in both branches, so it lands over the platform and its
            // cones.
            portal.draw(batch);
        }
    }

    public final void drawShape(ShapeRenderer shapeRenderer){
        super.drawShape(shapeRenderer);

        // cones
        if(conesSet){
            for(int i = 0; i < cones.length; i++){
                if (cones[i] != null) cones[i].drawShape(shapeRenderer);
            }
        }

        // portal
        if(portalSet){
            portal.drawShape(shapeRenderer);
        }
    }

    // GETTERS, SETTERS
    public final Portal getPortal(){
        return portal;
    }

    public boolean isPortalSet(){
        return portalSet;
    }

    public final Cone getCone(int d){
        // Returns null for an out-of-range index or an empty slot, so callers must check the
        // result.
        if(d >= 0 && d < cones.length && cones[d] != null){
            return cones[d];
        } else{
            return null;
        }
    }

    public final Cone[] getCones(){
        return cones;
    }

    public final boolean areConesSet(){
        return conesSet;
    }

    public float getConeWidth(){
        return coneWidth;
    }

    public float getConeHeight(){
        return coneHeight;
    }
}
