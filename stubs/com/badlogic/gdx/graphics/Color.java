/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics;

/** Nothing is drawn, so a colour holds nothing. */
public class Color {
    public static final Color BLACK = new Color();
}
