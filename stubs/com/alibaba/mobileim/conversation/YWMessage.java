// Stand-in for the chat SDK (not served by any registry): a message of a conversation.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.utility.AccountInfoTools;

public abstract class YWMessage {
	private final String authorUserId, authorAppkey;
	private final YWMessageBody body;
	private final int subType;
	private final long time = System.currentTimeMillis() / 1000;

	protected YWMessage(String authorUserId, String authorAppkey, int subType, String content) {
		this.authorUserId = authorUserId;
		this.authorAppkey = authorAppkey;
		this.subType = subType;
		body = new YWMessageBody(content);
	}

	public String getAuthorUserId() {
		return authorUserId;
	}

	public String getAuthorAppkey() {
		return authorAppkey;
	}

	public String getAuthorLongId() {
		return AccountInfoTools.PREFIX + authorUserId;
	}

	/** 0 for text. */
	public int getSubType() {
		return subType;
	}

	public YWMessageBody getMessageBody() {
		return body;
	}

	/** Sending time in seconds. */
	public long getTime() {
		return time;
	}
}
