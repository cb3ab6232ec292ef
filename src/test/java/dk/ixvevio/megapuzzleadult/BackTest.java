/*
 * Drives main through Player to check where the back key leads from each screen, what the help
 * button's options menu offers and what the More screen does. Each test starts from a fresh
 * process state, which opens on the pack screen. Two taps on the menu panel open pack 0 and then
 * its picture, reaching the difficulty panel. Player.back answers the dialog that back raises by
 * queuing the button click before the dialog's wait begins.
 */
package dk.ixvevio.megapuzzleadult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

/** The back key, Instructions and the More screen. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    Player p;
    View menu;

    @Before
    public void start() throws Exception {
        // The menu panel is looked up after each start, so it belongs to the activity that this
        // test drives.
        p = Player.startFresh();
        menu = main.mostCurrent._pnlmenu.getObject();
    }

    String info() {
        // Each screen sets its own hint in the action-info label, so its text tells which screen
        // the player sees.
        return main.mostCurrent._lblactioninfo.getObject().getText().toString();
    }

    @Test
    public void backFromAGameAsksFirst() {
        p.tapMenu();
        p.tapMenu();
        p.click(main.mostCurrent._btnmenuve.getObject());
        // Answering no keeps the game going: _backb stays "game" and the game panel stays visible.
        p.back(Player.NO);
        assertEquals("Do you want to exit current game?", Player.message(Player.latestDialog()));
        assertEquals("game", main._backb);
        assertEquals(View.VISIBLE, main.mostCurrent._pnlvegame.getObject().getVisibility());
        p.back(Player.YES);
        assertEquals("menu", main._backb);
        assertEquals(View.GONE, main.mostCurrent._pnlvegame.getObject().getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("Tap to play with this picture", info());
        // Leaving a game only returns to the picture menu; the activity keeps running.
        assertFalse(p.activity.isFinishing());
    }

    @Test
    public void backFromSolvedAndDifficultyGoesToTheMenu() {
        p.tapMenu();
        p.tapMenu();
        // An answer of 0 answers no dialog, because leaving the difficulty panel asks nothing.
        p.back(0);
        assertEquals("menu", main._backb);
        assertEquals(View.GONE, main.mostCurrent._pnllevel.getObject().getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
        p.tapMenu();
        p.click(main.mostCurrent._btnmenuve.getObject());
        p.solve3x3();
        // Back from the solved panel also needs no answer.
        p.back(0);
        assertEquals("menu", main._backb);
        assertEquals(View.GONE, main.mostCurrent._pnlsolved.getObject().getVisibility());
        assertEquals("Tap to play with this picture", info());
        assertFalse(p.activity.isFinishing());
    }

    @Test
    public void backFromThePictureMenuShowsThePacks() {
        p.tapMenu();
        // Back from the picture menu returns to the pack screen and resets _playpic to the main
        // pack's file.
        p.back(0);
        assertEquals("pakke", main._backb);
        assertEquals("Tap to play this puzzle pack", info());
        assertEquals("Swipe left or right for other packs", main.mostCurrent._lblactioninfo2.getObject().getText().toString());
        assertEquals("pmain.ppf", main._playpic);
    }

    @Test
    public void backOnThePackScreenExitsOnYes() {
        // The wake lock is held while the app runs and must be released when it exits.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        p.back(Player.NO);
        assertEquals("Do you want to exit game?", Player.message(Player.latestDialog()));
        assertFalse(p.activity.isFinishing());
        // Ads are counted just before the exit, so the check does not depend on how many the start
        // already logged; exiting adds exactly one.
        long ads = ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("ad stand-in")).count();
        p.back(Player.YES);
        assertTrue(p.activity.isFinishing());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals(ads + 1, ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.startsWith("ad stand-in")).count());
    }

    @Test
    public void helpButtonOpensTheMenuWithInstructions() throws Exception {
        // No options menu exists until the help button is clicked, so chooseMenuItem can only come
        // after the click.
        assertNull(shadowOf(p.activity).getOptionsMenu());
        p.click(main.mostCurrent._btnhelp.getObject());
        p.chooseMenuItem("Instructions");
        assertEquals("Instructions", String.valueOf(shadowOf(Player.latestDialog()).getTitle()));
        assertTrue(Player.message(Player.latestDialog()).startsWith("Choose a puzzle pack"));
    }

    @Test
    public void moreScreenAndItsAd() throws Exception {
        p.click(main.mostCurrent._btnhelp.getObject());
        p.chooseMenuItem("More");
        assertEquals("more", main._backb);
        assertEquals(View.VISIBLE, main.mostCurrent._pnlmore.getObject().getVisibility());
        // The More screen replaces the menu panel instead of covering it.
        assertEquals(View.GONE, menu.getVisibility());
        p.back(0);
        assertEquals("menu", main._backb);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertFalse(p.activity.isFinishing());

        p.click(main.mostCurrent._btnhelp.getObject());
        p.chooseMenuItem("More");
        // Tapping the ad panel opens its link in a viewer, then closes the activity and kills the
        // process.
        p.click(main.mostCurrent._pnlad.getObject());
        Intent intent = shadowOf(p.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("sam://details?bundleId="));
        assertTrue(p.activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
