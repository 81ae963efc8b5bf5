// Stand-in for the chat SDK (not served by any registry): gives SDK code the host application and its
// resources.
package com.alibaba.mobileim;

import android.app.Application;
import android.content.res.Resources;

public class YWChannel {
	private static Application application;

	/** The SDK is never handed the application, so it asks the running process for it. */
	public static synchronized Application getApplication() {
		if (application == null) {
			try {
				application = (Application) Class.forName("android.app.ActivityThread")
						.getMethod("currentApplication").invoke(null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return application;
	}

	public static Resources getResources() {
		return getApplication().getResources();
	}

	/** Returns 0 when the host app has no resource of that type and name. */
	public static int getIdByName(String type, String name) {
		Application app = getApplication();
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}
}
