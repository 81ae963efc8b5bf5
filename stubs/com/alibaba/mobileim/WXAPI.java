// Stand-in for the chat SDK (not served by any registry): the in-memory IM of this device. It keeps the
// signed-in user, the conversations and contacts, and the profile hooks the app registers.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.util.WxLog;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.gingko.presenter.contact.YWContactManagerImpl;
import com.alibaba.mobileim.lib.presenter.conversation.YWConversationManagerImpl;
import com.alibaba.mobileim.login.YWLoginService;
import com.alibaba.mobileim.utility.AccountInfoTools;

public class WXAPI {
	private static final WXAPI INSTANCE = new WXAPI();
	private final YWLoginService loginService = new YWLoginService();
	private final YWConversationManagerImpl conversationManager = new YWConversationManagerImpl();
	private final YWContactManagerImpl contactService = new YWContactManagerImpl();
	private volatile String loginUserId;
	private String appKey;
	private IYWContactHeadClickCallback contactHeadClickCallback;

	public static WXAPI getInstance() {
		return INSTANCE;
	}

	/** One account is signed in at a time, so only that account can be switched to. */
	public static void switchAccount(String userId) {
		if (!userId.equals(INSTANCE.loginUserId)) {
			WxLog.w("WXAPI", "account not signed in: " + userId);
		}
	}

	/** Null while no user is signed in. */
	public String getLoginUserId() {
		return loginUserId;
	}

	public void setLoginUserId(String userId) {
		loginUserId = userId;
	}

	/** The user id behind the account prefix, as message authors are named. */
	public String getLongLoginUserId() {
		return loginUserId == null ? null : AccountInfoTools.PREFIX + loginUserId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	/** Only the open account system exists here, so there is nothing to switch. */
	public void changeTopAccountType(YWAccountType type) {
	}

	/** This device is its own server. */
	public long getServerTime() {
		return System.currentTimeMillis();
	}

	public IYWContact getWXIMContact(String userId) {
		return contactService.getContact(userId);
	}

	public YWLoginService getLoginService() {
		return loginService;
	}

	public YWLoginService getLoginStateListener() {
		return loginService;
	}

	public IYWConversationService getConversationManager() {
		return conversationManager;
	}

	public YWContactManagerImpl getContactService() {
		return contactService;
	}

	/** Conversations live in memory and never need reloading. */
	public boolean shouldReloadRecent() {
		return false;
	}

	/** Recent messages are always loaded, as they live in memory. */
	public boolean checkLoadRecentMessages() {
		return true;
	}

	public IYWContactHeadClickCallback getContactHeadClickCallback() {
		return contactHeadClickCallback;
	}

	public void setContactHeadClickCallback(IYWContactHeadClickCallback callback) {
		contactHeadClickCallback = callback;
	}

	/** The profile callbacks the app sets: it sets none. */
	public IYWContactProfileCallback getContactProfileCallback() {
		return null;
	}

	public IYWCrossContactProfileCallback getCrossContactProfileCallback() {
		return null;
	}
}
