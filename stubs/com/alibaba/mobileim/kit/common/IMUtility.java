// Stand-in for the chat SDK (not served by any registry): contact look-up and host-app checks.
package com.alibaba.mobileim.kit.common;

import android.content.Context;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.contact.IYWContact;

public class IMUtility {
	/** The profile of a user the IM has met, or null. */
	public static IYWContact getContactProfileInfo(String userId, String appKey) {
		return WXAPI.getInstance().getContactService().getContact(userId);
	}

	/** True when the IM runs inside another company's app rather than its own client. */
	public static boolean isThirdAppActivity(Context context) {
		return !context.getPackageName().startsWith("com.alibaba.mobileim");
	}

	/** True inside the travel host app, whose restored screens must close. */
	public static boolean isTrip(Context context) {
		return context.getPackageName().endsWith(".trip");
	}
}
