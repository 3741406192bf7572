/*
 * Lays out a full-screen view and a full-screen panel that share the root's whole area. It places
 * a small button near the top-right corner and a label strip centred across the top 5%. Each bound
 * is computed from root fractions after the scale pass.
 */
package telrovan.uygulama.istcam.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_fullscreenlayout {

    public static void LS_general(BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        double rootWidth = width;
        double rootHeight = height;
        views.get("fullscreenview").vw.setLeft((int)((0.0d)*rootWidth));
        views.get("fullscreenview").vw.setWidth((int)((1.0d)*rootWidth-((0.0d)*rootWidth)));
        views.get("fullscreenview").vw.setTop((int)((0.0d)*rootHeight));
        views.get("fullscreenview").vw.setHeight((int)((1.0d)*rootHeight-((0.0d)*rootHeight)));
        // With a height of 800, the top is 16 and the height is (0.165 − 0.02) × 800 = 116. The
        // button sits between 91% and 99% of the width.
        views.get("button1").vw.setLeft((int)((0.91d)*rootWidth));
        views.get("button1").vw.setWidth((int)((0.99d)*rootWidth-((0.91d)*rootWidth)));
        views.get("button1").vw.setTop((int)((0.02d)*rootHeight));
        views.get("button1").vw.setHeight((int)((0.165d)*rootHeight-((0.02d)*rootHeight)));
        views.get("panel1").vw.setLeft((int)((0.0d)*rootWidth));
        views.get("panel1").vw.setWidth((int)((1.0d)*rootWidth-((0.0d)*rootWidth)));
        views.get("panel1").vw.setTop((int)((0.0d)*rootHeight));
        views.get("panel1").vw.setHeight((int)((1.0d)*rootHeight-((0.0d)*rootHeight)));
        views.get("label4").vw.setLeft((int)((0.2d)*rootWidth));
        views.get("label4").vw.setWidth((int)((0.8d)*rootWidth-((0.2d)*rootWidth)));
        views.get("label4").vw.setTop((int)((0.0d)*rootHeight));
        views.get("label4").vw.setHeight((int)((0.05d)*rootHeight-((0.0d)*rootHeight)));
    }
}
