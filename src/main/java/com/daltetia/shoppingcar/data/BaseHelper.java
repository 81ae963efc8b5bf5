/*
 * log writes at info level and turns a null info into the text "null". showDialog shows an alert
 * with one button that only closes it.
 */
package com.daltetia.shoppingcar.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/** Log and message helpers of the pay screens. */
public class BaseHelper {
	public static void log(String tag, String info) {
		Log.i(tag, String.valueOf(info));
	}

	public static void showDialog(Activity context, String title, String message, int icon) {
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}
