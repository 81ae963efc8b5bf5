// Stand-in for the camera scanner: no camera device can be had here (see the class comment).
package com.daltetia.qrdecode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Code scanner. There is no camera to read from, so the code comes from a picture: the one named
 * by the "scanImage" extra (a file path or content uri) or one the user picks; a "scanText" extra
 * is taken as already-read text. The text goes back to the caller in the "codedContent" extra.
 */
public class CaptureActivity extends Activity {
	/**
	 * Request code for the picture chooser; onActivityResult decodes only results that carry it.
	 */
	private static final int PICK = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent in = getIntent();
		// A "scanText" extra takes priority over "scanImage": it is returned at once, and no
		// picture is read.
		if (in.getStringExtra("scanText") != null) {
			deliver(in.getStringExtra("scanText"));
			return;
		}
		if (in.getStringExtra("scanImage") != null) {
			String s = in.getStringExtra("scanImage");
			// A string containing "://" is parsed as a uri; anything else is treated as a file
			// path, so "/sdcard/a.png" becomes a file uri.
			decode(s.contains("://") ? Uri.parse(s) : Uri.fromFile(new java.io.File(s)));
			// decode finishes the activity only when it finds a code. After a failure it has shown
			// a toast, and the screen below is built so the user can pick another picture.
			if (isFinishing()) {
				return;
			}
		}
		// Builds a hint and two buttons: one opens the system picker for any image type, and the
		// other closes the activity with no result.
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		TextView hint = new TextView(this);
		hint.setText("请选择含二维码的图片");
		Button pick = new Button(this);
		pick.setText("从相册选择");
		pick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
			}
		});
		Button back = new Button(this);
		back.setText("返回");
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		root.addView(hint);
		root.addView(pick);
		root.addView(back);
		setContentView(root);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one without data, does nothing and leaves the screen open.
		if (requestCode == PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
			decode(data.getData());
		}
	}

	/** Reads the code in the picture; says so when there is none. */
	private void decode(Uri uri) {
		String text = null;
		// Any exception is swallowed and leaves text null. This covers a stream that cannot open,
		// a picture that decodes to no bitmap, and a picture with no code found.
		try {
			InputStream is = getContentResolver().openInputStream(uri);
			Bitmap b = BitmapFactory.decodeStream(is);
			is.close();
			int w = b.getWidth(), h = b.getHeight();
			// Copies all w*h pixels row by row as ARGB ints, the form RGBLuminanceSource takes.
			int[] pixels = new int[w * h];
			b.getPixels(pixels, 0, w, 0, 0, w, h);
			Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
			// TRY_HARDER gives up speed for a better chance of finding a code. The character set
			// makes byte-mode content read as UTF-8.
			hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
			hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
			text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
		} catch (Exception e) {
		}
		if (text == null) {
			Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
		} else {
			deliver(text);
		}
	}

	/**
	 * Both callers depend on finish here, because onCreate checks isFinishing to stop before it
	 * builds the screen.
	 */
	private void deliver(String text) {
		setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
		finish();
	}
}
