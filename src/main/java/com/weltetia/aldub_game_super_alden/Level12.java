/*
 * Builds one fixed course of obstacles on top of the base Level and runs it each frame. reset
 * fills the inherited platforms array with 53 platforms, placing each one relative to the one
 * before it. It also adds three shrink platforms, three top platforms, and one temporary platform,
 * one shrink key and one power-up. update, draw and handleLand each call the superclass first,
 * then pass every extra object through the same step. The extra arrays are created only in reset,
 * so a reset must have happened before the other three methods touch them.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Level12 extends Level{
    /**
     * Paired with sK by index: update shrinks tempPlatform[i] when sK[i] reports a shrink, so sK
     * must be at least as long as this array.
     */
    private TempPlatform[] tempPlatform;
    private ShrinkKey[] sK;
    private ShrinkPlatform[] shrinkPlatforms;
    private PowerUp[] ups;
    /**
     * shrinkSize gives both sides of each shrink platform and part of its vertical offset from its
     * host platform.
     */
    private final float shrinkSize = 18f, upWidth=18f, upHeight=18f, tempSize = 1f;

    /**
     * Only sets the inherited value field; every layout object is built in reset.
     */
    public Level12(){
        super();
        value = 12;
    }

    /**
     * Rebuilds the whole layout after the superclass reset, replacing every array with new objects
     * each time it is called.
     */
    @Override
    public void reset(){
        super.reset();
        // Starting height: platform 0 sits at initY, and platforms 1 and 2 copy its y.
        initY = 94f;
        // One write cursor per array; each post-increment stores into the current slot and
        // advances in one step.
        int indPlat = 0, indTop = 0,  indTemp = 0, indSk = 0, indSP=0,  indUps = 0;
        // Sized exactly: the 53 post-increments below fill every slot, so one more platform needs
        // a larger array or the last store throws ArrayIndexOutOfBoundsException.
        platforms = new Platform[53];
        topPlatforms = new TopPlatform[3];
        shrinkPlatforms = new ShrinkPlatform[3];
        ups = new PowerUp[1];
        tempPlatform = new TempPlatform[1];
        sK = new ShrinkKey[1];
        platforms[indPlat++] = new Platform(null, 0f, initY, 42f*2f, 34*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[0].getTailX() + 42f, platforms[0].getY(), 14f, 1f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[1].getTailX() + 42f, platforms[1].getY(), 14f, 1f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[2].getTailX() + 42f, platforms[2].getY() - 35f, 14f, 34f*4f, getSpeed());
        // After the store, indPlat-1 is the platform just created, so cone calls that follow a
        // constructor decorate that platform.
        platforms[indPlat-1].setCones(1, 1f);
        // Java evaluates the index and its increment before the right side, so inside the
        // expression indPlat-2 is the previous platform: the slot here is 4, indPlat is already 5,
        // and platforms[3] supplies the tail x.
        platforms[indPlat++] = new Platform(null, platforms[indPlat - 2].getTailX() + 42f, 122f, 35f, 34*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat - 2].getTailX() + 35f, platforms[indPlat - 2].getY() - 35f, 14f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 1f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()+14f, 35f, 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+42f, platforms[indPlat-2].getY()-14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-28f, 14f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 1f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()+14f, 42f, 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX(), platforms[indPlat-2].getY()-14f, 28f, 34f*4f, getSpeed());
        // Several platforms restart at the fixed height 122 instead of offsetting from the
        // previous y, so the chain of relative drops does not keep piling up.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+42f*2f, 122f, 42f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        // Cone index 1 is set to width minus 11, which is 31 on this 42-wide platform.
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-11f);
        // 42*4/3 gives a width of 56; its single cone is placed from the half width.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()-14f, 42f*4f/3f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()-14f, 42f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-11f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()-14f, 42f*4f/3f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+42f*4f/3f, 122f, 14f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 1f);
        // Built at x 0 and then centred on its host with setMidX; y is the host's y minus 18 minus
        // 12, so under this host at 122 it sits at 92.
        shrinkPlatforms[indSP] = new ShrinkPlatform(null, 0f, platforms[indPlat-1].getY()-shrinkSize-10f-2f, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[indSP++].setMidX(platforms[indPlat-1].getMidX());
        platforms[indPlat++] =  new Platform(null, platforms[indPlat-2].getTailX()+42f*4f/3f, platforms[indPlat-2].getY()-14f, 14f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 1f);
        // Each host here is 14 lower than the last, so this shrink platform gets y 78 and the next
        // one 64.
        shrinkPlatforms[indSP] = new ShrinkPlatform(null, 0f, platforms[indPlat-1].getY()-shrinkSize-10f-2f, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[indSP++].setMidX(platforms[indPlat-1].getMidX());
        platforms[indPlat++] =  new Platform(null, platforms[indPlat-2].getTailX()+42f*4f/3f, platforms[indPlat-2].getY()-14f, 14f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 1f);
        shrinkPlatforms[indSP] = new ShrinkPlatform(null, 0f, platforms[indPlat-1].getY()-shrinkSize-10f-2f, shrinkSize, shrinkSize, getSpeed());
        shrinkPlatforms[indSP++].setMidX(platforms[indPlat-1].getMidX());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+42f, platforms[indPlat-2].getY()+14f, 154f, 1f*4f, getSpeed());
        // 154 wide and only 4 tall; its three cones sit around the middle, at half width minus 50,
        // minus 5 and plus 40.
        platforms[indPlat-1].setCones(3, platforms[indPlat-1].getHalfWidth()-50f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat-1].setConeCoords(2, platforms[indPlat-1].getHalfWidth()+40f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()-28f, 35f, 1f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-10f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()-28f, 35f, 1f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 0f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+56f, 122f, 80f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(4, 0f);
        // Of the four cones, indices 2 and 3 are set to 58 and 70 on this 80-wide platform.
        platforms[indPlat-1].setConeCoords(2, platforms[indPlat-1].getWidth()-22f);
        platforms[indPlat-1].setConeCoords(3, platforms[indPlat-1].getWidth()-10f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-14f, 14f, 1f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-28f, 14f, 1f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-28f, 42f, 34f*4f, getSpeed());
        // Division binds first, so the cone is at width minus 12, not (width-24)/2: that is 30 for
        // this 42-wide platform.
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-24f/2f);
        // This and the next three platforms start at the previous tail with no gap, copy its width
        // and raise y by 14 each.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX(), platforms[indPlat-2].getY()+14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX(), platforms[indPlat-2].getY()+14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX(), platforms[indPlat-2].getY()+14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX(), platforms[indPlat-2].getY()+14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-24f/2f);
        // Resets the height to 122 before the run of 47-wide platforms, which copy their width
        // forward.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, 122f, 14f, 1f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+49f, platforms[indPlat-2].getY(), 47f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+28f, platforms[indPlat-2].getY()-14f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-24f/2f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()+28f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-24f/2f);
        // Four identical 14-wide platforms follow at the same y, each 35 past the previous tail.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), 14f, 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), 14f, 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), 14f, 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), 14f, 34f*4f, getSpeed());
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), 42f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(2, 1f);
        platforms[indPlat-1].setConeCoords(1, platforms[indPlat-1].getWidth()-24f/2f);
        // The gap of 39.2 matches the 39.2 width used for the stepped platforms further on.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+39.2f, platforms[indPlat-2].getY()-14f, 28f, 1f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-10f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-28f, platforms[indPlat-2].getWidth(), 1f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getWidth()-10f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-28f, 39.2f, 34f*4f, getSpeed());
        // Three steps, each 28 higher in y, share one width and sit 25.199999 apart.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+25.199999f, platforms[indPlat-2].getY()+28f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        // Each step also gets a TopPlatform with the same x and width, placed at the step's y
        // minus 163 (136 + 13 + 14).
        topPlatforms[indTop] = new TopPlatform(null, platforms[indPlat-1].getX(), platforms[indPlat-1].getY()-34*4f-13f-14f, platforms[indPlat-1].getWidth(), 34f*4f, getSpeed());
        indTop++;
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+25.199999f, platforms[indPlat-2].getY()+28f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        topPlatforms[indTop] = new TopPlatform(null, platforms[indPlat-1].getX(), platforms[indPlat-1].getY()-34f*4f-13f-14f, platforms[indPlat-1].getWidth(), 34f*4f, getSpeed());
        indTop++;
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+25.199999f, platforms[indPlat-2].getY()+28f, platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        topPlatforms[indTop] = new TopPlatform(null, platforms[indPlat-1].getX(), platforms[indPlat-1].getY()-34f*4f-13f-14f, platforms[indPlat-1].getWidth(), 34f*4f, getSpeed());
        indTop++;
        // Widened by 1.4 only after its TopPlatform copied the width, so that top platform keeps
        // the narrower width.
        platforms[indPlat-1].setWidth(platforms[indPlat-1].getWidth()*1.4f);
        // 42*28/30 equals 39.2, the same width as the preceding steps.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), 42f*28f/30f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY(), platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, platforms[indPlat-1].getHalfWidth()-5f);
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-2].getY()-28f, 14f, 34f*4f, getSpeed());
        platforms[indPlat-1].setCones(1, 1f);
        // Takes y from indPlat-3, the platform two back, so this final platform ignores the 28
        // drop of the 14-wide platform just before it.
        platforms[indPlat++] = new Platform(null, platforms[indPlat-2].getTailX()+35f, platforms[indPlat-3].getY(), platforms[indPlat-2].getWidth(), 34f*4f, getSpeed());
        // The last platform in the array carries the portal.
        platforms[indPlat-1].setPortal(1f);
        // Each of these arrays gets one entry with zero position and size; tempPlatform and sK
        // both have length 1, which the paired indexing in update depends on.
        tempPlatform[indTemp++] =  new TempPlatform(null, 0f, 0f, 0f,0f, 0f, true);
        sK[indSk++] = new ShrinkKey(null, 0f,0f,0f,0f, 0f);
        ups[indUps++] = new PowerUp(null, 0f,0f,0f,0f,0f, 0f);
    }

    /**
     * The superclass update runs first; then each key's shrink state is read before the keys are
     * updated, so the pairing uses the state the key had before this frame's key update.
     */
    @Override
    public void update(float delta){
        super.update(delta);
        // Loops to tempPlatform.length but indexes sK too, so an sK shorter than tempPlatform
        // would throw.
        for(int i = 0; i < tempPlatform.length; i++){
            if(sK[i].hasShrink()){
                tempPlatform[i].shrink();
            }
        }
        for(ShrinkKey s:sK){
            s.update(delta);
        }
        for(TempPlatform t:tempPlatform){
            t.update(delta);
        }
        for(ShrinkPlatform s: shrinkPlatforms){
            s.update(delta);
        }
        for(PowerUp p:ups){
            p.update(delta);
        }
    }

    /**
     * Drawn after the superclass; SpriteBatch draws in call order, so these extras cover the base
     * level's sprites where they overlap.
     */
    @Override
    public void draw(SpriteBatch batch){
        super.draw(batch);
        for(TempPlatform v:tempPlatform){
            v.draw(batch);
        }
        for(ShrinkKey s:sK){
            s.draw(batch);
        }
        for(int i = 0; i < shrinkPlatforms.length; i++){
            shrinkPlatforms[i].draw(batch);
        }
        for(PowerUp p:ups){
            p.draw(batch);
        }
    }

    /**
     * Base landing checks run first, then the player is tested against every temporary platform,
     * shrink key, shrink platform and power-up in that order, with no early exit after a hit.
     */
    @Override
    public void handleLand(JumpCharacter player){
        super.handleLand(player);
        for(TempPlatform v:tempPlatform){
            player.land(v);
        }
        for(ShrinkKey s: sK){
            player.handleKey(s);
        }
        for(ShrinkPlatform s: shrinkPlatforms){
            player.handleShrink(s);
        }
        for(PowerUp p:ups){
            player.getPowerUp(p);
        }
    }
}
