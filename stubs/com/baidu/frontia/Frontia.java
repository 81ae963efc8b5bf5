// Stand-in for the Baidu Frontia SDK (not served by any registry): keeps the API key and hands out
// the social share panel.
package com.baidu.frontia;

import android.content.Context;

import com.baidu.frontia.api.FrontiaSocialShare;

public class Frontia {
	static String apiKey;

	public static boolean init(Context context, String key) {
		apiKey = key;
		return true;
	}

	public static FrontiaSocialShare getSocialShare() {
		return new FrontiaSocialShare();
	}
}
