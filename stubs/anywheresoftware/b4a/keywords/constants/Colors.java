// Stand-in for the B4A runtime's Colors: colour constants and RGB.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Red = android.graphics.Color.RED;
	public static final int Green = android.graphics.Color.GREEN;
	public static final int LightGray = android.graphics.Color.LTGRAY;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}
}
