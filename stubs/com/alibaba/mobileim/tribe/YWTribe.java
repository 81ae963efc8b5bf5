// Stand-in for the chat SDK (not served by any registry): a chat group.
package com.alibaba.mobileim.tribe;

public class YWTribe {
	private final long tribeId;
	private final String tribeName;

	public YWTribe(long tribeId, String tribeName) {
		this.tribeId = tribeId;
		this.tribeName = tribeName;
	}

	public long getTribeId() {
		return tribeId;
	}

	public String getTribeName() {
		return tribeName;
	}
}
