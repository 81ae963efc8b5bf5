// Stand-in for the chat SDK (not served by any registry): removes the IM's new-message notification.
package com.alibaba.mobileim.kit.common;

import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.mobileim.YWChannel;

public class IMPushNotificationHandler {
	/** The id IM message notifications are posted under. */
	public static final int NOTIFICATION_ID = 0x4D0;
	private static final IMPushNotificationHandler INSTANCE = new IMPushNotificationHandler();

	public static IMPushNotificationHandler getInstance() {
		return INSTANCE;
	}

	public void cancelNotification() {
		((NotificationManager) YWChannel.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
				.cancel(NOTIFICATION_ID);
	}
}
