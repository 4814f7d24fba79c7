/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    public enum FileType {
        Internal
    }

    public FileHandle internal(String path) {
        return new FileHandle(path);
    }

    public FileHandle getFileHandle(String path, FileType type) {
        return internal(path);
    }
}
