// Stand-in for the chat SDK (not served by any registry): its log helper, writing to the Android log.
package com.alibaba.mobileim.channel.util;

import android.util.Log;

public class WxLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}
}
