// Stand-in for the UI framework com.mdx.framework (not served by any registry): reads a QR/bar code
// from a picture the user picks and returns its text as the "codedContent" extra (RESULT_OK), or
// RESULT_CANCELED when none is picked or found.
package com.mdx.framework.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

public class DecodeCodeActivity extends Activity {
	private static final int PICK = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String text = null;
		if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				Bitmap bm = BitmapFactory.decodeStream(in);
				in.close();
				int w = bm.getWidth(), h = bm.getHeight();
				int[] pixels = new int[w * h];
				bm.getPixels(pixels, 0, w, 0, 0, w, h);
				text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
			} catch (Exception e) {
				Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
			}
		}
		if (text != null) setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
		else setResult(RESULT_CANCELED);
		finish();
	}
}
