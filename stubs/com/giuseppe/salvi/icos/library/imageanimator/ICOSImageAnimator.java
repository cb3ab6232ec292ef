// Stand-in for the ICOS image animator library: a view that shows the bitmap it is given, brought
// in with the chosen transition using Android's view animations. It takes no touches.
package com.giuseppe.salvi.icos.library.imageanimator;

import android.graphics.Bitmap;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ICOSImageAnimator {
    public static final int CurvedPathDown = 0;
    public static final int CurvedPathLeft = 1;
    public static final int CurvedPathRight = 2;
    public static final int PushRight = 3;
    private ImageView view;
    private int transition = CurvedPathDown;
    private long duration = 300;

    public void Initialize(BA ba, String eventName) {
        view = new ImageView(ba.context);
        view.setScaleType(ImageView.ScaleType.FIT_START);
        view.setClickable(false);
    }

    public ImageView getObject() {
        return view;
    }

    /** The transition for the next bitmap. */
    public void Animate(int transition) {
        this.transition = transition;
    }

    public void setSetDuration(long duration) {
        this.duration = duration;
    }

    /** Shows the bitmap, coming in from below (down), the left, the right, or pushed in to the right. */
    public void setSetBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        int w = view.getWidth(), h = view.getHeight();
        Animation animation;
        switch (transition) {
            case CurvedPathLeft: animation = new TranslateAnimation(-w, 0, h / 4f, 0); break;
            case CurvedPathRight: animation = new TranslateAnimation(w, 0, h / 4f, 0); break;
            case PushRight: animation = new TranslateAnimation(-w, 0, 0, 0); break;
            default: animation = new TranslateAnimation(0, 0, h, 0);
        }
        animation.setInterpolator(transition == PushRight ? new LinearInterpolator() : new AccelerateDecelerateInterpolator());
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /** The view's horizontal offset in its parent. */
    public int GetHorizontalSlide() {
        return view.getLeft();
    }

    /** The view's vertical offset in its parent. */
    public int GetVerticalSlide() {
        return view.getTop();
    }
}
