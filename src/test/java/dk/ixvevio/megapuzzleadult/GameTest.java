/*
 * Plays the tile-swap puzzles on the very easy 3 x 3, easy 4 x 3 and medium 5 x 5 grids. It checks
 * the tile images, the swap on each drop, the move counter, the solve check, the unlock saved in
 * level.txt and how often an ad appears. play walks from the pack screen into a game. The grid
 * checks read main._plads2, whose cell [x][y] (1-based) holds the name of the tile there; on 3 x
 * 3, tile k belongs at column k % 3 + 1, row k / 3 + 1.
 */
package dk.ixvevio.megapuzzleadult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The three puzzles, solving and the ads. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    Player p;

    @Before
    public void start() throws Exception {
        p = Player.startFresh();
    }

    /** From the pack screen: pack 0, the picture at index, and the difficulty button. */
    void play(int picture, View difficulty) {
        p.tapMenu();
        for (int i = 0; i < picture; i++)
            p.swipeMenuLeft();
        p.tapMenu();
        p.click(difficulty);
    }

    Bitmap tile(String number) throws Exception {
        // Tiles are read back as <name>.png from the internal folder and decoded the way the app
        // decodes them.
        return Player.picture(File.getDirInternal(), number + ".png");
    }

    void assertGridShowsItsTiles(ImageViewWrapper[][] grid, int columns, int rows) throws Exception {
        java.util.Set<String> dealt = new java.util.HashSet<>();
        for (int x = 1; x <= columns; x++)
            for (int y = 1; y <= rows; y++) {
                // Every image view must show the bitmap of the tile that its cell holds in
                // _plads2.
                assertTrue(Player.shown(grid[x][y].getObject()).sameAs(tile(main._plads2[x][y])));
                dealt.add(main._plads2[x][y]);
            }
        // The number of distinct names must equal the number of cells, so no tile is dealt twice:
        // 9 for 3 x 3, 12 for 4 x 3, 25 for 5 x 5.
        assertEquals(columns * rows, dealt.size());
    }

    @Test
    public void solve3x3UnlocksTheNextPicture() throws Exception {
        play(1, main.mostCurrent._btnmenuve.getObject());
        assertEquals("  blue house 2      Moves :   0", String.valueOf(p.activity.getTitle()));
        assertEquals(View.VISIBLE, main.mostCurrent._pnlvegame.getObject().getVisibility());
        Bitmap picture = Player.picture(File.getDirRootExternal(), "MegAdult/blue_house-2.JPG");
        // Tile 4 sits at column 1, row 1 (0-based) of the 3 x 3 cut, so with 100 x 133 tiles it is
        // the crop starting at (100, 133).
        assertTrue(Player.samePixels(tile("4"), Bitmap.createBitmap(picture, 100, 133, 100, 133)));
        assertGridShowsItsTiles(main.mostCurrent._imgve, 3, 3);

        int drags = p.solve3x3();
        assertEquals("solved", main._backb);
        assertEquals(View.VISIBLE, main.mostCurrent._pnlsolved.getObject().getVisibility());
        assertEquals(String.valueOf(drags), main.mostCurrent._lbltotalmoves.getObject().getText().toString());
        // Solving picture 1 raises the level to 2, and the fourth line of level.txt (index 3)
        // stores it.
        assertEquals(2, main._level);
        assertEquals("2", File.ReadList(File.getDirInternal(), "level.txt").Get(3));
        // the unlock outlasts a restart of the app
        Player.startFresh();
        assertEquals(2, main._level);
        assertEquals("2", File.ReadList(File.getDirInternal(), "level.txt").Get(3));
    }

    @Test
    public void swapOn4x3And5x5() throws Exception {
        play(0, main.mostCurrent._btnmenue.getObject());
        // The 4 x 3 tiles are 75 pixels wide and the medium tiles below are 60: a 300-pixel width
        // split into 4 and 5 columns.
        assertEquals(100, tile("0").getWidth() + 25);
        assertGridShowsItsTiles(main.mostCurrent._imge, 4, 3);
        String a = main._plads2[1][1], b = main._plads2[3][2];
        // One drag swaps the names in the two cells and counts as one move.
        p.dragCell(main.mostCurrent._pbldde.getObject(), 4, 3, 1, 1, 3, 2);
        assertEquals(b, main._plads2[1][1]);
        assertEquals(a, main._plads2[3][2]);
        assertGridShowsItsTiles(main.mostCurrent._imge, 4, 3);
        assertTrue(String.valueOf(p.activity.getTitle()).endsWith("Moves :   1"));

        // Leaving the game with yes returns to the picture menu, where a tap opens the
        // difficulties again.
        p.back(Player.YES);
        p.tapMenu();
        p.click(main.mostCurrent._btnmenumedium.getObject());
        assertEquals(60, tile("24").getWidth());
        assertGridShowsItsTiles(main.mostCurrent._imgm, 5, 5);
        a = main._plads2[5][5];
        b = main._plads2[2][4];
        p.dragCell(main.mostCurrent._pnlddm.getObject(), 5, 5, 5, 5, 2, 4);
        assertEquals(b, main._plads2[5][5]);
        assertEquals(a, main._plads2[2][4]);
        assertGridShowsItsTiles(main.mostCurrent._imgm, 5, 5);
    }

    @Test
    public void everyTileCanBeDealtAnywhere() {
        View veryEasy = main.mostCurrent._btnmenuve.getObject();
        play(0, veryEasy);
        int lastTileHome = 0;
        // Each click on the difficulty button deals the grid again. If tile 8 stayed at its home
        // (3, 3) on all 20 deals, the shuffle would never move it.
        for (int deal = 0; deal < 20; deal++) {
            p.click(veryEasy);
            if (main._plads2[3][3].equals("8"))
                lastTileHome++;
        }
        assertTrue(lastTileHome < 20);
    }

    @Test
    public void dropOnTheStartCellCountsAMoveAndSwapsNothing() {
        play(0, main.mostCurrent._btnmenuve.getObject());
        String before = main._plads2[2][2];
        // A drop on the cell where the drag started still counts as a move.
        p.dragCell(main.mostCurrent._pnlddve.getObject(), 3, 3, 2, 2, 2, 2);
        assertEquals(before, main._plads2[2][2]);
        assertEquals(1, main._moves);
    }

    @Test
    public void dealtGridIsNotCountedSolvedUntilEveryTileIsHome() {
        play(0, main.mostCurrent._btnmenuve.getObject());
        // every tile home but two: one drag short of solved
        for (int k = 0; k < 9; k++)
            main._plads2[k % 3 + 1][k / 3 + 1] = String.valueOf(k);
        // Swapping tiles 0 and 1 leaves exactly those two out of place.
        main._plads2[1][1] = "1";
        main._plads2[2][1] = "0";
        // A drop that swaps nothing still runs the solve check, which must leave an unsolved grid
        // in play.
        p.dragCell(main.mostCurrent._pnlddve.getObject(), 3, 3, 3, 3, 3, 3);
        assertEquals("game", main._backb);
        // Swapping the two tiles back completes the grid and opens the solved panel.
        p.dragCell(main.mostCurrent._pnlddve.getObject(), 3, 3, 1, 1, 2, 1);
        assertEquals("solved", main._backb);
    }

    @Test
    public void solvingTheLastPictureKeepsTheLevelThere() throws Exception {
        // The level is set to 3 before play, so the last picture, index 3, can be chosen; solving
        // it must not raise the level past 3.
        main._level = 3;
        play(3, main.mostCurrent._btnmenuve.getObject());
        p.solve3x3();
        assertEquals(3, main._level);
        assertEquals("3", File.ReadList(File.getDirInternal(), "level.txt").Get(3));
        // The current picture wraps from 3 to 0 after the solve.
        assertEquals(0, main._curlev);
    }

    @Test
    public void afterSolvingBackAndNext() {
        play(0, main.mostCurrent._btnmenuve.getObject());
        p.solve3x3();
        // Next starts a game on the following picture at once, with no stop at the menu.
        p.click(main.mostCurrent._btnsolvednext.getObject());
        assertEquals("game", main._backb);
        assertEquals("blue_house-2.JPG", main._playpic);
        assertEquals(View.VISIBLE, main.mostCurrent._pnlvegame.getObject().getVisibility());
        assertFalse(main.mostCurrent._pnlsolved.getObject().getVisibility() == View.VISIBLE);
        p.solve3x3();
        p.click(main.mostCurrent._btnsolvedback.getObject());
        assertEquals("menu", main._backb);
        assertEquals(View.VISIBLE, main.mostCurrent._pnlmenu.getObject().getVisibility());
        // each solve moved on one picture
        assertEquals("  green tree 3   ", String.valueOf(p.activity.getTitle()));
    }

    long ads() {
        // Each ad shown leaves one B4A log line that begins with this prefix.
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("ad stand-in")).count();
    }

    @Test
    public void anAdAtStartAndOnEveryFourthSolve() {
        // The start already shows one ad.
        assertEquals(1, ads());
        play(0, main.mostCurrent._btnmenuve.getObject());
        for (int solves = 1; solves <= 4; solves++) {
            p.solve3x3();
            // Solves 1 to 3 add no ad; the fourth adds the second.
            assertEquals(solves < 4 ? 1 : 2, ads());
            p.click(main.mostCurrent._btnsolvednext.getObject());
        }
    }
}
