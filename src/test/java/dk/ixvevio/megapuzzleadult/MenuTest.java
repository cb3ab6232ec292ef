/*
 * Checks the pack screen and the picture menu: swiping between packs and pictures, telling a tap
 * from a swipe, and opening an installed pack. It also covers the dialogs and links for packs that
 * are not installed, the previous and next buttons and the move to the difficulty panel. Both
 * screens use _pnlmenu, so tapMenu and the swipe helpers act on packs on the pack screen and on
 * pictures in the picture menu.
 */
package dk.ixvevio.megapuzzleadult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pack screen and the picture menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    Player p;
    View menu;

    @Before
    public void start() throws Exception {
        p = Player.startFresh();
        menu = main.mostCurrent._pnlmenu.getObject();
    }

    boolean showsAsset(String file) throws Exception {
        // _ica shows the current pack's cover or picture, compared pixel by pixel with sameAs.
        return Player.shown(main.mostCurrent._ica.getObject()).sameAs(Player.picture(File.getDirAssets(), file));
    }

    @Test
    public void swipePacksWrapsAndSkipsNa() throws Exception {
        p.swipeMenuLeft();
        assertEquals(1, main._pakkenr);
        // The title shows the pack number.
        assertEquals("1", String.valueOf(p.activity.getTitle()));
        assertTrue(showsAsset("pcars.ppf"));
        p.swipeMenuLeft();
        p.swipeMenuLeft();
        // pack 3 is named "na": from pack 2 the next is pack 0
        assertEquals(0, main._pakkenr);
        p.swipeMenuRight();
        // Going right from pack 0 wraps to the last pack and skips "na" again, landing on 2.
        assertEquals(2, main._pakkenr);
        assertTrue(showsAsset("pbeach.ppf"));
    }

    @Test
    public void releaseWithin25PixelsIsATap() {
        // 24 px across and down: a tap opens pack 0
        p.swipe(menu, 100, 100, 124, 124);
        assertEquals("menu", main._backb);
        assertEquals(0, main._pakkenr);
        // Back from the picture menu returns to the pack screen for the next swipe.
        p.back(0);
        // 25 px across is a swipe
        p.swipe(menu, 125, 100, 100, 100);
        assertEquals("pakke", main._backb);
        // The 25 px move went left, so pack 1 follows pack 0.
        assertEquals(1, main._pakkenr);
    }

    @Test
    public void openInstalledPackShowsItsFirstPicture() throws Exception {
        p.tapMenu();
        assertEquals("menu", main._backb);
        assertTrue(Player.shown(main.mostCurrent._ica.getObject())
                .sameAs(Player.picture(File.getDirRootExternal(), "MegAdult/red_car-1.JPG")));
        assertEquals("  red car 1   ", String.valueOf(p.activity.getTitle()));
        assertEquals("Tap to play with this picture", main.mostCurrent._lblactioninfo.getObject().getText().toString());
        assertEquals("Swipe left or right for more pictures", main.mostCurrent._lblactioninfo2.getObject().getText().toString());
        // Opening a pack also gives the activity a background.
        assertTrue(main.mostCurrent._activity.getObject().getBackground() != null);
    }

    @Test
    public void packFromTheStoreOpensItsLink() {
        p.swipeMenuLeft();
        // The answer is queued before the tap, because the dialog waits for it inside the tap.
        Player.answerNextDialog(Player.YES);
        p.tapMenu();
        assertTrue(Player.message(Player.latestDialog()).contains("'Cars pack' is not installed"));
        // Yes shows a toast and opens the pack's link in a viewer, while the pack screen stays.
        assertEquals("Getting from marked", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(p.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://store.example/packs/pcars", intent.getDataString());
        assertEquals("pakke", main._backb);
    }

    @Test
    public void packWithoutALinkSaysSorry() {
        // Swiping right from pack 0 reaches pack 2, which has no link.
        p.swipeMenuRight();
        Player.answerNextDialog(Player.YES);
        p.tapMenu();
        assertEquals("Beach pack is not yet available for Megapuzzle at AAM. Please check again later.",
                Player.message(Player.latestDialog()));
        assertNull(shadowOf(p.activity).getNextStartedActivity());
    }

    @Test
    public void answeringNoDoesNothing() {
        p.swipeMenuLeft();
        Player.answerNextDialog(Player.NO);
        p.tapMenu();
        // With no, neither a toast nor a link follows.
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(p.activity).getNextStartedActivity());
        assertEquals("pakke", main._backb);
    }

    @Test
    public void swipePicturesWraps() throws Exception {
        p.tapMenu();
        // Going back from the first picture wraps to the last, index 3.
        p.swipeMenuRight();
        assertEquals(3, main._curlev);
        assertTrue(Player.shown(main.mostCurrent._ica.getObject())
                .sameAs(Player.picture(File.getDirRootExternal(), "MegAdult/yellow_sun-4.JPG")));
        p.swipeMenuLeft();
        assertEquals(0, main._curlev);
        p.swipeMenuLeft();
        assertEquals(1, main._curlev);
    }

    @Test
    public void previousStopsAtFirstAndNextAtTheLock() {
        p.tapMenu();
        // Previous at the first picture stays there; unlike a swipe, it does not wrap.
        p.click(main.mostCurrent._btnprev.getObject());
        assertEquals(0, main._curlev);
        p.click(main.mostCurrent._btnnext.getObject());
        assertEquals(1, main._curlev);
        assertEquals("  blue house 2   ", String.valueOf(p.activity.getTitle()));
        p.click(main.mostCurrent._btnnext.getObject());
        // From picture 1, next stays put and shows the lock dialog instead of passing the lock.
        assertEquals(1, main._curlev);
        assertEquals("Next picture is locked", String.valueOf(shadowOf(Player.latestDialog()).getTitle()));
    }

    @Test
    public void tapOnPictureShowsDifficulties() {
        p.tapMenu();
        p.swipeMenuLeft();
        p.tapMenu();
        // A tap on a picture opens the difficulty panel, records the picture file in _playpic and
        // hides the menu and its hint.
        assertEquals("level", main._backb);
        assertEquals("blue_house-2.JPG", main._playpic);
        assertEquals(View.VISIBLE, main.mostCurrent._pnllevel.getObject().getVisibility());
        assertEquals(View.GONE, main.mostCurrent._pnlmenu.getObject().getVisibility());
        assertEquals(View.GONE, main.mostCurrent._lblactioninfo.getObject().getVisibility());
        assertEquals(View.VISIBLE, main.mostCurrent._btnmenuve.getObject().getVisibility());
    }
}
