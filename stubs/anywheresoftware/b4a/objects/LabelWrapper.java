// Stand-in for the Basic4Android runtime's Label object: a TextView of white text.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LabelWrapper extends ViewWrapper<TextView> implements LayoutBuilder.DesignerTextSizeMethod {
    @Override
    protected TextView createView(Context context) {
        TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /** Shows any value as text, a number as B4A writes it. */
    public void setText(Object text) {
        view.setText(text instanceof Number ? anywheresoftware.b4a.BA.NumberToString(((Number) text).doubleValue())
                : String.valueOf(text));
    }

    @Override
    public void setTextSize(float size) {
        view.setTextSize(size);
    }
}
