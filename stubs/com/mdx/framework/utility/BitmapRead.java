// Stand-in for the UI framework com.mdx.framework (not served by any registry): decodes an image file
// scaled down to about the asked size.
package com.mdx.framework.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapRead {
	/** A width or height of 0 (or less) is not limited; the result is at least the asked size. */
	public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, o);
		int sample = 1;
		while ((reqWidth <= 0 || o.outWidth / (sample * 2) >= reqWidth)
				&& (reqHeight <= 0 || o.outHeight / (sample * 2) >= reqHeight)
				&& (reqWidth > 0 || reqHeight > 0) && o.outWidth / (sample * 2) > 0) {
			sample *= 2;
		}
		o.inJustDecodeBounds = false;
		o.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, o);
	}
}
