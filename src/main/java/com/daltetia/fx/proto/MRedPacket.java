/*
 * Carries one record in sixteen optional fields: id, amount, headImg, img, lat, lng, nickName,
 * redirectContent, remark, startTime and the store fields as text, and isGrab, redirectType and
 * seconds as INT32. A Builder collects values and build() passes it to the private constructor,
 * which copies all sixteen fields by reference in tag order and then calls setBuilder. Nothing is
 * validated, so a message built from a fresh Builder has every field null.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isGrab, redirectType, seconds. The other 13 fields are text. Fields are
 * optional; the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MRedPacket extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_ISGRAB = 0;
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_REDIRECTCONTENT = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_SECONDS = 0;
	public static final String DEFAULT_STARTTIME = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String amount;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	/**
	 * isGrab is an INT32 rather than a boolean, so callers compare numbers; a null isGrab means
	 * unset and unboxing it throws NullPointerException.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isGrab;
	/**
	 * lat and lng are text, so a caller needing coordinates must parse them, for example "31.2"
	 * into a double; an unparsable or null value passes through here unchanged.
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String lat;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String lng;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String redirectContent;
	/**
	 * redirectType is a number while redirectContent is text; the message does not tie them
	 * together, so either can be set without the other.
	 */
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer redirectType;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer seconds;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String startTime;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String storeImg;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String storeName;

	public MRedPacket() {
	}

	/**
	 * Assignments follow tags 1 to 16; adding a field needs a new Builder field, a new assignment
	 * here and an unused tag number, or the value never reaches the message.
	 */
	private MRedPacket(Builder builder) {
		this.id = builder.id;
		this.amount = builder.amount;
		this.headImg = builder.headImg;
		this.img = builder.img;
		this.isGrab = builder.isGrab;
		this.lat = builder.lat;
		this.lng = builder.lng;
		this.nickName = builder.nickName;
		this.redirectContent = builder.redirectContent;
		this.redirectType = builder.redirectType;
		this.remark = builder.remark;
		this.seconds = builder.seconds;
		this.startTime = builder.startTime;
		this.storeId = builder.storeId;
		this.storeImg = builder.storeImg;
		this.storeName = builder.storeName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MRedPacket> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String amount;
		public String headImg;
		public String img;
		public Integer isGrab;
		public String lat;
		public String lng;
		public String nickName;
		public String redirectContent;
		public Integer redirectType;
		public String remark;
		public Integer seconds;
		public String startTime;
		public String storeId;
		public String storeImg;
		public String storeName;

		public Builder() {
		}

		@Override
		public MRedPacket build() {
			return new MRedPacket(this);
		}
	}
}
