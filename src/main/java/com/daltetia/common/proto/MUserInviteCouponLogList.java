/*
 * Wraps MUserInviteCouponLog entries in one repeated protobuf field named UserInviteCouponLog,
 * which build() fills from the Builder's list of the same name.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: UserInviteCouponLog (tag 1) holds MUserInviteCouponLog entries. Lists start empty and
 * stay mutable, as callers add to and remove from them. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MUserInviteCouponLogList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Made by the Message helper from null and never assigned to the field, which every instance
	 * creates as its own ArrayList.
	 */
	public static final List<MUserInviteCouponLog> DEFAULT_USERINVITECOUPONLOG = immutableCopyOf(null);

	/**
	 * The capitalised field name matches the Builder field, and the constructor copies one into
	 * the other by that name.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserInviteCouponLog.class)
	public List<MUserInviteCouponLog> UserInviteCouponLog = new ArrayList<MUserInviteCouponLog>();

	public MUserInviteCouponLogList() {
	}

	private MUserInviteCouponLogList(Builder builder) {
		// A null builder list leaves the field empty. With four entries set, the message holds
		// those same four objects in the same order, and later edits to the builder list do not
		// reach it.
		if (builder.UserInviteCouponLog != null)
			UserInviteCouponLog.addAll(builder.UserInviteCouponLog);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserInviteCouponLogList> {
		private static final long serialVersionUID = 1L;
		public List<MUserInviteCouponLog> UserInviteCouponLog;

		public Builder() {
		}

		@Override
		public MUserInviteCouponLogList build() {
			return new MUserInviteCouponLogList(this);
		}
	}
}
