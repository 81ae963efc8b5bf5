/*
 * Wire protobuf message that wraps a repeated list of SUser entries under tag 1. The private
 * constructor appends the Builder's users into the message's own ArrayList and then calls
 * setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: users (tag 1) holds SUser entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class SUserList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SUser> DEFAULT_USERS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SUser.class)
	public List<SUser> users = new ArrayList<SUser>();

	public SUserList() {
	}

	private SUserList(Builder builder) {
		// Builder.users is null unless assigned, and addAll(null) would throw
		// NullPointerException, so an unset builder yields an empty users list.
		if (builder.users != null)
			users.addAll(builder.users);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SUserList> {
		private static final long serialVersionUID = 1L;
		public List<SUser> users;

		public Builder() {
		}

		@Override
		public SUserList build() {
			return new SUserList(this);
		}
	}
}
