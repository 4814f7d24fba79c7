/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/** No sound device: only the playing and looping state is kept. */
public class Music {
    private boolean playing, looping;

    public Music(FileHandle file) {
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void dispose() {
        playing = false;
    }
}
