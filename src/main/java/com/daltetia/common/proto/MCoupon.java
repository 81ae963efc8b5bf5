/*
 * Describes one coupon as a Wire protobuf message: id, beginTime, endTime, full, img, info,
 * storeName, styleParam, total, userCouponId and value as text, plus an integer type. The Builder
 * collects the values, and build() passes them by reference into a new message before calling
 * setBuilder. Times and amounts are plain strings; the class neither parses nor checks them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other 11 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_STYLEPARAM = "";
	/**
	 * Unlike MCart.total, total here is a STRING field, so its default is the empty string rather
	 * than 0.
	 */
	public static final String DEFAULT_TOTAL = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_USERCOUPONID = "";
	public static final String DEFAULT_VALUE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String beginTime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String full;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String storeName;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String styleParam;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String total;
	/**
	 * type is the only integer field. A null type means unset, which is distinct from 0, so
	 * callers should test for null before unboxing.
	 */
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer type;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String userCouponId;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String value;

	public MCoupon() {
	}

	/**
	 * Assignments follow tag order 1 to 12, and each builder field is read once. Reassigning a
	 * Builder field after build() therefore leaves this message unchanged.
	 */
	private MCoupon(Builder builder) {
		this.id = builder.id;
		this.beginTime = builder.beginTime;
		this.endTime = builder.endTime;
		this.full = builder.full;
		this.img = builder.img;
		this.info = builder.info;
		this.storeName = builder.storeName;
		this.styleParam = builder.styleParam;
		this.total = builder.total;
		this.type = builder.type;
		this.userCouponId = builder.userCouponId;
		this.value = builder.value;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCoupon> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String beginTime;
		public String endTime;
		public String full;
		public String img;
		public String info;
		public String storeName;
		public String styleParam;
		public String total;
		public Integer type;
		public String userCouponId;
		public String value;

		public Builder() {
		}

		@Override
		public MCoupon build() {
			return new MCoupon(this);
		}
	}
}
