/*
 * Hooks the app into the chat library's head-tap event: the callback ignores appKey, passes only
 * userId to F.onPersonMsgInfoClick and returns no Intent.
 */
package com.taobao.openimui.sample;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.taobao.openimui.F;

public class UserProfileSampleHelper {
	/** A tap on a chat user's head opens the app's profile of that user (F.onPersonMsgInfoClick). */
	public static void initProfileCallback(Activity activity) {
		WXAPI.getInstance().setContactHeadClickCallback(new IYWContactHeadClickCallback() {
			@Override
			public Intent onShowProfileActivity(String userId, String appKey) {
				// When no handler is set, a tap reaches nothing here.
				if (F.onPersonMsgInfoClick != null) {
					F.onPersonMsgInfoClick.OnPersonMsgInfoClick(userId);
				}
				return null;
			}
		});
	}
}
