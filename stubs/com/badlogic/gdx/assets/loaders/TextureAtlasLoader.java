/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class TextureAtlasLoader extends AssetLoader {
    public TextureAtlasLoader(FileHandleResolver resolver) {
        super(resolver, TextureAtlas::new);
    }
}
