/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.audio.Music;

public class MusicLoader extends AssetLoader {
    public MusicLoader(FileHandleResolver resolver) {
        super(resolver, Music::new);
    }
}
