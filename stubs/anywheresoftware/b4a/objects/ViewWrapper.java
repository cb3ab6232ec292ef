// Stand-in for the Basic4Android runtime's ViewWrapper: wraps one view, raises its click event,
// and moves and sizes it through its BALayout layout parameters.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> {
    public static int lastId;
    protected T view;
    protected BA ba;
    protected String eventName;

    protected abstract T createView(Context context);

    /** Creates the view; a sub named <eventName>_click gets its clicks. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view = createView(ba.context);
        view.setId(++lastId);
        if (ba.subExists(this.eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(view, this.eventName + "_click"));
    }

    public T getObject() {
        return view;
    }

    /** The view's place in its BALayout; a view not yet placed gets one at 0, 0. */
    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof BALayout.LayoutParams)) {
            lp = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0) : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
            view.setLayoutParams(lp);
        }
        return (BALayout.LayoutParams) lp;
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        view.requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        view.requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        view.requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        view.requestLayout();
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BringToFront() {
        view.bringToFront();
    }
}
