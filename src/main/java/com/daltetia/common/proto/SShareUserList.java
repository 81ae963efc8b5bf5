/*
 * Wraps a repeated list of SShareUser entries under tag 1, built from Builder.userList.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: userList (tag 1) holds SShareUser entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SShareUserList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Never assigned to userList, which gets a new ArrayList for each instance, so removing from
	 * one message's list leaves this default and other messages intact.
	 */
	public static final List<SShareUser> DEFAULT_USERLIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SShareUser.class)
	public List<SShareUser> userList = new ArrayList<SShareUser>();

	public SShareUserList() {
	}

	private SShareUserList(Builder builder) {
		// A null builder list yields an empty userList, not null, so loops over it need no null
		// check right after build().
		if (builder.userList != null)
			userList.addAll(builder.userList);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareUserList> {
		private static final long serialVersionUID = 1L;
		public List<SShareUser> userList;

		public Builder() {
		}

		@Override
		public SShareUserList build() {
			return new SShareUserList(this);
		}
	}
}
