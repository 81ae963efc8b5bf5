// Stand-in for the UI framework com.mdx.framework (not served by any registry): a bottom popup
// offering camera, gallery or cancel; the picked picture is cut to the aspect (aspectX:aspectY) and
// scaled to at most outputX x outputY when those params are set, saved as a JPEG in the temp folder
// and its path handed to OnReceiverPhoto (null when nothing was picked).
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.config.BaseConfig;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PopUpdataPhoto {
	public interface OnReceiverPhoto {
		/** path of the saved picture (null if none) with its width and height. */
		void onReceiverPhoto(String path, int width, int height);
	}

	private static final int CAMERA = 1, GALLERY = 2;
	private final Context context;
	private final View parent;
	private final Map<String, Object> params = new HashMap<String, Object>();
	private OnReceiverPhoto onReceiverPhoto;
	private PopupWindow popup;

	public PopUpdataPhoto(Context context, View parent) {
		this.context = context;
		this.parent = parent;
	}

	public void putParams(String key, Object value) {
		params.put(key, value);
	}

	public void setOnReceiverPhoto(OnReceiverPhoto onReceiverPhoto) {
		this.onReceiverPhoto = onReceiverPhoto;
	}

	public void show() {
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setBackgroundColor(Color.WHITE);
		box.addView(button("拍照", CAMERA));
		box.addView(button("从相册选择", GALLERY));
		box.addView(button("取消", 0));
		popup = new PopupWindow(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);
		popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	private TextView button(String text, final int what) {
		TextView b = new TextView(context);
		b.setText(text);
		b.setGravity(Gravity.CENTER);
		b.setTextSize(16);
		b.setPadding(0, 36, 0, 36);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popup.dismiss();
				if (what != 0) pick(what);
			}
		});
		return b;
	}

	private void pick(int what) {
		Picker picker = new Picker();
		picker.owner = this;
		Intent intent;
		if (what == CAMERA) {
			picker.output = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (picker.output != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, picker.output);
		} else {
			intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		}
		picker.intent = intent;
		((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(picker, "PopUpdataPhoto").commitAllowingStateLoss();
	}

	private int param(String key) {
		Object v = params.get(key);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	void received(Uri uri, Bitmap thumbnail) {
		String path = null;
		int w = 0, h = 0;
		try {
			Bitmap bm = thumbnail;
			if (uri != null) {
				InputStream in = context.getContentResolver().openInputStream(uri);
				bm = BitmapFactory.decodeStream(in);
				in.close();
			}
			if (bm != null) {
				bm = cut(bm);
				path = BaseConfig.getTempPath() + "photo_" + System.currentTimeMillis() + ".jpg";
				FileOutputStream out = new FileOutputStream(path);
				bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
				w = bm.getWidth();
				h = bm.getHeight();
			}
		} catch (Exception e) {
			e.printStackTrace();
			path = null;
		}
		if (onReceiverPhoto != null) onReceiverPhoto.onReceiverPhoto(path, w, h);
	}

	/** Centre cut to aspectX:aspectY, then scaled down to fit outputX x outputY. */
	private Bitmap cut(Bitmap bm) {
		int ax = param("aspectX"), ay = param("aspectY");
		if (ax > 0 && ay > 0) {
			int w = bm.getWidth(), h = bm.getHeight();
			int cw = Math.min(w, h * ax / ay), ch = Math.min(h, w * ay / ax);
			if (cw > 0 && ch > 0) bm = Bitmap.createBitmap(bm, (w - cw) / 2, (h - ch) / 2, cw, ch);
		}
		int ox = param("outputX"), oy = param("outputY");
		if (ox > 0 && oy > 0 && (bm.getWidth() > ox || bm.getHeight() > oy)) {
			float s = Math.min((float) ox / bm.getWidth(), (float) oy / bm.getHeight());
			bm = Bitmap.createScaledBitmap(bm, Math.max(1, (int) (bm.getWidth() * s)), Math.max(1, (int) (bm.getHeight() * s)), true);
		}
		return bm;
	}

	/** Invisible fragment that starts the camera or gallery and takes its result. */
	public static class Picker extends Fragment {
		PopUpdataPhoto owner;
		Intent intent;
		Uri output;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (intent == null) {
				remove();
				return;
			}
			try {
				startActivityForResult(intent, 1);
			} catch (Exception e) {
				remove();
				owner.received(null, null);
			}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			remove();
			if (owner == null) return;
			if (resultCode != Activity.RESULT_OK) {
				// drop the empty entry made for the camera's picture
				if (output != null) owner.context.getContentResolver().delete(output, null, null);
				owner.received(null, null);
			} else if (output != null) {
				owner.received(output, null);
			} else if (data != null && data.getData() != null) {
				owner.received(data.getData(), null);
			} else {
				owner.received(null, data == null ? null : (Bitmap) data.getParcelableExtra("data"));
			}
		}

		private void remove() {
			if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}
