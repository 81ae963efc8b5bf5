// Stand-in for the Getui push SDK (not served by any registry): keeps the app's push service
// classes; with no push server here the device never gets a client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	Class<?> userService;
	Class<?> intentService;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Only stores the class; Getui's initialize also starts its push service.
	 */
	public void initialize(Context context, Class<?> userServiceClass) {
		userService = userServiceClass;
	}

	public void registerPushIntentService(Context context, Class<?> serviceClass) {
		intentService = serviceClass;
	}

	/** The id the push server gave this device; null while none was given. */
	public String getClientid(Context context) {
		return null;
	}
}
