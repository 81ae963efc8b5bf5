/*
 * Wraps a repeated list of SShareChatApply messages; build() reads Builder.list once and copies
 * its elements into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds SShareChatApply entries. Lists start empty and stay mutable.
 */
public final class SShareChatApplyList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SShareChatApply> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SShareChatApply.class)
	public List<SShareChatApply> list = new ArrayList<SShareChatApply>();

	public SShareChatApplyList() {
	}

	private SShareChatApplyList(Builder builder) {
		// addAll copies references into this message's own ArrayList, so adding to or clearing the
		// builder list afterwards leaves the message's list untouched, though the element objects
		// are shared.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareChatApplyList> {
		private static final long serialVersionUID = 1L;
		public List<SShareChatApply> list;

		public Builder() {
		}

		@Override
		public SShareChatApplyList build() {
			return new SShareChatApplyList(this);
		}
	}
}
