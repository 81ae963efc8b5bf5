/*
 * Encodes strings with ZXing's MultiFormatWriter into bit matrices and turns any matrix into a
 * bitmap, one pixel per cell, black where a cell is set.
 */
package com.app.taoxin.view;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/** Draws QR codes and CODE 128 bar codes as black-on-white bitmaps. */
public class EncodingHandler {

	public static Bitmap createQRCode(String str, int size) throws WriterException {
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		return toBitmap(new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hints));
	}

	/** A QR code whose text is carried as UTF-8 bytes. */
	public static Bitmap create2Code(String str, int size) throws WriterException, UnsupportedEncodingException {
		// Re-reading the UTF-8 bytes as ISO-8859-1 makes each byte one char, so the encoder's
		// Latin-1 default writes the original UTF-8 bytes into the code.
		return toBitmap(new MultiFormatWriter().encode(new String(str.getBytes("UTF-8"), "ISO-8859-1"),
				BarcodeFormat.QR_CODE, size, size));
	}

	public static Bitmap createBarCode(String str, int width, int height) throws WriterException {
		// CODE 128 covers ASCII text; width and height are passed through as the size requested
		// from the writer.
		return toBitmap(new MultiFormatWriter().encode(str, BarcodeFormat.CODE_128, width, height));
	}

	static Bitmap toBitmap(BitMatrix m) {
		int w = m.getWidth(), h = m.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				pixels[y * w + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.setPixels(pixels, 0, w, 0, 0, w, h);
		return b;
	}
}
