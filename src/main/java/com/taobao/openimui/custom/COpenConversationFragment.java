/*
 * Fixes the conversation list to the open account type by overriding getAccountType.
 */
package com.taobao.openimui.custom;

import com.alibaba.mobileim.YWAccountType;

/** Conversation list of the open account system. */
public class COpenConversationFragment extends SCWxConversationFragment {
	@Override
	public YWAccountType getAccountType() {
		return YWAccountType.open;
	}
}
