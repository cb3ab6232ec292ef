// Stand-in for the Basic4Android runtime's ImageView object: shows a bitmap stretched over the view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return image;
    }

    public void setBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** Gravity.FILL stretches the bitmap over the view; any other gravity keeps its proportions, centred. */
    public void setGravity(int gravity) {
        view.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
    }
}
