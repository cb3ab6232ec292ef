// Stand-in for the Basic4Android runtime's Panel object: a BALayout whose touches reach the sub
// <event>_touch(action, x, y), with x and y relative to the panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    protected BALayout createView(Context context) {
        return new BALayout(context);
    }

    @Override
    public void Initialize(BA ba, String eventName) {
        super.Initialize(ba, eventName);
        if (ba.subExists(this.eventName + "_touch")) {
            // A sub that gives back no Boolean has taken the touch, so the moves and the release follow.
            view.setOnTouchListener((v, e) -> {
                Object taken = ba.raiseEvent(view, this.eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return !(taken instanceof Boolean) || (Boolean) taken;
            });
        }
    }

    public void AddView(View child, int left, int top, int width, int height) {
        view.addView(child, new BALayout.LayoutParams(left, top, width, height));
    }
}
