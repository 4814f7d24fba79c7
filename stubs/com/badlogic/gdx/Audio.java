/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
    public Music newMusic(FileHandle file) {
        return new Music(file);
    }
}
