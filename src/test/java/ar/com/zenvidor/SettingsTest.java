/*
 * Checks the settings window: on a first start all three boxes are checked, and each tap flips the
 * Config flag and the stored preference, with music also stopping and starting. It then opens the
 * window from level selection and from a game, where its buttons lead to the menu or to a new Game
 * of the same level.
 */
package ar.com.zenvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.MainClass.Screens;
import ar.com.zenvidor.screens.Game;
import ar.com.zenvidor.screens.WindowSettings;

import org.junit.Test;

public class SettingsTest {
    static final float SOUND_Y = 480, MUSIC_Y = 390, VIBRATE_Y = 575;

    @Test
    public void eachCheckboxFlipsItsFlagAndStoredSettingAndMenuLeaves() {
        Player player = Player.firstStart();
        player.tap(240, MenuTest.SETTINGS_Y);
        WindowSettings window = player.main.refToScreenActual.windowSettings;
        assertTrue(window.chkSound.isChecked() && window.chkMusic.isChecked() && window.chkVibrate.isChecked());

        player.tap(240, SOUND_Y);
        assertFalse(Config.playSounds || Player.stored().getBoolean("SOUND"));
        player.tap(240, VIBRATE_Y);
        assertFalse(Config.vibrate || Player.stored().getBoolean("VIBRATE"));
        player.tap(240, MUSIC_Y);
        assertFalse(Config.playMusic || Assets.music.isPlaying() || Player.stored().getBoolean("MUSIC"));
        // A second tap on music turns it back on, and it plays again.
        player.tap(240, MUSIC_Y);
        assertTrue(Config.playMusic && Assets.music.isPlaying() && Player.stored().getBoolean("MUSIC"));

        player.main.setActualScreen(Screens.LEVEL_SELECT);
        player.frames(0.3f);
        player.main.ShowSettings();
        // Sound switched off earlier stays unchecked in the window opened from level selection.
        assertFalse(player.main.refToScreenActual.windowSettings.chkSound.isChecked());
        player.tap(140, 305);
        assertEquals(Screens.MENU, player.main.actualScreen);
    }

    @Test
    public void inAGameTheWindowPausesAndRestartsTheSameLevel() {
        Player player = Player.firstStart().playLevel(3);
        Game game = player.game();
        player.main.ShowSettings();
        // Showing the window mid-game sets the engine's pause flag.
        assertTrue(game.gameEngine.gameInPause);
        player.tap(345, 305);
        assertNotSame(game, player.game());
        assertEquals(Screens.GAME, player.main.actualScreen);
        assertEquals(3, player.main.level);
    }
}
