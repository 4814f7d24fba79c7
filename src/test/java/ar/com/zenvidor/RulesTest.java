/*
 * Tests the board rules on GameEngine: what one check removes, how jewels fall into a gap, which
 * swaps count as valid up to the borders, how many crowns a score gives, and what a cleared level
 * stores. emptiedAfterOneCheck lists empty cells as "row,col" strings in row-major order, lowest
 * row index first.
 */
package ar.com.zenvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ar.com.zenvidor.engine.game.GameEngine;
import ar.com.zenvidor.engine.game.Jewel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** On a board whose types are (col + 3 * row) % 7, with no line, and cells set as each case says. */
public class RulesTest {

    /** Sets the cells, {row, col} pairs, to a type, plays one frame and lists the emptied cells. */
    private static List<String> emptiedAfterOneCheck(Player player, int type, int... cells) {
        // The board is first left full and still, so jewels still falling from the previous case
        // do not show up as empty cells.
        player.untilBoardStill();
        player.boardWithNoLine();
        for (int i = 0; i < cells.length; i += 2)
            player.jewel(cells[i], cells[i + 1]).SetType(type);
        player.frames(Player.FRAME);
        List<String> emptied = new ArrayList<String>();
        for (int row = 0; row < Config.gameBoxRows; row++)
            for (int col = 0; col < Config.gameBoxCols; col++)
                if (player.jewel(row, col) == null)
                    emptied.add(row + "," + col);
        return emptied;
    }

    @Test
    public void aCheckRemovesOneRunOfThreeOrMoreInARowOrColumnEndsIncluded() {
        Player player = Player.firstStart().playLevel(1);
        // Row 2 reads 6 0 1 2 3, so the set cells (2,1) to (2,3) have neighbours 6 and 3, and the
        // run is exactly three.
        assertEquals(Arrays.asList("2,1", "2,2", "2,3"), emptiedAfterOneCheck(player, 5, 2, 1, 2, 2, 2, 3));
        // Row 3 at cols 3 to 7 reads 5 6 0 1 2; setting cols 4 to 7 makes a run of four that ends
        // at the last column.
        assertEquals(Arrays.asList("3,4", "3,5", "3,6", "3,7"), emptiedAfterOneCheck(player, 0, 3, 4, 3, 5, 3, 6, 3, 7));
        // Column 0 at rows 4 to 7 reads 5 1 4 0; the run of 6s takes rows 5 to 7, up to the last
        // row.
        assertEquals(Arrays.asList("5,0", "6,0", "7,0"), emptiedAfterOneCheck(player, 6, 5, 0, 6, 0, 7, 0));
        // Column 3 at rows 0 to 3 reads 3 6 2 5, so the run starts at row 0.
        assertEquals(Arrays.asList("0,3", "1,3", "2,3"), emptiedAfterOneCheck(player, 0, 0, 3, 1, 3, 2, 3));
        // Two runs: the row is removed by this check, the column is left for a later one.
        assertEquals(Arrays.asList("3,4", "3,5", "3,6", "3,7"), emptiedAfterOneCheck(player, 0, 3, 4, 3, 5, 3, 6, 3, 7, 6, 0, 7, 0, 5, 0));
        // (0,1) keeps type 1 between the two 0s, so there is no run and nothing empties.
        assertEquals(Arrays.asList(), emptiedAfterOneCheck(player, 0, 0, 0, 0, 2));
    }

    @Test
    public void jewelsAboveAGapFallByItsSize() {
        Player player = Player.firstStart().playLevel(1);
        Jewel[] above = {player.jewel(5, 2), player.jewel(6, 2), player.jewel(7, 2)};
        Jewel beside = player.jewel(6, 3);
        // Column 2 at rows 1 to 5 reads 5 1 4 0 3, so the three 6s make an exact run of three.
        assertEquals(Arrays.asList("2,2", "3,2", "4,2"), emptiedAfterOneCheck(player, 6, 2, 2, 3, 2, 4, 2));
        // This allows up to one second of frames for the lowest of the three to reach row 2.
        for (int i = 0; i < 100 && above[0].row != 2; i++)
            player.frames(Player.FRAME);
        for (int i = 0; i < above.length; i++) {
            // Each jewel fell three rows, the size of the gap, and kept its order.
            assertSame(above[i], player.jewel(2 + i, 2));
            assertEquals(player.game().gameEngine.table.cells[2 + i][2].position.y, above[i].y, 0.001f);
        }
        assertSame(beside, player.jewel(6, 3));
    }

    @Test
    public void aSwapIsTestedUpToTheBoardsBorders() {
        Player player = Player.firstStart().playLevel(1);
        GameEngine engine = player.game().gameEngine;
        assertFalse(engine.JewelsCanBeSwaped(player.jewel(0, 0), player.jewel(0, 1)));
        assertFalse(engine.JewelsCanBeSwaped(player.jewel(7, 7), player.jewel(6, 7)));
        // Row 0 ends 0 0 6 0: moving the last 0 left lines up three.
        player.jewel(0, 4).SetType(0);
        player.jewel(0, 5).SetType(0);
        Jewel last = player.jewel(0, 7);
        assertTrue(engine.JewelsCanBeSwaped(player.jewel(0, 6), last));
        // The check does not perform the swap: (0, 7) still holds the same jewel.
        assertSame(last, player.jewel(0, 7));
        // Column 7 tops out 3 3 x 3 from row 4: moving the top 3 down lines up three.
        player.jewel(4, 7).SetType(3);
        player.jewel(5, 7).SetType(3);
        player.jewel(7, 7).SetType(3);
        assertTrue(engine.JewelsCanBeSwaped(player.jewel(7, 7), player.jewel(6, 7)));
    }

    @Test
    public void fewerPointsEarnMoreCrowns() {
        // Boundaries checked: 0 gives no crown, 9999 gives three, 10000 and 14999 give two, and
        // 15000 gives one.
        assertEquals(0, GameEngine.howManyCrownsEnable(0));
        assertEquals(3, GameEngine.howManyCrownsEnable(9999));
        assertEquals(2, GameEngine.howManyCrownsEnable(10000));
        assertEquals(2, GameEngine.howManyCrownsEnable(14999));
        assertEquals(1, GameEngine.howManyCrownsEnable(15000));
    }

    @Test
    public void theUnlockStaysBelowTheLastLevelAndOnlyABetterScoreIsKept() {
        Player player = Player.firstStart();
        // With the last unlockable level already reached, clearing it must not raise the stored
        // value further.
        Config.setIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED, Config.maxLevel - 1);
        player.playLevel(Config.maxLevel - 1).endLevel(true);
        assertEquals(Config.maxLevel - 1, Player.stored().getInteger("MAX_LEVEL_REACHED"));

        // A stored 5000 for level 3 is kept against a lower 4000 and replaced by a higher 6000.
        Config.setIntegerSetting("POINTS_LEVEL3", 5000);
        player.playLevel(3);
        player.game().gameEngine.points = 4000;
        player.endLevel(true);
        assertEquals(Config.maxLevel - 1, Player.stored().getInteger("MAX_LEVEL_REACHED"));
        assertEquals(5000, Player.stored().getInteger("POINTS_LEVEL3"));

        player.playLevel(3);
        player.game().gameEngine.points = 6000;
        player.endLevel(true);
        assertEquals(6000, Player.stored().getInteger("POINTS_LEVEL3"));
    }
}
