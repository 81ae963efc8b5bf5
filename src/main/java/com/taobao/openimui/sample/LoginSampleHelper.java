/*
 * Keeps one YWIMKit for the process. initIMKit binds it to a user and the app key, getIMKit falls
 * back to the SDK's current instance when initIMKit has not run, and login_Sample signs in through
 * that kit's login service.
 */
package com.taobao.openimui.sample;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;

/** Signs the user in to the chat service through the kit's login service. */
public class LoginSampleHelper {
	/** The chat service's app key; a placeholder until the app is registered. */
	public static final String APP_KEY = "YOUR_OPENIM_APP_KEY";
	/**
	 * Eager singleton; TribeSampleHelper reaches the kit through it.
	 */
	private static final LoginSampleHelper INSTANCE = new LoginSampleHelper();
	private YWIMKit imKit;

	public static LoginSampleHelper getInstance() {
		return INSTANCE;
	}

	public void initIMKit(String userId) {
		imKit = YWAPI.getIMKitInstance(userId, APP_KEY);
	}

	public YWIMKit getIMKit() {
		// Without initIMKit, the first call takes the SDK's current instance, and that instance
		// stays cached.
		if (imKit == null) {
			imKit = YWAPI.getIMKitInstance();
		}
		return imKit;
	}

	public void login_Sample(String userId, String password, IWxCallback callback) {
		getIMKit().getLoginService().login(userId, password, callback);
	}
}
