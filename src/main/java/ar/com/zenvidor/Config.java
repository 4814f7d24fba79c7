/*
 * Holds fixed game tuning values and the player settings that persist between runs. LoadConfig
 * opens the named Preferences store, writes defaults for missing keys, and copies the music, sound
 * and vibrate flags into static fields. It has to run before any getter or setter, since all of
 * them use preferences, and every setter flushes at once.
 */
package ar.com.zenvidor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Config {
    public static int screenWidth = 480;
    public static int screenHeight = 850;
    public static float OneKilometerInPixels = 10000.0f;
    public static int pixelsToConsiderDragInLevelSelect = 3;

    public static int jewelWidth = 60;
    public static int jewelHeight = 69;

    public static int gameBoxRows = 8;
    public static int gameBoxCols = 8;

    public static int maxLevel = 50;
    public static int secondsPerLevel = 240;
    public static float secondsToAddPerJewel = 1.65f;

    /**
     * Seven entries, the same count as Assets.imgGameJewels.
     */
    public static int[] jewelPoints = {50, 60, 70, 80, 90, 100, 110};

    public static boolean showJewels = false;
    public static enum enumIntegerSettings {
        MAX_LEVEL_REACHED
    }

    public static enum enumBooleanSettings {
        MUSIC, SOUND, VIBRATE, HELP_SHOWED
    }

    public static Preferences preferences;

    /**
     * These are copied from preferences only in LoadConfig. setBooleanSetting does not update
     * them, so code that changes a setting has to set the matching field too.
     */
    public static boolean playMusic, playSounds, vibrate;

    /**
     * On the first run this stores MAX_LEVEL_REACHED as 1 and each of the three flags as true;
     * later runs read the stored values. HELP_SHOWED gets no default here, so its first
     * getBooleanSetting call stores and returns false.
     */
    public static void LoadConfig(String settingsFileName) {
        preferences = Gdx.app.getPreferences(settingsFileName);

        // if setting does not exist, set it's value
        if (!preferences.contains(enumIntegerSettings.MAX_LEVEL_REACHED.toString()))
            setIntegerSetting(enumIntegerSettings.MAX_LEVEL_REACHED, 1);

        if (!preferences.contains(enumBooleanSettings.MUSIC.toString())) {
            setBooleanSetting(enumBooleanSettings.MUSIC, true);
            playMusic = true;
        }
        else playMusic = getBooleanSetting(enumBooleanSettings.MUSIC);

        if (!preferences.contains(enumBooleanSettings.SOUND.toString())) {
            setBooleanSetting(enumBooleanSettings.SOUND, true);
            playSounds = true;
        }
        else playSounds = getBooleanSetting(enumBooleanSettings.SOUND);

        if (!preferences.contains(enumBooleanSettings.VIBRATE.toString())) {
            setBooleanSetting(enumBooleanSettings.VIBRATE, true);
            vibrate = true;
        }
        else vibrate = getBooleanSetting(enumBooleanSettings.VIBRATE);

    }


    // boolean config
    public static boolean getBooleanSetting(String name) {
        // A missing key is written as false and false is returned, unlike LoadConfig, which
        // defaults its three flags to true.
        boolean val = false;

        if (preferences.contains(name))
            val = preferences.getBoolean(name);
        else setBooleanSetting(name, false);

        return val;
    }

    public static boolean getBooleanSetting(enumBooleanSettings e) {
        return getBooleanSetting(e.toString());
    }

    public static void setBooleanSetting(enumBooleanSettings e, boolean value) {
        setBooleanSetting(e.toString(), value);
    }

    public static void setBooleanSetting(String name, boolean value) {
        preferences.putBoolean(name, value);
        // Flushing after every put writes each change to storage right away rather than batching
        // changes.
        preferences.flush();
    }

    // integer config
    public static int getIntegerSetting(enumIntegerSettings e) {
        return getIntegerSetting(e.toString());
    }

    public static int getIntegerSetting(String name) {
        // A missing key is stored as 0 and 0 is returned. MAX_LEVEL_REACHED does not hit this case
        // because LoadConfig stores 1 first.
        int val = 0;

        if (preferences.contains(name))
            val = preferences.getInteger(name);
        else setIntegerSetting(name, 0);

        return val;
    }

    public static void setIntegerSetting(enumIntegerSettings e, int value) {
        setIntegerSetting(e.toString(), value);
    }

    public static void setIntegerSetting(String name, int value) {
        preferences.putInteger(name, value);
        preferences.flush();
    }

}
