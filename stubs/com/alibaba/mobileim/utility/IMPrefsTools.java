// Stand-in for the chat SDK (not served by any registry): its settings, kept in the app's shared
// preferences.
package com.alibaba.mobileim.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class IMPrefsTools {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("ywim_prefs", Context.MODE_PRIVATE);
	}

	/** "" when not set. */
	public static String getStringPrefs(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void setStringPrefs(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static void setBooleanPrefs(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	public static void setLongPrefs(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).apply();
	}
}
