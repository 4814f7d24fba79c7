/*
 * Drives the menu, the help, level selection and back navigation from a fresh start. It checks
 * which screen shows, what the activity handler was asked to do, and which settings survive a
 * restart. The Y constants are the stage heights of menu buttons tapped at x 240.
 */
package ar.com.zenvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.MainClass.Screens;
import ar.com.zenvidor.screens.WindowSettings;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

public class MenuTest {
    static final float PLAY_Y = 390, SETTINGS_Y = 305, MORE_Y = 225;

    /** The middle of a level's box in the level selection, before any drag. */
    static float levelY(int level) {
        // Boxes are 110 px apart, so level 1 centres at 680, level 2 at 570 and level 3 at 460.
        return 790 - 110 * level;
    }

    @Test
    public void titlesLandOnceAndMoreSettingsAndPlayAnswer() {
        Player player = Player.firstStart();
        player.frames(1);
        // After a further second the count is still two, so the landing does not repeat.
        assertEquals(2, player.vibrations);

        player.tap(240, MORE_Y);
        assertEquals(1, player.marketVisits);

        player.tap(240, SETTINGS_Y);
        assertTrue(player.main.refToScreenActual.windowSettings.isShowed);
        // While shown, the window takes the input; the tap at (436, 661) closes it and hands input
        // back to the screen.
        assertSame(player.main.refToScreenActual.windowSettings, Gdx.input.getInputProcessor());
        player.tap(436, 661);
        assertSame(player.main.refToScreenActual, Gdx.input.getInputProcessor());

        // With the help marked as shown, Play goes straight to level selection.
        Config.setBooleanSetting(Config.enumBooleanSettings.HELP_SHOWED, true);
        player.tap(240, PLAY_Y);
        assertEquals(Screens.LEVEL_SELECT, player.until(Screens.LEVEL_SELECT).main.actualScreen);
    }

    @Test
    public void theFirstPlayShowsTheHelpOnceAndATapGoesOnToTheLevels() {
        Player player = Player.firstStart();
        player.tap(240, PLAY_Y);
        player.until(Screens.HELP);
        assertEquals(Screens.HELP, player.main.actualScreen);
        player.tap(100, 100);
        assertEquals(Screens.LEVEL_SELECT, player.main.actualScreen);

        // Player.start keeps the stored settings, so the second Play skips the help.
        player = Player.start();
        player.tap(240, PLAY_Y);
        assertEquals(Screens.LEVEL_SELECT, player.until(Screens.LEVEL_SELECT).main.actualScreen);
    }

    @Test
    public void aDragScrollsTheLevelsALockedLevelStaysAndAnOpenOneStartsTheGame() {
        Player player = Player.firstStart();
        // Only levels 1 and 2 are open, so the tap on level 3's box leaves the screen unchanged.
        Config.setIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED, 2);
        player.main.setActualScreen(Screens.LEVEL_SELECT);
        player.frames(0.3f);

        player.tap(240, levelY(3));
        player.frames(0.3f);
        assertEquals(Screens.LEVEL_SELECT, player.main.actualScreen);

        // Level 2 is dragged up to where level 1 was, and its release chooses nothing.
        player.down(240, levelY(2));
        // This first move of 55 px must pass Config.pixelsToConsiderDragInLevelSelect so that the
        // release chooses nothing; the next move brings level 2 to level 1's place.
        Gdx.input.getInputProcessor().touchDragged(Player.windowX(240), Player.windowY(levelY(2) + 55), 0);
        Gdx.input.getInputProcessor().touchDragged(Player.windowX(240), Player.windowY(levelY(1)), 0);
        player.up(240, levelY(1));
        player.frames(0.3f);
        assertEquals(Screens.LEVEL_SELECT, player.main.actualScreen);

        // Level 2 now sits where level 1 started, so this tap opens level 2.
        player.tap(240, levelY(1));
        player.until(Screens.GAME);
        assertEquals(Screens.GAME, player.main.actualScreen);
        assertEquals(2, player.main.level);
    }

    @Test
    public void backLeavesEachScreenForTheOneBefore() {
        Player player = Player.firstStart();
        // Back on the menu asks the handler to exit, exactly once.
        player.main.BackScreen();
        assertEquals(1, player.exits);
        player.main.setActualScreen(Screens.HELP);
        player.main.BackScreen();
        assertEquals(Screens.MENU, player.main.actualScreen);
        player.main.setActualScreen(Screens.LEVEL_SELECT);
        player.main.BackScreen();
        assertEquals(Screens.MENU, player.until(Screens.MENU).main.actualScreen);
        player.main.setActualScreen(Screens.GAME);
        player.frames(0.3f);
        player.main.BackScreen();
        assertEquals(Screens.LEVEL_SELECT, player.until(Screens.LEVEL_SELECT).main.actualScreen);
    }

    @Test
    public void settingsAndProgressAreReadBackOnTheNextStart() {
        Player player = Player.firstStart();
        player.tap(240, SETTINGS_Y);
        player.tap(240, SettingsTest.SOUND_Y);
        player.tap(240, SettingsTest.MUSIC_Y);
        // Sound and music are switched off, then level 1 is cleared, which unlocks level 2.
        player.playLevel(1).endLevel(true);

        player = Player.start();
        // The new start reads back the stored flags: sound and music off with no music playing,
        // and vibration still on.
        assertFalse(Config.playSounds || Config.playMusic || Assets.music.isPlaying());
        assertTrue(Config.vibrate);
        player.tap(240, SETTINGS_Y);
        WindowSettings window = player.main.refToScreenActual.windowSettings;
        assertFalse(window.chkSound.isChecked() || window.chkMusic.isChecked());
        assertEquals(2, Config.getIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED));
    }
}
