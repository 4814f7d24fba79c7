/*
 * Follows a first start through loading and checks what it leaves. The loading bar's front width,
 * recorded each frame, must grow every frame and end at 256. Then every public static non-final
 * field of Assets must be set, arrays element by element, and reading the settings file back must
 * give level 1 reached and the music, sound and vibrate flags stored as true.
 */
package ar.com.zenvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.screens.Loading;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StartTest {

    @Test
    public void firstStartLoadsWithARisingBarStoresDefaultsAndShowsTheMenu() throws Exception {
        Player player = Player.launch(true);
        Loading loading = (Loading) player.main.refToScreenActual;
        List<Float> bar = new ArrayList<Float>();
        while (player.main.actualScreen == MainClass.Screens.LOADING) {
            player.frames(Player.FRAME);
            bar.add(loading.imgLoadFront.width);
        }
        // More than two samples are needed, so the growth check compares several frames.
        assertTrue(bar.size() > 2);
        for (int i = 1; i < bar.size(); i++)
            assertTrue(bar.get(i) > bar.get(i - 1));
        assertEquals(256f, bar.get(bar.size() - 1), 0.001f);

        assertEquals(MainClass.Screens.MENU, player.main.actualScreen);
        for (Field field : Assets.class.getFields())
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()))
                assertAllSet(field.getName(), field.get(null));
        assertTrue(Assets.music.isPlaying());

        Config.preferences = null;
        Config.LoadConfig(Player.PREFS);
        assertEquals(1, Config.getIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED));
        for (Config.enumBooleanSettings setting : new Config.enumBooleanSettings[] {Config.enumBooleanSettings.MUSIC, Config.enumBooleanSettings.SOUND, Config.enumBooleanSettings.VIBRATE})
            assertTrue(Config.preferences.contains(setting.toString()) && Config.getBooleanSetting(setting));
    }

    private static void assertAllSet(String name, Object value) {
        assertNotNull(name, value);
        // Arrays are walked recursively, naming each element like field[0][1], so a failure shows
        // which one was null.
        if (value.getClass().isArray())
            for (int i = 0; i < Array.getLength(value); i++)
                assertAllSet(name + "[" + i + "]", Array.get(value, i));
    }
}
