/*
 * Wraps one repeated field, list, of SForumNotify entries as a Protocol Buffers message for Wire,
 * filled through Builder.list and build() or directly on the public list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds SForumNotify entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SForumNotifyList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SForumNotify> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SForumNotify.class)
	public List<SForumNotify> list = new ArrayList<SForumNotify>();

	public SForumNotifyList() {
	}

	private SForumNotifyList(Builder builder) {
		// Entries are appended from the builder in order; a null builder list leaves list empty,
		// and later changes to builder.list do not reach the message.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SForumNotifyList> {
		private static final long serialVersionUID = 1L;
		public List<SForumNotify> list;

		public Builder() {
		}

		@Override
		public SForumNotifyList build() {
			return new SForumNotifyList(this);
		}
	}
}
