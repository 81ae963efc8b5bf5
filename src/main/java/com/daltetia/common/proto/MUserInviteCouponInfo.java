/*
 * Holds id, img and an INT32 total as a three-field protobuf message. Values are set on the
 * Builder and copied in by build(); MUserInviteCouponList groups these entries.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: total. The other 2 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MUserInviteCouponInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	/**
	 * With total unset the field is null, and unboxing it to an int throws NullPointerException.
	 * DEFAULT_TOTAL supplies 0 for that case.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer total;

	public MUserInviteCouponInfo() {
	}

	/**
	 * Copies the three references and then passes the builder to the Message base class; each call
	 * makes a separate instance.
	 */
	private MUserInviteCouponInfo(Builder builder) {
		this.id = builder.id;
		this.img = builder.img;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserInviteCouponInfo> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String img;
		public Integer total;

		public Builder() {
		}

		@Override
		public MUserInviteCouponInfo build() {
			return new MUserInviteCouponInfo(this);
		}
	}
}
