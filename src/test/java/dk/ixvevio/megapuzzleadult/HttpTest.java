package dk.ixvevio.megapuzzleadult;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** HTTP jobs through httpjob and httputils2service, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    /** A caller's module: its JobDone sub gets the finished job. */
    static class Caller {
        /**
         * Cleared before each test and after each finished job, so a wait never returns an earlier
         * job.
         */
        static httpjob done;

        public static void _jobdone(httpjob job) {
            done = job;
        }
    }

    HttpServer server;
    String url;
    final ArrayList<String> requests = new ArrayList<>();
    final ArrayList<byte[]> bodies = new ArrayList<>();

    @Before
    public void start() throws Exception {
        Player.startFresh();
        // Waits until the service's static task map holds no pending job, so a late result from an
        // earlier test cannot land in Caller.done.
        HttpTest.waitFor(() -> httputils2service._taskidtojob.isEmpty());
        Caller.done = null;
        // Port 0 lets the system pick a free port, and url is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            bodies.add(exchange.getRequestBody().readAllBytes());
            String path = exchange.getRequestURI().getPath();
            // The content length is counted in bytes, not characters: "héllo" is 6 bytes in UTF-8.
            byte[] reply = path.equals("/image") ? png() : "héllo".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(7, 5, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Idles the main looper until the condition holds, at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Job results reach Caller through the main looper, which runs only when idled; the
            // sleep gives the HTTP exchange time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserting the condition once more makes a timeout fail the test instead of returning
        // quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    httpjob job() throws Exception {
        httpjob job = new httpjob();
        job._initialize(main.processBA, "test", Caller.class);
        return job;
    }

    httpjob finished() throws InterruptedException {
        waitFor(() -> Caller.done != null);
        httpjob job = Caller.done;
        Caller.done = null;
        return job;
    }

    @Test
    public void downloadReadsTheResponseAndReleaseDeletesIt() throws Exception {
        httpjob job = job();
        job._download(url + "/text");
        // The job handed to Caller is the same object that was submitted.
        assertEquals(job, finished());
        assertTrue(job._success);
        assertEquals("GET /text", requests.get(0));
        assertEquals("héllo", job._getstring());
        assertEquals("héllo", job._getstring2("UTF8"));
        assertArrayEquals("héllo".getBytes(StandardCharsets.UTF_8), job._getinputstream().getObject().readAllBytes());
        // The body stays in the service's temp folder under the task id until _release deletes it.
        assertTrue(File.Exists(httputils2service._tempfolder, job._taskid));
        job._release();
        assertFalse(File.Exists(httputils2service._tempfolder, job._taskid));

        // The same job object can be run again after release.
        job._download(url + "/image");
        finished();
        // 7 is the width that png() gives its bitmap.
        assertEquals(7, job._getbitmap().getWidth());
    }

    @Test
    public void download2EncodesTheParameters() throws Exception {
        job()._download2(url + "/q", new String[] {"a", "1", "b", "x y"});
        assertTrue(finished()._success);
        // Parameters come as name, value pairs and are form-encoded, so the space becomes +; an
        // empty array adds no query string.
        assertEquals("GET /q?a=1&b=x+y", requests.get(0));
        job()._download2(url + "/q", new String[0]);
        finished();
        assertEquals("GET /q", requests.get(1));
    }

    @Test
    public void postsSendTheirBodies() throws Exception {
        job()._poststring(url + "/s", "tekst ø");
        assertTrue(finished()._success);
        job()._postbytes(url + "/b", new byte[] {1, 2, 3});
        finished();
        assertEquals("POST /s", requests.get(0));
        // _poststring sends its text as UTF-8 bytes.
        assertArrayEquals("tekst ø".getBytes(StandardCharsets.UTF_8), bodies.get(0));
        assertArrayEquals(new byte[] {1, 2, 3}, bodies.get(1));
    }

    @Test
    public void postFileSendsSmallAndLargeFilesButNotAssets() throws Exception {
        byte[] small = "small file".getBytes(StandardCharsets.UTF_8);
        byte[] large = new byte[1_200_000];
        // A fixed seed makes the 1.2 MB body the same on every run.
        new java.util.Random(1).nextBytes(large);
        java.nio.file.Files.write(new java.io.File(File.getDirInternal(), "small").toPath(), small);
        java.nio.file.Files.write(new java.io.File(File.getDirInternal(), "large").toPath(), large);
        job()._postfile(url + "/f", File.getDirInternal(), "small");
        assertTrue(finished()._success);
        job()._postfile(url + "/f", File.getDirInternal(), "large");
        assertTrue(finished()._success);
        assertArrayEquals(small, bodies.get(0));
        assertArrayEquals(large, bodies.get(1));

        job()._postfile(url + "/f", File.getDirAssets(), "help.txt");
        // No result is expected here, so one idle runs whatever was posted, instead of waiting for
        // a callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("B4A").stream()
                .anyMatch(l -> l.msg.equals("Cannot send files from the assets folder.")));
        // A file in the assets is refused without a request: there is no callback and the server's
        // count stays at 2.
        assertNull(Caller.done);
        assertEquals(2, requests.size());
    }

    @Test
    public void errorStatusAndRefusedConnectionFail() throws Exception {
        httpjob job = job();
        job._download(url + "/missing");
        finished();
        assertFalse(job._success);
        // The 404 status is appended to the error reason, so the message carries it.
        assertTrue(job._errormessage, job._errormessage.contains("404"));

        server.stop(0);
        // With the server stopped, the connection is refused and the same job fails with a reason
        // that is not empty.
        job._download(url + "/text");
        finished();
        assertFalse(job._success);
        assertFalse(job._errormessage.isEmpty());
    }
}
