// Stand-in for the chat SDK (not served by any registry): a contact of the in-memory IM.
package com.alibaba.mobileim.contact;

public class YWContact implements IYWContact {
	private final String userId, appKey, showName;

	public YWContact(String userId, String appKey, String showName) {
		this.userId = userId;
		this.appKey = appKey;
		this.showName = showName;
	}

	@Override
	public String getUserId() {
		return userId;
	}

	@Override
	public String getAppKey() {
		return appKey;
	}

	@Override
	public String getShowName() {
		return showName;
	}
}
