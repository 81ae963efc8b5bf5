// Stand-in for the UI framework com.mdx.framework (not served by any registry): starting a screen
// (a host activity showing an MFragment named by the "className" extra), toasts, click delay,
// file bytes and the photo picker.
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Map;

public class Helper {
	public static final String CLASSNAME = "className";

	public static void toast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static View.OnClickListener delayClickLitener(View.OnClickListener listener) {
		return new DelayClickListener(listener);
	}

	public static byte[] getByte(File file) {
		try {
			InputStream in = new FileInputStream(file);
			try {
				java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
				byte[] b = new byte[8192];
				int n;
				while ((n = in.read(b)) > 0) bo.write(b, 0, n);
				return bo.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Shows the photo picker (camera or gallery) with crop aspect and output size; null keeps the picker's own. */
	public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto receiver, Integer aspectX, Integer aspectY, Integer outputX, Integer outputY) {
		PopUpdataPhoto pop = new PopUpdataPhoto(context, ((Activity) context).getWindow().getDecorView());
		if (aspectX != null) pop.putParams("aspectX", aspectX);
		if (aspectY != null) pop.putParams("aspectY", aspectY);
		if (outputX != null) pop.putParams("outputX", outputX);
		if (outputY != null) pop.putParams("outputY", outputY);
		pop.setOnReceiverPhoto(receiver);
		pop.show();
	}

	/** Intent for host showing fragment, with extras from key/value pairs (key1, value1, key2, value2, ...). */
	public static Intent intent(Context context, Class<?> fragment, Class<?> host, Object... params) {
		Intent intent = new Intent(context, host);
		intent.putExtra(CLASSNAME, fragment.getName());
		for (int i = 0; params != null && i + 1 < params.length; i += 2) {
			put(intent, String.valueOf(params[i]), params[i + 1]);
		}
		return intent;
	}

	private static Intent intent(Context context, Class<?> fragment, Class<?> host, Map<String, ?> params) {
		Intent intent = intent(context, fragment, host);
		if (params != null) for (Map.Entry<String, ?> e : params.entrySet()) put(intent, e.getKey(), e.getValue());
		return intent;
	}

	private static void put(Intent intent, String key, Object v) {
		if (v == null) intent.putExtra(key, (String) null);
		else if (v instanceof String) intent.putExtra(key, (String) v);
		else if (v instanceof Integer) intent.putExtra(key, (Integer) v);
		else if (v instanceof Long) intent.putExtra(key, (Long) v);
		else if (v instanceof Double) intent.putExtra(key, (Double) v);
		else if (v instanceof Float) intent.putExtra(key, (Float) v);
		else if (v instanceof Boolean) intent.putExtra(key, (Boolean) v);
		else if (v instanceof Short) intent.putExtra(key, (Short) v);
		else if (v instanceof Byte) intent.putExtra(key, (Byte) v);
		else if (v instanceof Character) intent.putExtra(key, (Character) v);
		else if (v instanceof Bundle) intent.putExtra(key, (Bundle) v);
		else if (v instanceof Parcelable) intent.putExtra(key, (Parcelable) v);
		else if (v instanceof CharSequence) intent.putExtra(key, (CharSequence) v);
		else if (v instanceof Serializable) intent.putExtra(key, (Serializable) v);
		else intent.putExtra(key, v.toString());
	}

	private static void start(Context context, Intent intent) {
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void startActivity(Context context, Class<?> fragment, Class<?> host, Object... params) {
		start(context, intent(context, fragment, host, params));
	}

	public static void startActivity(Context context, int flags, Class<?> fragment, Class<?> host, Object... params) {
		Intent intent = intent(context, fragment, host, params);
		intent.addFlags(flags);
		start(context, intent);
	}

	public static void startActivity(Context context, Class<?> fragment, Class<?> host, Map<String, ?> params) {
		start(context, intent(context, fragment, host, params));
	}

	public static void startActivityForResult(Activity activity, int requestCode, Class<?> fragment, Class<?> host, Object... params) {
		activity.startActivityForResult(intent(activity, fragment, host, params), requestCode);
	}

	public static void startActivityForResult(Activity activity, int requestCode, Class<?> fragment, Class<?> host, Map<String, ?> params) {
		activity.startActivityForResult(intent(activity, fragment, host, params), requestCode);
	}
}
