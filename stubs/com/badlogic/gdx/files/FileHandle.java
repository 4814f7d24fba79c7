/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.files;

import java.io.InputStream;

/** An internal file: read from the classpath. */
public class FileHandle {
    private final String path;

    public FileHandle(String path) {
        this.path = path;
    }

    public String path() {
        return path;
    }

    public boolean exists() {
        return FileHandle.class.getClassLoader().getResource(path) != null;
    }

    public InputStream read() {
        InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
        if (in == null)
            throw new RuntimeException("File not found: " + path);
        return in;
    }
}
