/*
 * Encodes text as a QR matrix with ZXing, paints it black on white into an ARGB bitmap, and can
 * draw a logo over the middle.
 */
package com.app.taoxin.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/** QR codes with an optional logo in the middle. */
public class QRUtils {

	/** A width x height QR code of text; logo (may be null) covers its centre fifth. */
	public static Bitmap createQR(String text, Bitmap logo, int width, int height) throws WriterException {
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		// Level H lets about 30% of the code be lost and still read, which is what lets the logo
		// cover the centre.
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				pixels[y * width + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		b.setPixels(pixels, 0, width, 0, 0, width, height);
		if (logo != null) {
			// Example: a 500 x 500 code gives a 100 x 100 rect from (200, 200) to (300, 300), and
			// the logo is scaled into that rect.
			int lw = width / 5, lh = height / 5;
			new Canvas(b).drawBitmap(logo, null, new Rect((width - lw) / 2, (height - lh) / 2, (width + lw) / 2, (height + lh) / 2), null);
		}
		return b;
	}
}
