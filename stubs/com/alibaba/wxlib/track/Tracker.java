// Stand-in for the chat SDK's tracking helper (not served by any registry): times sessions and steps
// and writes their durations to the Android log.
package com.alibaba.wxlib.track;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
	private static final String TAG = "Tracker";
	private static final Map<String, Long> SESSIONS = new HashMap<String, Long>();

	public static synchronized void startSession(String name) {
		SESSIONS.put(name, System.currentTimeMillis());
	}

	public static synchronized void endSession(String name, int result) {
		Long start = SESSIONS.remove(name);
		if (start != null) {
			Log.d(TAG, name + " result=" + result + " " + (System.currentTimeMillis() - start) + "ms");
		}
	}

	/** The returned token is handed back to endStep. */
	public static Object beginStep(String session, String step) {
		return new Object[] { session + "/" + step, System.currentTimeMillis() };
	}

	public static void endStep(Object token, int result, String session) {
		Object[] s = (Object[]) token;
		Log.d(TAG, s[0] + " result=" + result + " " + (System.currentTimeMillis() - (Long) s[1]) + "ms");
	}
}
