/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d;

public interface OnActionCompleted {
    void completed(Action action);
}
