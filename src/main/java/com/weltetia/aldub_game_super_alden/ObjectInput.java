/*
 * Touch and idle callbacks that an object receives from the input layer.
 */
package com.weltetia.aldub_game_super_alden;

public interface ObjectInput
{
    public void screenIdle();
    public void touchDown(float x, float y, float pressure, float pointer);
    public void touchDragged(float x, float y, float pressure, float pointer);
    public void touchUp(float x, float y, float pressure, float pointer);
}
