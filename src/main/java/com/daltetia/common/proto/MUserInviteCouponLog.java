/*
 * Holds coupon, logo, num, useDay and useTime as a five-field protobuf message, set through the
 * Builder and copied in by build(). MUserInviteCouponLogList gathers these entries in a repeated
 * field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUserInviteCouponLog extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_COUPON = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_NUM = "";
	public static final String DEFAULT_USEDAY = "";
	public static final String DEFAULT_USETIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String coupon;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String logo;
	/**
	 * num is text, unlike total in MUserInviteCouponInfo, so a reader that needs a number must
	 * parse it and handle text that does not parse.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String num;
	/**
	 * useDay and useTime are plain strings, and nothing here checks or enforces any date or time
	 * format.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String useDay;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String useTime;

	public MUserInviteCouponLog() {
	}

	/**
	 * Copies all five references and passes the builder to the Message base class last; a field
	 * added to Builder needs a line here too.
	 */
	private MUserInviteCouponLog(Builder builder) {
		this.coupon = builder.coupon;
		this.logo = builder.logo;
		this.num = builder.num;
		this.useDay = builder.useDay;
		this.useTime = builder.useTime;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserInviteCouponLog> {
		private static final long serialVersionUID = 1L;
		public String coupon;
		public String logo;
		public String num;
		public String useDay;
		public String useTime;

		public Builder() {
		}

		@Override
		public MUserInviteCouponLog build() {
			return new MUserInviteCouponLog(this);
		}
	}
}
