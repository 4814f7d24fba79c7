/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector2;

/** Nothing is rendered through it: only zoom and position are kept. */
public class OrthographicCamera {
    public float zoom = 1;
    public final Vector2 position = new Vector2();
}
