// Stand-in for the Basic4Android runtime's LayoutBuilder: loads a layout file from the assets,
// binds its views to the activity's fields, and runs the layout's designer script
// (designerscripts.LS_<layout>.LS_general) on them.
//
// The layout file is plain text, one view a line (lines starting with # are comments):
//   type name parent left top width height color text
// type is Panel, Button, Label or ImageView; parent is "activity" or an earlier panel; color is
// #RRGGBB or "-" for none; the text, which may hold spaces, is optional. The view's event name is
// its name, and it is bound to the activity's field _<name>.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    /** The views of each loaded layout, by the layout's lower-case name, for RerunDesignerScript. */
    private static final HashMap<String, LinkedHashMap<String, ViewWrapperAndAnchor>> layouts = new HashMap<>();

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public interface DesignerTextSizeMethod {
        void setTextSize(float size);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales a view's text for the screen size: by 1 + rate * (diagonal / 3.3 inches - 1), so a
     * 3.3 inch screen keeps the size the designer gave.
     */
    public static void scaleView(ViewWrapperAndAnchor view) {
        if (!(view.vw.getObject() instanceof TextView))
            return;
        TextView text = (TextView) view.vw.getObject();
        View root = text.getRootView();
        double inches = Math.hypot(root.getWidth(), root.getHeight()) / (DisplayMetrics.DENSITY_DEFAULT * Common.Density);
        double factor = 1 + scaleRate * (inches / 3.3 - 1);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * factor));
    }

    /** Creates the layout's views under the activity's layout, binds them and runs the script. */
    public static void loadLayout(String file, BA ba) throws Exception {
        String name = file.toLowerCase(BA.cul).replace(".bal", "");
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        List lines = File.ReadList(File.getDirAssets(), file);
        for (int i = 0; i < lines.getSize(); i++) {
            String line = String.valueOf(lines.Get(i)).trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            String[] f = line.split("\\s+", 9);
            ViewWrapper<?> vw = create(f[0]);
            vw.Initialize(ba, f[1]);
            View view = (View) vw.getObject();
            if (!f[7].equals("-"))
                view.setBackgroundColor(Color.parseColor(f[7]));
            if (f.length > 8 && view instanceof TextView)
                ((TextView) view).setText(f[8]);
            ViewGroup parent = f[2].equals("activity") ? ba.vg : (ViewGroup) views.get(f[2]).vw.getObject();
            parent.addView(view, new BALayout.LayoutParams(Integer.parseInt(f[3]), Integer.parseInt(f[4]),
                    Integer.parseInt(f[5]), Integer.parseInt(f[6])));
            views.put(f[1], new ViewWrapperAndAnchor(vw));
            bind(ba.activity, f[1], vw);
        }
        layouts.put(name, views);
        runScript(name, ba, ba.vg.getWidth(), ba.vg.getHeight());
    }

    /** Runs the layout's designer script again on the views it loaded. */
    public static void runScript(String layout, BA ba, int width, int height) throws Exception {
        String name = layout.toLowerCase(BA.cul);
        Class<?> script = Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name);
        script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, layouts.get(name), width, height, Common.Density);
    }

    private static ViewWrapper<?> create(String type) {
        switch (type) {
            case "Panel": return new PanelWrapper();
            case "Button": return new ButtonWrapper();
            case "Label": return new LabelWrapper();
            case "ImageView": return new ImageViewWrapper();
            default: throw new IllegalArgumentException("Unknown view type: " + type);
        }
    }

    private static void bind(Object activity, String name, ViewWrapper<?> vw) throws IllegalAccessException {
        try {
            Field field = activity.getClass().getField("_" + name);
            if (field.getType().isInstance(vw))
                field.set(activity, vw);
        } catch (NoSuchFieldException e) {
            // a view that no code reaches, such as a caption
        }
    }
}
