// Stand-in for the Basic4Android runtime's Activity object: the activity's root BALayout, its
// layouts, menu, title and background.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    /** Wraps the BA's root layout anew. */
    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view = ba.vg;
    }

    @Override
    protected BALayout createView(Context context) {
        return ba.vg;
    }

    public void LoadLayout(String file, BA ba) throws Exception {
        LayoutBuilder.loadLayout(file, ba);
    }

    public void RerunDesignerScript(String layout, BA ba, int width, int height) throws Exception {
        LayoutBuilder.runScript(layout, ba, width, height);
    }

    public void AddMenuItem(String title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void AddView(View child, int left, int top, int width, int height) {
        view.addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void OpenMenu() {
        ba.activity.openOptionsMenu();
    }

    public void setTitle(Object title) {
        ba.activity.setTitle(String.valueOf(title));
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(ba.context.getResources(), bitmap));
    }
}
