/*
 * Positions every view of one screen layout from the current screen size, after a general scale
 * pass over all views. Each view gets a left, width, top and height computed as fractions of the
 * width and height arguments, with width and height written as the far edge minus the near edge.
 * Several views copy a coordinate from a view placed earlier in the method, so the order of the
 * statements matters. Each listed key must be present in myviews, because a missing one returns
 * null and the following .vw access throws.
 */
package telrovan.uygulama.istcam.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_vidall3 { 
public static void LS_general (BA ba, android.view.View view, LayoutValues lv, Map parms, Map<String, LayoutBuilder.ViewWrapperAndAnchor> myviews, int width, int height, float scale) throws Exception{
// The scale rate is set before scaleAll runs, so that pass uses 0.3 for its scaling.
LayoutBuilder.setScaleRate(0.3);
// The scale pass runs first, and every explicit setLeft, setWidth, setTop and setHeight call below
// then overrides the position and size it gave each view.
LayoutBuilder.scaleAll(myviews);
// For a 1000 by 2000 screen, panel3 gets left 30 and width 960 minus 30, which is 930, so its
// right edge lands at 960; the int cast truncates any fraction.
myviews.get("panel3").vw.setLeft((int)((0+0.03*width)));
myviews.get("panel3").vw.setWidth((int)((0.96*width) - ((0+0.03*width))));
// At height 2000, the top is 20 and the height is 580 minus 20, which is 560, so the bottom edge
// sits at 0.29 of the height.
myviews.get("panel3").vw.setTop((int)((0+0.01*height)));
myviews.get("panel3").vw.setHeight((int)((0.29*height) - ((0+0.01*height))));
myviews.get("customlistview2").vw.setLeft((int)((0+0.04*width)));
myviews.get("customlistview2").vw.setWidth((int)((0.92*width) - ((0+0.04*width))));
// The top is read back from panel3, which was placed just above; moving this line above the panel3
// block would read panel3's top as scaleAll left it.
myviews.get("customlistview2").vw.setTop((int)((myviews.get("panel3").vw.getTop())));
myviews.get("customlistview2").vw.setHeight((int)((0.28*height) - ((0+0.01*height))));
myviews.get("panel2").vw.setLeft((int)((0+0.02*width)));
myviews.get("panel2").vw.setWidth((int)((0.98*width) - ((0+0.02*width))));
myviews.get("panel2").vw.setTop((int)((0+0.38*height)));
myviews.get("panel2").vw.setHeight((int)((0.9*height) - ((0+0.38*height))));
// The left edge is copied from panel2, but the width still subtracts 0.02 of the width, which
// matches panel2's left, so the right edge falls at 0.94 of the width.
myviews.get("customlistview1").vw.setLeft((int)((myviews.get("panel2").vw.getLeft())));
myviews.get("customlistview1").vw.setWidth((int)((0.94*width) - ((0+0.02*width))));
myviews.get("customlistview1").vw.setTop((int)((0+0.0*height)));
myviews.get("customlistview1").vw.setHeight((int)((0.52*height) - ((0+0.0*height))));
myviews.get("panel1").vw.setLeft((int)((0+0.01*width)));
myviews.get("panel1").vw.setWidth((int)((0.99*width) - ((0+0.01*width))));
myviews.get("panel1").vw.setTop((int)((0+0.015*height)));
myviews.get("panel1").vw.setHeight((int)((0.3*height) - ((0+0.015*height))));
// panel4 shares panel1's left and width, so panel1 must be placed first.
myviews.get("panel4").vw.setLeft((int)(myviews.get("panel1").vw.getLeft()));
myviews.get("panel4").vw.setWidth((int)(myviews.get("panel1").vw.getWidth()));
myviews.get("panel4").vw.setTop((int)((0+0.2*height)));
myviews.get("panel4").vw.setHeight((int)((0.58*height) - ((0+0.2*height))));
// panel5 mixes sources: its left comes from panel3, while its top and height are copied from
// panel1 below.
myviews.get("panel5").vw.setLeft((int)(myviews.get("panel3").vw.getLeft()));
myviews.get("panel5").vw.setWidth((int)((0.94*width) - ((0+0.03*width))));
myviews.get("panel5").vw.setTop((int)(myviews.get("panel1").vw.getTop()));
myviews.get("panel5").vw.setHeight((int)(myviews.get("panel1").vw.getHeight()));
myviews.get("button1").vw.setLeft((int)((0+0.78*width)));
myviews.get("button1").vw.setWidth((int)((0.96*width) - ((0+0.78*width))));
myviews.get("button1").vw.setTop((int)((0+0.31*height)));
myviews.get("button1").vw.setHeight((int)((0.37*height) - ((0+0.31*height))));
myviews.get("button2").vw.setLeft((int)((0+0.58*width)));
myviews.get("button2").vw.setWidth((int)((0.76*width) - ((0+0.58*width))));
// button1 sets the row: button2, label3, full, capture and zoom all take its top, and most also
// take its height, so button1 has to be placed before any of them.
myviews.get("button2").vw.setTop((int)(myviews.get("button1").vw.getTop()));
myviews.get("button2").vw.setHeight((int)(myviews.get("button1").vw.getHeight()));
myviews.get("label3").vw.setLeft((int)(myviews.get("panel3").vw.getLeft()));
myviews.get("label3").vw.setWidth((int)((0.32*width) - ((0+0.03*width))));
myviews.get("label3").vw.setTop((int)(myviews.get("button1").vw.getTop()));
myviews.get("label3").vw.setHeight((int)((0.35*height) - ((0+0.31*height))));
myviews.get("media3playerview1").vw.setLeft((int)(myviews.get("panel2").vw.getLeft()));
myviews.get("media3playerview1").vw.setWidth((int)((0.96*width) - ((0+0.02*width))));
myviews.get("media3playerview1").vw.setTop((int)((0+0.011000000000000001*height)));
myviews.get("media3playerview1").vw.setHeight((int)((0.265*height) - ((0+0.011000000000000001*height))));
myviews.get("imageview2").vw.setLeft((int)(myviews.get("panel2").vw.getLeft()));
// imageview2 copies all four values it takes from media3playerview1 and panel2, so it covers the
// same rectangle as the player view.
myviews.get("imageview2").vw.setWidth((int)(myviews.get("media3playerview1").vw.getWidth()));
myviews.get("imageview2").vw.setTop((int)(myviews.get("media3playerview1").vw.getTop()));
myviews.get("imageview2").vw.setHeight((int)(myviews.get("media3playerview1").vw.getHeight()));
myviews.get("labelhata").vw.setLeft((int)((0+0.25*width)));
myviews.get("labelhata").vw.setWidth((int)((0.75*width) - ((0+0.25*width))));
myviews.get("labelhata").vw.setTop((int)((0+0.191*height)));
myviews.get("labelhata").vw.setHeight((int)((0.22899999999999998*height) - ((0+0.191*height))));
myviews.get("b4xloadingindicator1").vw.setLeft((int)((0+0.33*width)));
myviews.get("b4xloadingindicator1").vw.setWidth((int)((0.68*width) - ((0+0.33*width))));
myviews.get("b4xloadingindicator1").vw.setTop((int)((0+0.28*height)));
myviews.get("b4xloadingindicator1").vw.setHeight((int)((0.298*height) - ((0+0.28*height))));
myviews.get("label4").vw.setLeft((int)((0+0.035*width)));
myviews.get("label4").vw.setWidth((int)((0.49*width) - ((0+0.035*width))));
myviews.get("label4").vw.setTop((int)((0+0.278*height)));
myviews.get("label4").vw.setHeight((int)((0.3*height) - ((0+0.278*height))));
myviews.get("label1").vw.setLeft((int)((0+0.75*width)));
myviews.get("label1").vw.setWidth((int)((0.98*width) - ((0+0.75*width))));
myviews.get("label1").vw.setTop((int)((0+0.27399999999999997*height)));
myviews.get("label1").vw.setHeight((int)((0.303*height) - ((0+0.27399999999999997*height))));
myviews.get("txtsearch").vw.setLeft((int)(myviews.get("panel2").vw.getLeft()));
myviews.get("txtsearch").vw.setWidth((int)((0.62*width) - ((0+0.02*width))));
myviews.get("txtsearch").vw.setTop((int)((0+0.34*height)));
myviews.get("txtsearch").vw.setHeight((int)((0.402*height) - ((0+0.34*height))));
myviews.get("buttonara").vw.setLeft((int)((0+0.63*width)));
myviews.get("buttonara").vw.setWidth((int)((0.8*width) - ((0+0.63*width))));
myviews.get("buttonara").vw.setTop((int)((0+0.335*height)));
myviews.get("buttonara").vw.setHeight((int)((0.395*height) - ((0+0.335*height))));
myviews.get("full").vw.setLeft((int)((0+0.804*width)));
myviews.get("full").vw.setWidth((int)((0.98*width) - ((0+0.804*width))));
myviews.get("full").vw.setTop((int)(myviews.get("button1").vw.getTop()));
myviews.get("full").vw.setHeight((int)(myviews.get("button1").vw.getHeight()));
myviews.get("capture").vw.setLeft((int)((0+0.6*width)));
myviews.get("capture").vw.setWidth((int)((0.79*width) - ((0+0.6*width))));
myviews.get("capture").vw.setTop((int)(myviews.get("button1").vw.getTop()));
myviews.get("capture").vw.setHeight((int)(myviews.get("button1").vw.getHeight()));
myviews.get("zoom").vw.setLeft((int)((0+0.39*width)));
myviews.get("zoom").vw.setWidth((int)((0.586*width) - ((0+0.39*width))));
myviews.get("zoom").vw.setTop((int)(myviews.get("button1").vw.getTop()));
myviews.get("zoom").vw.setHeight((int)(myviews.get("button1").vw.getHeight()));
// The left edge is the negative of panel3's left, which is minus 0.03 of the width, so this view
// starts past the screen's left edge; at width 1000 that is minus 30.
myviews.get("listas").vw.setLeft((int)((0 - ((myviews.get("panel3").vw.getLeft())))));
// Subtracting that negative left gives 0.35 plus 0.03 of the width, which is 380 at width 1000, so
// the right edge still lands at 350.
myviews.get("listas").vw.setWidth((int)((0.35*width) - ((0 - ((0+0.03*width))))));
myviews.get("listas").vw.setTop((int)((0+0.315*height)));
myviews.get("listas").vw.setHeight((int)((0.365*height) - ((0+0.315*height))));
// listav copies all four values from listas and so occupies exactly the same rectangle, including
// the negative left edge.
myviews.get("listav").vw.setLeft((int)(myviews.get("listas").vw.getLeft()));
myviews.get("listav").vw.setWidth((int)(myviews.get("listas").vw.getWidth()));
myviews.get("listav").vw.setTop((int)(myviews.get("listas").vw.getTop()));
myviews.get("listav").vw.setHeight((int)(myviews.get("listas").vw.getHeight()));
}
}
