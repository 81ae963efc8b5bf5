// Stand-in for the chat SDK (not served by any registry): login states, carried as int values.
package com.alibaba.mobileim.login;

public enum YWLoginState {
	logining(1), success(2);

	private final int value;

	YWLoginState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
