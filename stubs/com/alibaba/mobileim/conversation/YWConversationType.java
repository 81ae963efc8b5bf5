// Stand-in for the chat SDK (not served by any registry): kinds of conversation.
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
	P2P(1), SHOP(2), Tribe(3), HJTribe(4), Custom(5);

	private final int value;

	YWConversationType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
