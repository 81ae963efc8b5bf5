/*
 * Wire protobuf message that wraps a repeated list of SSocialDateReply entries. When build() runs,
 * the private constructor copies the elements of the Builder's reply list into the message's own
 * ArrayList and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: reply (tag 1) holds SSocialDateReply entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SSocialDateReplyList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SSocialDateReply> DEFAULT_REPLY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SSocialDateReply.class)
	public List<SSocialDateReply> reply = new ArrayList<SSocialDateReply>();

	public SSocialDateReplyList() {
	}

	private SSocialDateReplyList(Builder builder) {
		// Builder.reply starts null, and ArrayList.addAll(null) throws NullPointerException, so
		// this guard leaves the list empty when it was never set. Only references are appended, so
		// a change to one SSocialDateReply shows through both the builder list and the message.
		if (builder.reply != null)
			reply.addAll(builder.reply);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateReplyList> {
		private static final long serialVersionUID = 1L;
		public List<SSocialDateReply> reply;

		public Builder() {
		}

		@Override
		public SSocialDateReplyList build() {
			return new SSocialDateReplyList(this);
		}
	}
}
