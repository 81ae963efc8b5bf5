/*
 * Wraps a repeated list of SShareMessage entries under tag 1, copied from Builder.message when
 * build() runs.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: message (tag 1) holds SShareMessage entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SShareMessageList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * A shared constant, distinct from each instance's message list; this class never sets message
	 * to it.
	 */
	public static final List<SShareMessage> DEFAULT_MESSAGE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SShareMessage.class)
	public List<SShareMessage> message = new ArrayList<SShareMessage>();

	public SShareMessageList() {
	}

	private SShareMessageList(Builder builder) {
		// Entries keep the builder's order: a builder list [a, b] gives message [a, b], and after
		// that the two lists can change independently.
		if (builder.message != null)
			message.addAll(builder.message);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareMessageList> {
		private static final long serialVersionUID = 1L;
		public List<SShareMessage> message;

		public Builder() {
		}

		@Override
		public SShareMessageList build() {
			return new SShareMessageList(this);
		}
	}
}
