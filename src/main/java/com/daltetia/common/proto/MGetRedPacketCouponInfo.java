/*
 * Carries eleven optional fields as a Wire protobuf message: seven strings and four int32 values,
 * with tags 1 through 11 in declaration order. Construction either fills every field through the
 * public constructor or goes through the Builder, whose build() hands itself to a private
 * constructor that reuses the public one and then calls setBuilder. equals and hashCode both cover
 * all eleven fields in the same order, and hashCode keeps its result in the inherited cache field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MGetRedPacketCouponInfo extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these defaults is applied by a constructor or the Builder; callers reading an absent
	 * field see null and must fall back to the matching constant.
	 */
	public static final String DEFAULT_COUPONID = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_FULL = 0;
	public static final Integer DEFAULT_VALUE = 0;
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_STOREIMG = "";
	public static final Integer DEFAULT_GETTYPE = 0;

	@ProtoField(tag = 1, type = STRING)
	public String couponId;

	@ProtoField(tag = 2, type = STRING)
	public String info;

	/**
	 * full and value are int32 on the wire, so each is held to the 32-bit signed range of the
	 * boxed Integer.
	 */
	@ProtoField(tag = 3, type = INT32)
	public Integer full;

	@ProtoField(tag = 4, type = INT32)
	public Integer value;

	@ProtoField(tag = 5, type = STRING)
	public String img;

	@ProtoField(tag = 6, type = STRING)
	public String storeName;

	@ProtoField(tag = 7, type = STRING)
	public String beginTime;

	@ProtoField(tag = 8, type = STRING)
	public String endTime;

	@ProtoField(tag = 9, type = INT32)
	public Integer type;

	@ProtoField(tag = 10, type = STRING)
	public String storeImg;

	@ProtoField(tag = 11, type = INT32)
	public Integer gettype;

	/**
	 * Stores each argument as given with no checks, so any argument may be null and stays null.
	 */
	public MGetRedPacketCouponInfo(String couponId, String info, Integer full,
			Integer value, String img, String storeName, String beginTime,
			String endTime, Integer type, String storeImg, Integer gettype) {
		this.couponId = couponId;
		this.info = info;
		this.full = full;
		this.value = value;
		this.img = img;
		this.storeName = storeName;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.type = type;
		this.storeImg = storeImg;
		this.gettype = gettype;
	}

	private MGetRedPacketCouponInfo(Builder builder) {
		this(builder.couponId, builder.info, builder.full, builder.value,
				builder.img, builder.storeName, builder.beginTime,
				builder.endTime, builder.type, builder.storeImg, builder.gettype);
		setBuilder(builder);
	}

	public MGetRedPacketCouponInfo() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MGetRedPacketCouponInfo)) {
			return false;
		}
		MGetRedPacketCouponInfo o = (MGetRedPacketCouponInfo) obj;
		// All eleven fields must match, so two messages that differ only in gettype are unequal.
		return equals(couponId, o.couponId) && equals(info, o.info)
				&& equals(full, o.full) && equals(value, o.value)
				&& equals(img, o.img) && equals(storeName, o.storeName)
				&& equals(beginTime, o.beginTime) && equals(endTime, o.endTime)
				&& equals(type, o.type) && equals(storeImg, o.storeImg)
				&& equals(gettype, o.gettype);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked example: with only full = 1 and value = 5 set, result is 0 after couponId and
			// info, then 1, then 1*37+5 = 42, and each of the remaining seven null fields
			// multiplies it by 37 again, wrapping on int overflow.
			result = couponId != null ? couponId.hashCode() : 0;
			result = result * 37 + (info != null ? info.hashCode() : 0);
			result = result * 37 + (full != null ? full.hashCode() : 0);
			result = result * 37 + (value != null ? value.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (storeImg != null ? storeImg.hashCode() : 0);
			result = result * 37 + (gettype != null ? gettype.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MGetRedPacketCouponInfo> {

		private static final long serialVersionUID = 1L;

		public String couponId;

		public String info;

		public Integer full;

		public Integer value;

		public String img;

		public String storeName;

		public String beginTime;

		public String endTime;

		public Integer type;

		public String storeImg;

		public Integer gettype;

		public Builder() {
			super();
		}

		/**
		 * Lets a received message be copied into editable fields; because build() creates a new
		 * instance, the source message itself is left untouched.
		 */
		public Builder(MGetRedPacketCouponInfo message) {
			super(message);
			if (message == null)
				return;
			this.couponId = message.couponId;
			this.info = message.info;
			this.full = message.full;
			this.value = message.value;
			this.img = message.img;
			this.storeName = message.storeName;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.type = message.type;
			this.storeImg = message.storeImg;
			this.gettype = message.gettype;
		}

		@Override
		public MGetRedPacketCouponInfo build() {
			return new MGetRedPacketCouponInfo(this);
		}
	}
}
