package dk.ixvevio.megapuzzleadult;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts main as Android does and plays it as a player: touches, clicks, keys and dialog answers. */
class Player {
    final ActivityController<main> controller;
    final main activity;

    private Player(ActivityController<main> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts main in a new process: the app's static state is as Android leaves it in a new process. */
    static Player startFresh() throws Exception {
        main.isFirst = true;
        main.previousOne = null;
        main.mostCurrent = null;
        Field globals = main.class.getDeclaredField("processGlobalsRun");
        globals.setAccessible(true);
        globals.set(null, false);
        return start();
    }

    /** Starts main again in the same process, as after the player left it. */
    static Player start() {
        Player player = new Player(Robolectric.buildActivity(main.class).setup());
        player.idle();
        return player;
    }

    /** Runs the main looper's due messages and the layout's 5 ms wait. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** A press at (x1, y1), and a release at (x2, y2), on the view. */
    void swipe(View view, float x1, float y1, float x2, float y2) {
        send(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    /** A press, a move to the drop point and a release there. */
    void drag(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    /** A tap on the menu panel. */
    void tapMenu() {
        swipe(main.mostCurrent._pnlmenu.getObject(), 100, 100, 110, 110);
    }

    /** A swipe to the left on the menu panel: the next pack or picture. */
    void swipeMenuLeft() {
        swipe(main.mostCurrent._pnlmenu.getObject(), 200, 100, 150, 100);
    }

    /** A swipe to the right on the menu panel: the previous pack or picture. */
    void swipeMenuRight() {
        swipe(main.mostCurrent._pnlmenu.getObject(), 100, 100, 150, 100);
    }

    /** Drags the tile in cell (x1, y1) onto cell (x2, y2) of a full-screen grid of columns x rows. */
    void dragCell(View panel, int columns, int rows, int x1, int y1, int x2, int y2) {
        int width = Common.PerXToCurrent(100, main.mostCurrent.activityBA);
        int height = Common.PerYToCurrent(100, main.mostCurrent.activityBA);
        drag(panel, (x1 - 0.5f) * width / columns, (y1 - 0.5f) * height / rows,
                (x2 - 0.5f) * width / columns, (y2 - 0.5f) * height / rows);
    }

    /** Drags each tile home, cell by cell, on the 3 x 3 grid; returns the number of drags. */
    int solve3x3() {
        int drags = 0;
        for (int k = 0; k < 9 && "game".equals(main._backb); k++) {
            int x = k % 3 + 1, y = k / 3 + 1;
            for (int sx = 1; sx <= 3; sx++)
                for (int sy = 1; sy <= 3; sy++)
                    if (main._plads2[sx][sy].equals(String.valueOf(k)) && (sx != x || sy != y)) {
                        dragCell(main.mostCurrent._pnlddve.getObject(), 3, 3, sx, sy, x, y);
                        drags++;
                    }
        }
        return drags;
    }

    void touch(View view, int action, float x, float y) {
        send(view, action, x, y);
        idle();
    }

    private static void send(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    /** Presses back; the dialog the key opens is answered with the button given, if any. */
    void back(int answer) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        if (answer != 0)
            answerNextDialog(answer);
        idle();
    }

    /**
     * Answers the next dialog that waits for an answer: a message posted now, with no idling before
     * the dialog shows, runs inside that wait.
     */
    static void answerNextDialog(int button) {
        new Handler(Looper.getMainLooper()).post(() -> latestDialog().getButton(button).performClick());
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The bitmap an image view shows. */
    static Bitmap shown(Object imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    /** The picture as the app decodes it from a folder or the assets. */
    static Bitmap picture(String dir, String file) throws Exception {
        return Common.LoadBitmap(dir, file).getObject();
    }

    static boolean samePixels(Bitmap a, Bitmap b) {
        int[] pa = new int[a.getWidth() * a.getHeight()], pb = new int[b.getWidth() * b.getHeight()];
        a.getPixels(pa, 0, a.getWidth(), 0, 0, a.getWidth(), a.getHeight());
        b.getPixels(pb, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return a.getWidth() == b.getWidth() && java.util.Arrays.equals(pa, pb);
    }

    /** Taps the options-menu item with that title. */
    void chooseMenuItem(String title) throws Exception {
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().toString().equals(title))
                menu.getItem(i).getClass().getMethod("invoke").invoke(menu.getItem(i));
        idle();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
    static final int NO = DialogInterface.BUTTON_NEGATIVE;
}
