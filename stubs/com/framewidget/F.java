// Stand-in for the UI widget library com.framewidget (not served by any registry): date text
// helpers, closing the soft keyboard, and the splash picture kept on the device (saveImg downloads
// it once into the temp folder; getUrlString gives it to an image view as a "file:" path).
package com.framewidget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mdx.framework.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class F {
	private static final String PREFS = "framewidget", SAVED_IMG = "savedImg";

	public static String getStringByFormat(Date date, String format) {
		return new SimpleDateFormat(format, Locale.getDefault()).format(date);
	}

	/** Whether date1 is before date2, both written in format; false if either cannot be read. */
	public static boolean isDateBefore(String date1, String date2, String format) {
		try {
			SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
			return f.parse(date1).before(f.parse(date2));
		} catch (ParseException | NullPointerException e) {
			return false;
		}
	}

	public static void closeSoftKey(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** The saved picture as "file:<path>", or "" when none has been saved yet. */
	public static String getUrlString() {
		if (Frame.CONTEXT == null) return "";
		String path = prefs(Frame.CONTEXT).getString(SAVED_IMG, "");
		return path.length() > 0 && new File(path).isFile() ? "file:" + path : "";
	}

	/** Downloads url into dir/name in the background (unless that file is there) and remembers it. */
	public static void saveImg(final Context context, final String dir, final String url, final String name) {
		if (name == null || name.length() == 0) return;
		final File file = new File(dir, name);
		if (file.isFile()) {
			prefs(context).edit().putString(SAVED_IMG, file.getAbsolutePath()).apply();
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				File part = new File(dir, name + ".part");
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setConnectTimeout(15000);
					c.setReadTimeout(30000);
					if (c.getResponseCode() != 200) return;
					InputStream in = c.getInputStream();
					OutputStream out = new FileOutputStream(part);
					byte[] b = new byte[8192];
					int n;
					while ((n = in.read(b)) > 0) out.write(b, 0, n);
					out.close();
					in.close();
					if (part.renameTo(file)) prefs(context).edit().putString(SAVED_IMG, file.getAbsolutePath()).apply();
				} catch (Exception e) {
					part.delete();
				}
			}
		}).start();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
