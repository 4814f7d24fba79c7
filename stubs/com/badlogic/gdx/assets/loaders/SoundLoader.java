/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.audio.Sound;

public class SoundLoader extends AssetLoader {
    public SoundLoader(FileHandleResolver resolver) {
        super(resolver, Sound::new);
    }
}
