/*
 * A two-state touch button: touchDown arms it when the touch lands inside its rectangle, clicked
 * reports a press and plays the sound only while armed, and update disarms it once no finger is
 * down, so touchDown must come before clicked within the same gesture.
 */
package com.weltetia.aldub_game_super_alden;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class AbstractButton extends AbstractImageObject{
    protected State state;
    protected Sound sound;
    private boolean happened;

    // CONSTRUCTORS
    public AbstractButton(TextureRegion image, float x, float y, float width, float height){
        // pass default sound
        this(image, null, x, y, width, height);
        // The delegated constructor stored null, so the default click sound is assigned
        // afterwards, which needs Assets.instance initialised first.
        sound = Assets.instance.click;
    }

    public AbstractButton(TextureRegion image, Sound s, float x, float y, float width, float height){
        super(image, x, y, width, height);
        sound = s;

        // initial state
        state = State.Off;

        rect = new Rectangle(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void update(float delta){
        super.update(delta);

        if(!Gdx.input.isTouched()){
            notTouched();
        }
    }

    public boolean clicked(float x, float y){
        boolean isClicked = false;
        if(rect.contains(x, y)){
            // A hit while Off returns false without sound, for example when the touch began
            // outside the button; a hit while On plays at a quarter volume.
            if(state == State.On){
                // play click sound
                if(sound != null) sound.play(0.25f);
                isClicked = true;
            }
        }

        return isClicked;
    }

    public void addSound(Sound s){
        sound = s;
    }

    public void touchDown(float x, float y){
        if(rect.contains(x, y)) state = State.On;
    }

    public void notTouched(){
        state = State.Off;
        happened = false;
    }

    protected boolean on(){
        return state == State.On;
    }

    protected boolean off(){
        return state == State.Off;
    }

    protected enum State{
        On, Off
    }
}
