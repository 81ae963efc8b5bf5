/*
 * Overrides getAccountType to return null instead of a fixed account type.
 */
package com.taobao.openimui.custom;

import com.alibaba.mobileim.YWAccountType;

/** Conversation list of the account type the activity was given; it has no type of its own. */
public class CTBConversationFragment extends SCWxConversationFragment {
	@Override
	public YWAccountType getAccountType() {
		return null;
	}
}
