/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends TextureRegion {
    public Sprite(TextureRegion region) {
        super(region);
    }

    public float getWidth() {
        return getRegionWidth();
    }
}
