/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class BitmapFontLoader extends AssetLoader {
    public BitmapFontLoader(FileHandleResolver resolver) {
        super(resolver, BitmapFont::new);
    }
}
