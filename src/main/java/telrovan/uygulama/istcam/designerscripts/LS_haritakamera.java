/*
 * Splits the screen into an upper block and a lower panel. The upper block holds a map view and a
 * web view in the same band, plus two buttons beneath them. A label sits between the two halves.
 * Every bound is a fraction of the root size, set after the scale pass, with widths and heights
 * taken as far edge minus near edge.
 */
package telrovan.uygulama.istcam.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_haritakamera {

    public static void LS_general(BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        double rootWidth = width;
        double rootHeight = height;
        views.get("panel1").vw.setLeft((int)((0.02d)*rootWidth));
        views.get("panel1").vw.setWidth((int)((0.98d)*rootWidth-((0.02d)*rootWidth)));
        views.get("panel1").vw.setTop((int)((0.01d)*rootHeight));
        views.get("panel1").vw.setHeight((int)((0.4d)*rootHeight-((0.01d)*rootHeight)));
        views.get("label1").vw.setLeft((int)((0.13d)*rootWidth));
        views.get("label1").vw.setWidth((int)((0.87d)*rootWidth-((0.13d)*rootWidth)));
        // Each value is cast to int separately, so edges can drift by a pixel. For a height of
        // 1000, top is 497 and height is (int)(538 − 497) = 41. For a height of 333, top 165.5
        // truncates to 165 but the height 13.65 truncates to 13, so the bottom ends at 178 rather
        // than 179.
        views.get("label1").vw.setTop((int)((0.49700000000000005d)*rootHeight));
        views.get("label1").vw.setHeight((int)((0.5379999999999999d)*rootHeight-((0.49700000000000005d)*rootHeight)));
        views.get("mapfragment1").vw.setLeft((int)((0.02d)*rootWidth));
        views.get("mapfragment1").vw.setWidth((int)((0.94d)*rootWidth-((0.02d)*rootWidth)));
        // Shares the web view's top and left, and both fall inside panel1's band from 1% to 40%.
        // The map reaches 37.8% of the height, the web view 34.5%.
        views.get("mapfragment1").vw.setTop((int)((0.013000000000000001d)*rootHeight));
        views.get("mapfragment1").vw.setHeight((int)((0.37799999999999995d)*rootHeight-((0.013000000000000001d)*rootHeight)));
        views.get("panel2").vw.setLeft((int)((0.02d)*rootWidth));
        views.get("panel2").vw.setWidth((int)((0.98d)*rootWidth-((0.02d)*rootWidth)));
        views.get("panel2").vw.setTop((int)((0.545d)*rootHeight));
        views.get("panel2").vw.setHeight((int)((0.9d)*rootHeight-((0.545d)*rootHeight)));
        views.get("webview1").vw.setLeft((int)((0.02d)*rootWidth));
        views.get("webview1").vw.setWidth((int)((0.94d)*rootWidth-((0.02d)*rootWidth)));
        views.get("webview1").vw.setTop((int)((0.013000000000000001d)*rootHeight));
        views.get("webview1").vw.setHeight((int)((0.345d)*rootHeight-((0.013000000000000001d)*rootHeight)));
        views.get("button2").vw.setLeft((int)((0.56d)*rootWidth));
        views.get("button2").vw.setWidth((int)((0.76d)*rootWidth-((0.56d)*rootWidth)));
        views.get("button2").vw.setTop((int)((0.41d)*rootHeight));
        views.get("button2").vw.setHeight((int)((0.48d)*rootHeight-((0.41d)*rootHeight)));
        views.get("button3").vw.setLeft((int)((0.78d)*rootWidth));
        views.get("button3").vw.setWidth((int)((0.98d)*rootWidth-((0.78d)*rootWidth)));
        views.get("button3").vw.setTop((int)((0.41d)*rootHeight));
        views.get("button3").vw.setHeight((int)((0.48d)*rootHeight-((0.41d)*rootHeight)));
        // Spans the full width from 0 to 49% of the height. This covers panel1 and the two
        // buttons, but not the label, which starts at 49.7%.
        views.get("panel3").vw.setLeft((int)((0.0d)*rootWidth));
        views.get("panel3").vw.setWidth((int)((1.0d)*rootWidth-((0.0d)*rootWidth)));
        views.get("panel3").vw.setTop((int)((0.0d)*rootHeight));
        views.get("panel3").vw.setHeight((int)((0.49d)*rootHeight-((0.0d)*rootHeight)));
    }
}
