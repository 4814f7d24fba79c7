/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

import java.io.File;

public class Application {
    /** Preferences live in a file under ~/.prefs and are read back on the next start. */
    public Preferences getPreferences(String name) {
        return new Preferences(new File(System.getProperty("user.home"), ".prefs/" + name));
    }

    public void log(String tag, String message) {
        System.out.println(tag + ": " + message);
    }
}
