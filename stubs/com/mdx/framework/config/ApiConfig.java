// Stand-in for the UI framework com.mdx.framework (not served by any registry): the listener whose
// pairs are appended to every remote call.
package com.mdx.framework.config;

import com.mdx.framework.server.api.OnApiInitListener;

public class ApiConfig {
	private static OnApiInitListener autoApiInitParams;

	public static void setAutoApiInitParams(OnApiInitListener listener) {
		autoApiInitParams = listener;
	}

	public static OnApiInitListener getAutoApiInitParams() {
		return autoApiInitParams;
	}
}
