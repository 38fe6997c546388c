package com.weltetia.aldub_game_super_alden;

/**
 * The area of a player's touch, tested against an InputObject.
 */
public class PlayerInput extends AbstractGameObject {

    public PlayerInput(float x, float y, float width, float height){
        super(x, y, width, height);
    }
}
