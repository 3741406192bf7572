/*
 * Lays out six views of a screen as fractions of the root's width and height, after first running
 * a scale pass over every view in the map. Each view's left and top come from one fraction, and
 * its width and height from the far edge's fraction minus the near edge's. The code therefore
 * fixes edges, not sizes. The result is a label across the top quarter, three wide buttons stacked
 * mid-screen and two buttons along the bottom.
 */
package telrovan.uygulama.istcam.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_bilgi {

    public static void LS_general(BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Positions are set after this call, so for the named views they replace whatever this
        // pass gave their bounds.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        double rootWidth = width;
        double rootHeight = height;
        // A key missing from the map makes get return null and throws here. With a width of 1000,
        // left is 0 minus 10, so it is -10 and the button starts past the screen's left side.
        views.get("button2").vw.setLeft((int)((rootWidth*0)-(0.01d)*rootWidth));
        // 400 minus -10 gives 410, so the right edge lands at 400.
        views.get("button2").vw.setWidth((int)((0.4d)*rootWidth-((rootWidth*0)-(0.01d)*rootWidth)));
        views.get("button2").vw.setTop((int)((0.91d)*rootHeight));
        views.get("button2").vw.setHeight((int)((0.98d)*rootHeight-((0.91d)*rootHeight)));
        views.get("label1").vw.setLeft((int)((0.01d)*rootWidth));
        views.get("label1").vw.setWidth((int)((0.99d)*rootWidth-((0.01d)*rootWidth)));
        views.get("label1").vw.setTop((int)((0.0d)*rootHeight));
        views.get("label1").vw.setHeight((int)((0.25d)*rootHeight-((0.0d)*rootHeight)));
        views.get("button3").vw.setLeft((int)((0.6d)*rootWidth));
        views.get("button3").vw.setWidth((int)((1.01d)*rootWidth-((0.6d)*rootWidth)));
        views.get("button3").vw.setTop((int)((0.91d)*rootHeight));
        views.get("button3").vw.setHeight((int)((0.98d)*rootHeight-((0.91d)*rootHeight)));
        views.get("button4").vw.setLeft((int)((0.53d)*rootWidth));
        views.get("button4").vw.setWidth((int)((0.98d)*rootWidth-((0.53d)*rootWidth)));
        views.get("button4").vw.setTop((int)((0.73d)*rootHeight));
        views.get("button4").vw.setHeight((int)((0.81d)*rootHeight-((0.73d)*rootHeight)));
        views.get("button5").vw.setLeft((int)((0.1d)*rootWidth));
        views.get("button5").vw.setWidth((int)((0.9d)*rootWidth-((0.1d)*rootWidth)));
        views.get("button5").vw.setTop((int)((0.64d)*rootHeight));
        views.get("button5").vw.setHeight((int)((0.72d)*rootHeight-((0.64d)*rootHeight)));
        views.get("button6").vw.setLeft((int)((0.1d)*rootWidth));
        views.get("button6").vw.setWidth((int)((0.9d)*rootWidth-((0.1d)*rootWidth)));
        views.get("button6").vw.setTop((int)((0.53d)*rootHeight));
        views.get("button6").vw.setHeight((int)((0.62d)*rootHeight-((0.53d)*rootHeight)));
    }
}
