// Stand-in for the B4A runtime's CanvasWrapper: only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = Common.File.OpenInput(dir, fileName).getObject();
			Initialize2(in);
			in.close();
		}

		public void Initialize2(InputStream in) throws IOException {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("Not an image.");
			setObject(b);
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
			getObject().compress(format, quality, out);
		}
	}
}
