/*
 * Wraps a repeated list of SShareMeetUser profiles under tag 1, filled from Builder.user by
 * build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: user (tag 1) holds SShareMeetUser entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SShareMeetUsers extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept separate from the user field, which starts as a fresh ArrayList for each instance, so
	 * changes to one message's list never reach this default or another message.
	 */
	public static final List<SShareMeetUser> DEFAULT_USER = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SShareMeetUser.class)
	public List<SShareMeetUser> user = new ArrayList<SShareMeetUser>();

	public SShareMeetUsers() {
	}

	private SShareMeetUsers(Builder builder) {
		// Copies the entries, so the message's list stays its own even when the builder is reused.
		if (builder.user != null)
			user.addAll(builder.user);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareMeetUsers> {
		private static final long serialVersionUID = 1L;
		public List<SShareMeetUser> user;

		public Builder() {
		}

		@Override
		public SShareMeetUsers build() {
			return new SShareMeetUsers(this);
		}
	}
}
