// Stand-in for AdMob's AdSize (ads are a service that is not rebuilt here): an anchored adaptive
// banner as wide as asked and, as AdMob documents, 15% of the screen's height held between 50 and
// 90 dips.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private final int widthDp, heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
		android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new AdSize(widthDp, Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f))));
	}

	public int getWidthInPixels(Context context) {
		return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context) {
		return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
	}
}
