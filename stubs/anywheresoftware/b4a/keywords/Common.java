// Stand-in for the Basic4Android runtime's keywords (Common): the built-in functions and
// constants that this app's modules call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.Random;

public class Common {
    public static float Density = 1;
    public static final Object Null = null;
    public static final File File = new File();
    private static final Random random = new Random();

    public static class DialogResponse {
        public static final int YES = DialogInterface.BUTTON_POSITIVE;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL;
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent * ba.vg.getWidth() / 100);
    }

    /** Percent of the activity's height, in pixels. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent * ba.vg.getHeight() / 100);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    /** Decodes the picture at the largest power-of-two sample that keeps it at least maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.InitializeSample(dir, fileName, maxWidth, maxHeight);
        return bitmap;
    }

    public static void Msgbox(Object message, Object title, BA ba) {
        Msgbox.show(ba.context, String.valueOf(message), String.valueOf(title), "OK", "", "", null, null);
    }

    /** Shows the dialog and waits for the answer: DialogResponse.YES for the positive button. */
    public static int Msgbox2(Object message, Object title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        return Msgbox.showAndWait(ba.context, String.valueOf(message), String.valueOf(title), positive, cancel,
                negative, icon);
    }

    /** A whole number from min up to, but not including, max. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Finishes the activity in front and ends the process. */
    public static void ExitApplication() {
        Activity activity = BA.currentActivity == null ? null : BA.currentActivity.get();
        if (activity != null)
            activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void ToastMessageShow(Object message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, String.valueOf(message),
                longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Posts a call of the sub _<sub> of a module (a class) or of an object with one argument. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        BA.handler.post(() -> {
            Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
            for (Method m : cls.getDeclaredMethods()) {
                if (m.getName().equalsIgnoreCase("_" + sub) && m.getParameterTypes().length == 1) {
                    try {
                        m.setAccessible(true);
                        m.invoke(component instanceof Class ? null : component, argument);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
            BA.LogInfo("CallSubDelayed: sub " + sub + " not found in " + cls.getName());
        });
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }
}
