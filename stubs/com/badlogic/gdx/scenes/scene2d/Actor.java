/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d;

/** Coordinates are in the parent's space; hit and touch points in the actor's own. */
public class Actor {
    public float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    public boolean visible = true, touchable = true;
    public Group parent;

    public void act(float delta) {
    }

    /** The actor under the point, or null. */
    public Actor hit(float x, float y) {
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** True keeps the touch on this actor until it is released. */
    public boolean touchDown(float x, float y, int pointer) {
        return false;
    }

    public void touchUp(float x, float y, int pointer) {
    }
}
