// Stand-in for the customer-service bot SDK (not served by any registry): keeps the access key;
// there is no bot server here.
package com.paradigm.botkit;

import android.content.Context;

public class BotKitClient {
	private static final BotKitClient INSTANCE = new BotKitClient();
	String accessKey;
	boolean debugLog;

	public static BotKitClient getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String key) {
		accessKey = key;
	}

	public void enableDebugLog() {
		debugLog = true;
	}
}
