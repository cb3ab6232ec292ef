package dk.ixvevio.megapuzzleadult;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    /** A press, a move to the drop point and a release there. */
    void drag(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    void click(View view) {
        view.performClick();
        idle();
    }

    /** Presses back; the dialog the key opens is answered with the button given, if any. */
    void back(int answer) {
        if (answer != 0)
            answerNextDialog(answer);
        activity.onKeyDown(4, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 4));
        idle();
    }

    /**
     * Answers the next dialog that waits for an answer: a message posted now runs inside that wait,
     * after the dialog is shown.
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

    static final int YES = DialogInterface.BUTTON_POSITIVE;
    static final int NO = DialogInterface.BUTTON_NEGATIVE;
}
