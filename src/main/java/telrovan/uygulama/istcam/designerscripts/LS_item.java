/*
 * Applies only the scale pass to the layout's views, with no per-view positions set afterwards.
 */
package telrovan.uygulama.istcam.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_item {

    public static void LS_general(BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
