// Stand-in for the chat SDK (not served by any registry): login of the in-memory IM. There is no account
// server, so any non-empty user id signs in; answers go through the callback.
package com.alibaba.mobileim.login;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.lib.presenter.conversation.ConversationManager;

public class YWLoginService {
	/** The password is not checked: there is no account server. */
	public void login(String userId, String password, IWxCallback callback) {
		if (TextUtils.isEmpty(userId)) {
			callback.onError(1, "empty user id");
			return;
		}
		WXAPI.getInstance().setLoginUserId(userId);
		callback.onSuccess(userId);
	}

	/** Also drops the signed-out user's conversations. */
	public void logout(IWxCallback callback) {
		WXAPI api = WXAPI.getInstance();
		api.setLoginUserId(null);
		((ConversationManager) api.getConversationManager()).clear();
		callback.onSuccess();
	}

	/** Answers success when a user is signed in, an error otherwise. */
	public void checkLoginState(Activity activity, IWxCallback callback) {
		String userId = WXAPI.getInstance().getLoginUserId();
		if (TextUtils.isEmpty(userId)) {
			callback.onError(2, "not logged in");
		} else {
			callback.onSuccess(userId);
		}
	}
}
