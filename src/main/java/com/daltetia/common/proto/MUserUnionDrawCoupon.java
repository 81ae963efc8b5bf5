/*
 * Describes one coupon as a six-field protobuf message: five text fields and an INT32 num. Values
 * are set on the Builder and copied in by build(). MUserUnionDrawCouponList gathers these entries
 * in a repeated field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Fields are text except num. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUserUnionDrawCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_ITEM = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_NUM = 0;

	/**
	 * Tags 1 to 6 follow declaration order. Changing a tag breaks decoding of data encoded with
	 * the old number.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String item;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String name;
	/**
	 * num is the one INT32 field, so unlike num in MUserInviteCouponLog it arrives as a number.
	 * Unset it is null, and unboxing it then throws NullPointerException.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer num;

	public MUserUnionDrawCoupon() {
	}

	/**
	 * Copies the six references and passes the builder to the Message base class last; every
	 * build() call produces a separate instance.
	 */
	private MUserUnionDrawCoupon(Builder builder) {
		this.id = builder.id;
		this.img = builder.img;
		this.info = builder.info;
		this.item = builder.item;
		this.name = builder.name;
		this.num = builder.num;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserUnionDrawCoupon> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String img;
		public String info;
		public String item;
		public String name;
		public Integer num;

		public Builder() {
		}

		@Override
		public MUserUnionDrawCoupon build() {
			return new MUserUnionDrawCoupon(this);
		}
	}
}
