// Stand-in for the Umeng share SDK (not served by any registry): keeps the share platforms' keys.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
	static final Map<String, String[]> KEYS = new HashMap<>();

	public static void setWeixin(String appId, String appSecret) {
		KEYS.put("WEIXIN", new String[] { appId, appSecret });
	}

	public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
		KEYS.put("SINA", new String[] { appKey, appSecret, redirectUrl });
	}

	public static void setQQZone(String appId, String appKey) {
		KEYS.put("QQ", new String[] { appId, appKey });
	}
}
