// Stand-in for the Basic4Android runtime's Msgbox: the message dialogs, the modal wait for an
// answer, and the closing of open dialogs when the activity pauses.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<AlertDialog> open = new ArrayList<>();

    /** Shows a dialog with the buttons whose text is not empty; the answer goes to listener. */
    public static AlertDialog show(Context context, String message, String title, String positive, String cancel,
            String negative, Bitmap icon, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, listener);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> open.remove(d));
        open.add(dialog);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the dialog and runs the main looper's messages until it is answered or dismissed, then
     * returns the button pressed (DialogInterface.BUTTON_POSITIVE, _NEUTRAL or _NEGATIVE).
     */
    public static int showAndWait(Context context, String message, String title, String positive, String cancel,
            String negative, Bitmap icon) {
        final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] done = {false};
        AlertDialog dialog = show(context, message, title, positive, cancel, negative, icon, (d, which) -> {
            answer[0] = which;
            done[0] = true;
        });
        dialog.setOnDismissListener(d -> {
            open.remove(d);
            done[0] = true;
        });
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done[0]) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return answer[0];
    }

    /** Closes the open dialogs, which also ends a wait for an answer. */
    public static void dismiss(boolean closeAll) {
        isDismissing = true;
        for (AlertDialog dialog : new ArrayList<>(open))
            dialog.dismiss();
        open.clear();
    }
}
