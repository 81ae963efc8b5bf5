// Stand-in for the Umeng common SDK (not served by any registry): keeps the app key and channel the
// app gives.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
	public static final int DEVICE_TYPE_PHONE = 1;
	static String appKey, channel, pushSecret;
	static int deviceType;
	static boolean logEnabled;

	public static void init(Context context, String appkey, String channelName, int type, String secret) {
		appKey = appkey;
		channel = channelName;
		deviceType = type;
		pushSecret = secret;
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}
}
