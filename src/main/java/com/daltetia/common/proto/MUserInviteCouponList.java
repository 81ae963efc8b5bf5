/*
 * Wraps MUserInviteCouponInfo entries in one repeated protobuf field named UserInviteCouponInfo.
 * build() appends the Builder's list into the message's own ArrayList.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: UserInviteCouponInfo (tag 1) holds MUserInviteCouponInfo entries. Lists start empty
 * and stay mutable, as callers add to and remove from them. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MUserInviteCouponList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Built by the Message helper from null. The field below never refers to it, because each
	 * instance starts with a fresh ArrayList.
	 */
	public static final List<MUserInviteCouponInfo> DEFAULT_USERINVITECOUPONINFO = immutableCopyOf(null);

	/**
	 * The capitalised field name matches the Builder field of the same name, and the constructor
	 * copies from one to the other by that pairing.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserInviteCouponInfo.class)
	public List<MUserInviteCouponInfo> UserInviteCouponInfo = new ArrayList<MUserInviteCouponInfo>();

	public MUserInviteCouponList() {
	}

	private MUserInviteCouponList(Builder builder) {
		// A null builder list leaves the field empty. Otherwise the same entry objects are
		// appended, so editing an entry after build() is visible through both lists.
		if (builder.UserInviteCouponInfo != null)
			UserInviteCouponInfo.addAll(builder.UserInviteCouponInfo);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserInviteCouponList> {
		private static final long serialVersionUID = 1L;
		public List<MUserInviteCouponInfo> UserInviteCouponInfo;

		public Builder() {
		}

		@Override
		public MUserInviteCouponList build() {
			return new MUserInviteCouponList(this);
		}
	}
}
