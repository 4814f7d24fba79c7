/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics.g2d;

/** A patch made of one whole region, sized by it. */
public class NinePatch {
    private final TextureRegion region;

    public NinePatch(TextureRegion region) {
        this.region = region;
    }

    public float getTotalWidth() {
        return region.getRegionWidth();
    }

    public float getTotalHeight() {
        return region.getRegionHeight();
    }
}
