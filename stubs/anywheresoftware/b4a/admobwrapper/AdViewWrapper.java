// Stand-in for B4A's AdMob library (ads are a service that is not rebuilt here): the banner is an
// empty view and loads nothing; no interstitial is ready unless a test's own call makes it so.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		setObject(new View(ba.context));
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd(BA ba) {
		}

		/** Only tests call this. */
		public void setReadyForTest(boolean ready) {
			this.ready = ready;
		}

		public boolean getReady() {
			return ready;
		}

		/** Showing closes at once: the closed event follows on the main looper. */
		public void Show(BA ba) {
			ready = false;
			ba.raiseEventFromUI(this, eventName + "_adclosed");
		}
	}
}
