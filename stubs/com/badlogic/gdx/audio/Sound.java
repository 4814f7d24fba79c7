/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/** No sound device: playing does nothing. */
public class Sound {
    public Sound(FileHandle file) {
    }

    public void play(float volume) {
    }

    public void dispose() {
    }
}
