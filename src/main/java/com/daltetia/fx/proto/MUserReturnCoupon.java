/*
 * Wire message of nine fields, eight strings and the INT32 state at tag 7, built through the
 * nested Builder whose public fields match one to one; build() passes it to the private
 * constructor, which copies each field by reference.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: state. The other 8 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MUserReturnCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_BAGINFO = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_STORELOG = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String bagInfo;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String beginTime;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String price;
	/**
	 * state is the one INT32 field, while price and the time fields are STRING; the boxed Integer
	 * lets an unset state stay null instead of taking DEFAULT_STATE's 0.
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String storeLog;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String storeName;

	public MUserReturnCoupon() {
	}

	/**
	 * Copies run in tag order, from id at tag 1 to storeName at tag 9; a new field needs a tag, a
	 * Builder field and a line here, or build() leaves it null.
	 */
	private MUserReturnCoupon(Builder builder) {
		this.id = builder.id;
		this.bagInfo = builder.bagInfo;
		this.beginTime = builder.beginTime;
		this.endTime = builder.endTime;
		this.img = builder.img;
		this.price = builder.price;
		this.state = builder.state;
		this.storeLog = builder.storeLog;
		this.storeName = builder.storeName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserReturnCoupon> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String bagInfo;
		public String beginTime;
		public String endTime;
		public String img;
		public String price;
		public Integer state;
		public String storeLog;
		public String storeName;

		public Builder() {
		}

		@Override
		public MUserReturnCoupon build() {
			return new MUserReturnCoupon(this);
		}
	}
}
