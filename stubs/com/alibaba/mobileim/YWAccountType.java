// Stand-in for the chat SDK (not served by any registry): the account systems a user can sign in with.
package com.alibaba.mobileim;

public enum YWAccountType {
	open(2);

	private final int value;

	YWAccountType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/** Null when no type has that value. */
	public static YWAccountType valueOf(int value) {
		for (YWAccountType t : values()) {
			if (t.value == value) {
				return t;
			}
		}
		return null;
	}
}
