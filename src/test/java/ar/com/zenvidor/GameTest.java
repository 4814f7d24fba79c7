/*
 * Plays level 1 through Player and checks swaps, scoring, the timer and the windows shown when a
 * level ends. playing() starts from a first run, lets the board settle into the no-line pattern,
 * and recolours two cells so that one swap lines up three. Each test then touches in stage points,
 * advances the game in 0.01 s frames, and reads GameEngine fields, the shown Game and the stored
 * preferences.
 */
package ar.com.zenvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.MainClass.Screens;
import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.Jewel;
import ar.com.zenvidor.engine.game.LevelCleared;
import ar.com.zenvidor.engine.game.LevelFail;
import ar.com.zenvidor.screens.Game;

import org.junit.Test;

public class GameTest {

    static Player playing() {
        Player player = Player.firstStart().playLevel(1);
        // Row 0 reads 5 5 2 and the 2 has a 5 above it: swapping those two lines up three 5s.
        player.jewel(0, 0).SetType(5);
        player.jewel(0, 1).SetType(5);
        return player;
    }

    /** Swaps cells (0, 2) and (1, 2), by two taps or by a swipe, and checks what the line gives. */
    private void swapMakesALine(boolean swipe) {
        Player player = playing();
        GameEngine engine = player.game().gameEngine;
        if (swipe) {
            player.down(player.cellX(2), player.cellY(0));
            player.up(player.cellX(2), player.cellY(1));
        } else {
            player.tap(player.cellX(2), player.cellY(0));
            player.tap(player.cellX(2), player.cellY(1));
        }
        int pointsBefore = engine.points;
        float timeBefore = engine.timeLeft, played = 0;
        // Frames run until the points change, for at most one second, so played holds exactly the
        // time the timer lost before the line paid out.
        while (engine.points == pointsBefore && played < 1) {
            player.frames(Player.FRAME);
            played += Player.FRAME;
        }
        assertEquals(pointsBefore + 3 * Config.jewelPoints[5], engine.points);
        // The timer loses the time played and gains secondsToAddPerJewel for each of the three
        // cleared jewels.
        assertEquals(timeBefore - played + 3 * Config.secondsToAddPerJewel, engine.timeLeft, 0.001f);
        // One more frame lets the points label catch up with the score.
        player.frames(Player.FRAME);
        assertEquals("Points: " + engine.points, player.game().lblPoints.getText().toString());

        player.untilBoardStill();
        // Once the board settles, the three emptied cells have been refilled, so all 64 cells hold
        // a jewel again.
        assertEquals(64, engine.table.cellsWithJewels);
        for (int row = 0; row < Config.gameBoxRows; row++)
            for (int col = 0; col < Config.gameBoxCols; col++)
                assertNotNull(player.jewel(row, col));
    }

    @Test
    public void twoTapsOnNeighboursThatMakeALineClearIt() {
        swapMakesALine(false);
    }

    @Test
    public void aSwipeThatMakesALineClearsIt() {
        swapMakesALine(true);
    }

    @Test
    public void aSwapThatMakesNoLineGoesBack() {
        Player player = playing();
        Jewel left = player.jewel(0, 3), right = player.jewel(0, 4);
        int points = player.game().gameEngine.points;
        // x is the left jewel's start. The right jewel must be within 30 px of it after 0.1 s, and
        // the left one must end there.
        float x = left.x;
        player.tap(player.cellX(3), player.cellY(0));
        player.tap(player.cellX(4), player.cellY(0));
        player.frames(0.1f);
        assertEquals(x, right.x, 30);
        player.frames(0.5f);
        assertSame(left, player.jewel(0, 3));
        assertSame(right, player.jewel(0, 4));
        assertEquals(x, left.x, 0.001f);
        assertEquals(points, player.game().gameEngine.points);
    }

    @Test
    public void aPressOffTheBoardReleasedOnAJewelMovesNothing() {
        Player player = playing();
        Jewel touched = player.jewel(0, 2), under = player.jewel(1, 2);
        int points = player.game().gameEngine.points;
        // Each press starts at (240, 100) and is released on cell (1, 2). Neither release may
        // swap, whether or not a jewel was touched just before.
        player.down(240, 100);
        player.up(player.cellX(2), player.cellY(1));
        // A jewel tapped twice is unselected, but it was the last one touched.
        player.tap(player.cellX(2), player.cellY(0));
        player.tap(player.cellX(2), player.cellY(0));
        player.down(240, 100);
        player.up(player.cellX(2), player.cellY(1));
        player.frames(0.5f);
        assertSame(touched, player.jewel(0, 2));
        assertSame(under, player.jewel(1, 2));
        assertEquals(points, player.game().gameEngine.points);
    }

    @Test
    public void thePauseButtonAndAnApplicationPauseStopTheTimer() {
        Player player = playing();
        GameEngine engine = player.game().gameEngine;
        float time = engine.timeLeft;
        player.tap(432, 817);
        player.frames(1);
        assertEquals(time, engine.timeLeft, 0);
        // (436, 661) is the point that closes the settings window in MenuTest; here it lets the
        // timer run again.
        player.tap(436, 661);
        player.frames(1);
        // frames(1) can run 100 or 101 frames as the float sum of 0.01 steps drifts, hence the
        // 0.02 s slack.
        assertEquals(time - 1, engine.timeLeft, 0.02f);

        time = engine.timeLeft;
        // The application pause must stop the timer just as the button does.
        player.main.pause();
        player.frames(1);
        assertEquals(time, engine.timeLeft, 0);
        player.main.resume();
        player.frames(1);
        assertEquals(time - 1, engine.timeLeft, 0.02f);
    }

    @Test
    public void aClearedLevelUnlocksTheNextKeepsItsPointsAndOffersNextAndMenu() {
        Player player = playing();
        // The score is set by hand, so the stored POINTS_LEVEL1 can be matched to it.
        player.game().gameEngine.points = 4321;
        player.endLevel(true);
        assertEquals(2, Player.stored().getInteger("MAX_LEVEL_REACHED"));
        assertEquals(4321, Player.stored().getInteger("POINTS_LEVEL1"));
        // The LevelCleared window now covers (340, 390); tapping there opens level 2 in a new
        // Game.
        assertTrue(player.game().stage.hit(340, 390).parent instanceof LevelCleared);

        Game cleared = player.game();
        player.tap(340, 390);
        assertNotSame(cleared, player.game());
        assertEquals(Screens.GAME, player.main.actualScreen);
        assertEquals(2, player.main.level);

        // This lets the new game's opening slide finish, as until does, before the level is ended
        // again.
        player.frames(0.3f);
        player.endLevel(true);
        // (125, 390) on the same window leads to the menu.
        player.tap(125, 390);
        assertEquals(Screens.MENU, player.main.actualScreen);
    }

    @Test
    public void aFailedLevelOffersRetryOfTheSameLevelAndMenu() {
        Player player = playing();
        Game failed = player.game();
        player.endLevel(false);
        assertTrue(failed.stage.hit(340, 490).parent instanceof LevelFail);
        // A fail leaves the unlock at level 1.
        assertEquals(1, Player.stored().getInteger("MAX_LEVEL_REACHED"));

        player.tap(340, 490);
        assertNotSame(failed, player.game());
        assertEquals(Screens.GAME, player.main.actualScreen);
        assertEquals(1, player.main.level);

        player.frames(0.3f);
        player.endLevel(false);
        // (125, 485) on the fail window leads to the menu.
        player.tap(125, 485);
        assertEquals(Screens.MENU, player.main.actualScreen);
    }
}
