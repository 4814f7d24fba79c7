/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture;

public class TextureLoader extends AssetLoader {
    public TextureLoader(FileHandleResolver resolver) {
        super(resolver, Texture::new);
    }
}
