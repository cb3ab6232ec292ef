/*
 * Drives the app through Player under Robolectric to check a first start and a later start.
 * firstStart covers what a fresh install leaves behind: the instructions dialog, the menu panel
 * filling the screen with the game panels gone, the files in the external folder, the level list
 * and a held wake lock. The second test sends the app's HTTP through a local server set up as a
 * proxy and checks the one install report it gets. The third test resumes, stops and starts again,
 * then checks that the later start opened no new dialog and sent no new report.
 */
package dk.ixvevio.megapuzzleadult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.net.InetSocketAddress;
import java.util.ArrayList;

/** First start and later starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Folder on external storage where the app keeps its puzzle files; the assertions read it
     * directly.
     */
    String EXTERNAL = File.getDirRootExternal() + "/MegAdult";

    @Test
    public void firstStart() throws Exception {
        Player p = Player.startFresh();
        assertEquals("pakke", main._backb);
        assertEquals("Instructions", String.valueOf(shadowOf(Player.latestDialog()).getTitle()));
        assertEquals(File.ReadString(File.getDirAssets(), "help.txt"), Player.message(Player.latestDialog()));

        // PerXToCurrent reads the activity layout's width, which is 0 before layout, so this check
        // keeps the equalities below from passing on zeros.
        int width = Common.PerXToCurrent(100, main.mostCurrent.activityBA);
        assertTrue(width > 0);
        assertEquals(width, main.mostCurrent._pnlmenu.getWidth());
        // The right panel begins exactly where the full-width menu ends, just past the screen's
        // right edge.
        assertEquals(width, main.mostCurrent._pnlright.getLeft());
        assertEquals(View.VISIBLE, main.mostCurrent._pnlmenu.getObject().getVisibility());
        for (View game : new View[] {main.mostCurrent._pnlvegame.getObject(), main.mostCurrent._pnlgamee.getObject(),
                main.mostCurrent._pnlgamemedium.getObject(), main.mostCurrent._pnllevel.getObject()})
            assertEquals(View.GONE, game.getVisibility());
        assertTrue(Player.shown(main.mostCurrent._ica.getObject()).sameAs(Player.picture(EXTERNAL, "pmain.ppf")));

        for (String f : new String[] {"navn.txt", "filnavn.txt", "pstatus.txt", "porien.txt", "pmain.txt",
                "red_car-1.JPG", "yellow_sun-4.JPG", "pmain.ppf", "pcars.ppf", "pbeach.ppf"})
            assertTrue(f, new java.io.File(EXTERNAL, f).exists());
        assertEquals("100", File.ReadString(EXTERNAL, "version.txt"));
        // The fourth entry of the level list, index 3, must be "1" after a fresh install.
        assertEquals("1", File.ReadList(File.getDirInternal(), "level.txt").Get(3));
        assertEquals("Instructions", p.activity.menuItems.get(0).title);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void firstStartReportsTheInstall() throws Exception {
        // the report server, reached as a proxy on this machine
        ArrayList<String> seen = new ArrayList<>();
        // Port 0 lets the system choose a free port, which getAddress().getPort() reads back for
        // the proxy setting.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", e -> {
            // HttpURLConnection honours the http.proxyHost and http.proxyPort properties, so the
            // request line reaching this handler carries the absolute URL, which is why the URI
            // compared below is the full link.
            seen.add(e.getRequestMethod() + " " + e.getRequestURI() + " " + new String(e.getRequestBody().readAllBytes()));
            // A length of -1 sends no response body.
            e.sendResponseHeaders(200, -1);
            e.close();
        });
        proxy.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
        try {
            Player.startFresh();
            // Waits until exactly one job has been started and none is still pending.
            HttpTest.waitFor(() -> httputils2service._taskcounter == 1 && httputils2service._taskidtojob.isEmpty());
        } finally {
            // Clearing in finally keeps later tests off the proxy even when the start fails.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            proxy.stop(0);
        }
        String link = "http://puzzles.example/mydata.php?tag=maxpuzadult&value=AAM";
        // Exactly one request arrived: a POST whose body is the same text as its URL.
        assertEquals(java.util.List.of("POST " + link + " " + link), seen);
        // released in _jobdone
        assertFalse(File.Exists(httputils2service._tempfolder, "1"));
        assertEquals("pakke", main._backb);
    }

    @Test
    public void laterStartAndResume() throws Exception {
        Player p = Player.startFresh();
        // Written before resuming so that the resume finds one picture listed for cars.
        File.WriteString(EXTERNAL, "pcars.txt", "red_car-1.JPG\n");
        p.controller.pause().resume();
        p.idle();
        assertEquals("Installed", main.mostCurrent._pakkerstatus.Get(1));

        p.controller.pause().stop().destroy();
        // Held for the identity check below, which proves the later start opened no dialog of its
        // own.
        Object firstDialog = ShadowDialog.getLatestDialog();
        int reports = httputils2service._taskcounter;
        Player later = Player.start();
        assertSame(firstDialog, ShadowDialog.getLatestDialog());
        assertEquals(reports, httputils2service._taskcounter);
        // After the swipe and the tap, the selected picture is the one written to pcars.txt above.
        later.swipeMenuLeft();
        later.tapMenu();
        assertEquals("menu", main._backb);
        assertEquals("red_car-1.JPG", main._playpic);
    }
}
