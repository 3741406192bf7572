/*
 * Places a wide image near the top, two full-width buttons stacked below it and two short buttons
 * at the bottom corners. Every bound is a fraction of the root's width and height, applied after
 * the scale pass. The left fraction is used for the left edge, and the right fraction minus the
 * left one gives the width.
 */
package telrovan.uygulama.istcam.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_layout {

    public static void LS_general(BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        double rootWidth = width;
        double rootHeight = height;
        // The image overhangs both sides by 1%. With a width of 1000, left is -10 and width is
        // 1010 − (−10) = 1020, so the right edge lands at 1010.
        views.get("imageview1").vw.setLeft((int)((rootWidth*0)-(0.01d)*rootWidth));
        views.get("imageview1").vw.setWidth((int)((1.01d)*rootWidth-((rootWidth*0)-(0.01d)*rootWidth)));
        views.get("imageview1").vw.setTop((int)((0.1d)*rootHeight));
        views.get("imageview1").vw.setHeight((int)((0.3d)*rootHeight-((0.1d)*rootHeight)));
        views.get("button1").vw.setLeft((int)((0.05d)*rootWidth));
        views.get("button1").vw.setWidth((int)((0.95d)*rootWidth-((0.05d)*rootWidth)));
        views.get("button1").vw.setTop((int)((0.38d)*rootHeight));
        views.get("button1").vw.setHeight((int)((0.5d)*rootHeight-((0.38d)*rootHeight)));
        views.get("button4").vw.setLeft((int)((0.05d)*rootWidth));
        views.get("button4").vw.setWidth((int)((0.95d)*rootWidth-((0.05d)*rootWidth)));
        views.get("button4").vw.setTop((int)((0.53d)*rootHeight));
        views.get("button4").vw.setHeight((int)((0.65d)*rootHeight-((0.53d)*rootHeight)));
        // The two bottom buttons mirror each other: 5% to 35% and 65% to 95% of the width, both
        // from 90% to 98% of the height.
        views.get("button2").vw.setLeft((int)((0.05d)*rootWidth));
        views.get("button2").vw.setWidth((int)((0.35d)*rootWidth-((0.05d)*rootWidth)));
        views.get("button2").vw.setTop((int)((0.9d)*rootHeight));
        views.get("button2").vw.setHeight((int)((0.98d)*rootHeight-((0.9d)*rootHeight)));
        views.get("button3").vw.setLeft((int)((0.65d)*rootWidth));
        views.get("button3").vw.setWidth((int)((0.95d)*rootWidth-((0.65d)*rootWidth)));
        views.get("button3").vw.setTop((int)((0.9d)*rootHeight));
        views.get("button3").vw.setHeight((int)((0.98d)*rootHeight-((0.9d)*rootHeight)));
    }
}
