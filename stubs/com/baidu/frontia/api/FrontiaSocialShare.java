// Stand-in for the Baidu Frontia SDK (not served by any registry): keeps the share clients; no share
// platform is reachable here, so a shown share ends as cancelled (reported on the main thread).
package com.baidu.frontia.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FrontiaSocialShare {
	public enum FrontiaTheme {
		DARK
	}

	Context context;
	final Map<String, String> clientIds = new HashMap<>(), clientNames = new HashMap<>();

	public void setContext(Context context) {
		this.context = context;
	}

	public void setClientId(String mediaType, String clientId) {
		clientIds.put(mediaType, clientId);
	}

	public void setClientName(String mediaType, String clientName) {
		clientNames.put(mediaType, clientName);
	}

	/**
	 * Here parent, content and theme are ignored and no panel appears, while Frontia's show opens
	 * its share menu over parent.
	 */
	public void show(View parent, FrontiaSocialShareContent content, FrontiaTheme theme,
			final FrontiaSocialShareListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onCancel();
			}
		});
	}
}
