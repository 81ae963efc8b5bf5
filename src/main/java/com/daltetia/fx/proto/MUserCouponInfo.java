/*
 * Wire message of ten string fields, tags 1 to 10 in declaration order, built through the nested
 * Builder whose public fields mirror them one to one. build() is the only caller of the private
 * constructor, which copies each field by reference and then calls setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 10 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUserCouponInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_STATE = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_USERCOUPONID = "";
	public static final String DEFAULT_VALUE = "";

	/**
	 * The tag number identifies each field on the wire and the field name is not sent, so changing
	 * a tag here breaks reading data written with the old tag.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String beginTime;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String full;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String state;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String storeImg;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String storeName;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String userCouponId;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String value;

	public MUserCouponInfo() {
	}

	/**
	 * Adding a field means adding it in three places: on the class with a new tag, on the Builder,
	 * and here; a field missed here stays null after build().
	 */
	private MUserCouponInfo(Builder builder) {
		this.beginTime = builder.beginTime;
		this.endTime = builder.endTime;
		this.full = builder.full;
		this.img = builder.img;
		this.info = builder.info;
		this.state = builder.state;
		this.storeImg = builder.storeImg;
		this.storeName = builder.storeName;
		this.userCouponId = builder.userCouponId;
		this.value = builder.value;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserCouponInfo> {
		private static final long serialVersionUID = 1L;
		public String beginTime;
		public String endTime;
		public String full;
		public String img;
		public String info;
		public String state;
		public String storeImg;
		public String storeName;
		public String userCouponId;
		public String value;

		public Builder() {
		}

		@Override
		public MUserCouponInfo build() {
			return new MUserCouponInfo(this);
		}
	}
}
