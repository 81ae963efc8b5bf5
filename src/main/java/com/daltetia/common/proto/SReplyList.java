/*
 * Wraps a repeated sequence of SReply messages for the Wire protobuf runtime: a caller fills
 * Builder.replys, calls build(), and the private constructor copies the entries into the message's
 * own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: replys (tag 1) holds SReply entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class SReplyList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SReply> DEFAULT_REPLYS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SReply.class)
	public List<SReply> replys = new ArrayList<SReply>();

	public SReplyList() {
	}

	private SReplyList(Builder builder) {
		// A null builder list leaves replys as its initial empty ArrayList, so readers see null
		// here only if someone assigns null to the public field.
		if (builder.replys != null)
			replys.addAll(builder.replys);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SReplyList> {
		private static final long serialVersionUID = 1L;
		public List<SReply> replys;

		public Builder() {
		}

		@Override
		public SReplyList build() {
			return new SReplyList(this);
		}
	}
}
