/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** Values stay in memory until flush() writes them to the file. */
public class Preferences {
    private final Properties values = new Properties();
    private final File file;

    public Preferences(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException("Couldn't read preferences " + file, e);
            }
        }
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.getProperty(key));
    }

    public int getInteger(String key) {
        return Integer.parseInt(values.getProperty(key, "0"));
    }

    public void putBoolean(String key, boolean value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void putInteger(String key, int value) {
        values.setProperty(key, String.valueOf(value));
    }

    public void flush() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes plain properties text, whereas libGDX's desktop backend writes and reads
            // these preference files as XML.
            values.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't write preferences " + file, e);
        }
    }
}
