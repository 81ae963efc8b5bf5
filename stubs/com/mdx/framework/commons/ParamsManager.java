// Stand-in for the UI framework com.mdx.framework (not served by any registry): parameters the
// backend sends down at start (self-update keys), kept by name.
package com.mdx.framework.commons;

import java.util.concurrent.ConcurrentHashMap;

public class ParamsManager {
	private static final ConcurrentHashMap<String, String> PARAMS = new ConcurrentHashMap<String, String>();

	public static void put(String key, String value) {
		if (value == null) PARAMS.remove(key);
		else PARAMS.put(key, value);
	}
}
