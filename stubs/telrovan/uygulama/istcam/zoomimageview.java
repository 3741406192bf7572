// Stand-in for the B4X library ZoomImageView: a view that shows the image it is given, fitted.
package telrovan.uygulama.istcam;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class zoomimageview {
	public B4XViewWrapper _mbase;

	public String _initialize(BA ba, Object callback, String eventName) {
		_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new ImageView(ba.context));
		return "";
	}

	public String _setbitmap(Bitmap bmp) {
		((ImageView) _mbase.getObject()).setImageBitmap(bmp);
		return "";
	}
}
