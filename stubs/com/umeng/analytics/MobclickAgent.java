// Stand-in for the Umeng analytics SDK (not served by any registry): there is no analytics server
// here, so page sessions are only counted locally.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	static boolean debug;
	static int resumed;

	public static void setDebugMode(boolean debugMode) {
		debug = debugMode;
	}

	public static void onResume(Context context) {
		resumed++;
	}

	public static void onPause(Context context) {
		resumed--;
	}
}
