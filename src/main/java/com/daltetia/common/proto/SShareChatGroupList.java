/*
 * Wraps a repeated list of SShareChatGroup messages under tag 1, built through Builder.group and
 * build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: group (tag 1) holds SShareChatGroup entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SShareChatGroupList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * This constant is never assigned to group, so mutating a message's group cannot touch the
	 * shared default.
	 */
	public static final List<SShareChatGroup> DEFAULT_GROUP = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SShareChatGroup.class)
	public List<SShareChatGroup> group = new ArrayList<SShareChatGroup>();

	public SShareChatGroupList() {
	}

	private SShareChatGroupList(Builder builder) {
		// Copies the entries rather than keeping the builder's list, so a builder reused for
		// another build() does not share its list with earlier messages.
		if (builder.group != null)
			group.addAll(builder.group);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareChatGroupList> {
		private static final long serialVersionUID = 1L;
		public List<SShareChatGroup> group;

		public Builder() {
		}

		@Override
		public SShareChatGroupList build() {
			return new SShareChatGroupList(this);
		}
	}
}
