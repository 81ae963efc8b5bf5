// Stand-in for the glide-transformations library (not served by any registry): turns the bitmap grey.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GrayscaleTransformation extends BitmapTransformation {
	public GrayscaleTransformation(Context context) {
		super(context);
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
		int w = source.getWidth(), h = source.getHeight();
		Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
		if (out == null)
			out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		ColorMatrix grey = new ColorMatrix();
		grey.setSaturation(0);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColorFilter(new ColorMatrixColorFilter(grey));
		new Canvas(out).drawBitmap(source, 0, 0, paint);
		return out;
	}

	@Override
	public String getId() {
		return "GrayscaleTransformation()";
	}
}
