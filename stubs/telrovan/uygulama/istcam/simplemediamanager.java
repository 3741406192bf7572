// Stand-in for the B4X library SimpleMediaManager: shows an image file in a panel, in a
// zoomimageview when the extra map asks for it, and keeps a cache of the loaded images.
package telrovan.uygulama.istcam;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class simplemediamanager {
	public int _maxmediacachesize = 20;
	public String _request_zoomimageview = "zoomimageview";
	private BA ba;
	private final LinkedHashMap<String, Bitmap> cache = new LinkedHashMap<String, Bitmap>();

	public String _initialize(BA ba) {
		this.ba = ba;
		return "";
	}

	/** The image fills the parent; mime is not read, as every file here is an image. */
	public String _setmediafromfile(B4XViewWrapper parent, String dir, String file, String mime, Map extra) throws IOException {
		String key = new java.io.File(dir, file).toString();
		Bitmap bmp = cache.remove(key);
		if (bmp == null)
			bmp = Common.LoadBitmap(dir, file).getObject();
		cache.put(key, bmp);
		View v;
		if (Boolean.TRUE.equals(extra.Get(_request_zoomimageview))) {
			zoomimageview zoom = new zoomimageview();
			zoom._initialize(ba, null, "");
			zoom._setbitmap(bmp);
			v = zoom._mbase.getObject();
		} else {
			v = new ImageView(ba.context);
			((ImageView) v).setImageBitmap(bmp);
		}
		_clearmedia(parent);
		((ViewGroup) parent.getObject()).addView(v, new BALayout.LayoutParams(0, 0, -1, -1));
		return "";
	}

	public String _clearmedia(B4XViewWrapper parent) {
		parent.RemoveAllViews();
		return "";
	}

	/** Drops the oldest images past _maxmediacachesize. */
	public String _trimmediacache() {
		Iterator<String> it = cache.keySet().iterator();
		while (cache.size() > _maxmediacachesize) {
			it.next();
			it.remove();
		}
		return "";
	}
}
