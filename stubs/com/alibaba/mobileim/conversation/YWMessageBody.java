// Stand-in for the chat SDK (not served by any registry): the content of a text message.
package com.alibaba.mobileim.conversation;

public class YWMessageBody {
	private final String content;

	public YWMessageBody(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	/** Text messages are their own summary. */
	public String getSummary() {
		return content;
	}
}
