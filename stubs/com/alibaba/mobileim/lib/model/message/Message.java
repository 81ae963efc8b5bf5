// Stand-in for the chat SDK (not served by any registry): a text message of the in-memory IM, numbered
// in creation order.
package com.alibaba.mobileim.lib.model.message;

import com.alibaba.mobileim.WXAPI;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.concurrent.atomic.AtomicLong;

public class Message extends YWMessage {
	private static final AtomicLong IDS = new AtomicLong();
	private final long msgId = IDS.incrementAndGet();

	/** A text message written by that user of this app. */
	public Message(String authorUserId, String content) {
		super(authorUserId, WXAPI.getInstance().getAppKey(), 0, content);
	}

	public long getMsgId() {
		return msgId;
	}
}
