/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/** Text is never drawn, so the font file's glyphs are not read. */
public class BitmapFont {
    public BitmapFont(FileHandle file) {
    }

    public void dispose() {
    }
}
