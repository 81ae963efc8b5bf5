// Stand-in for the chat SDK's UI kit (not served by any registry): intents for its screens, the login
// service and the groups of the in-memory IM.
package com.alibaba.mobileim;

import android.content.Intent;

import com.alibaba.mobileim.login.YWLoginService;
import com.alibaba.mobileim.tribe.YWTribeService;
import com.alibaba.mobileim.ui.WxChattingActvity;

public class YWIMKit {
	private final YWTribeService tribeService = new YWTribeService();

	/** Opens the chat with that user. */
	public Intent getChattingActivityIntent(String userId) {
		return new Intent(YWChannel.getApplication(), WxChattingActvity.class).putExtra("conversationId", userId);
	}

	/** Opens the chat of that group. */
	public Intent getTribeChattingActivityIntent(long tribeId) {
		return new Intent(YWChannel.getApplication(), WxChattingActvity.class).putExtra("extraTribeId", tribeId);
	}

	/** Opens the conversation list. */
	public Intent getConversationActivityIntent() {
		return new Intent(YWChannel.getApplication(), WxChattingActvity.class);
	}

	public YWLoginService getLoginService() {
		return WXAPI.getInstance().getLoginService();
	}

	public YWTribeService getTribeService() {
		return tribeService;
	}
}
