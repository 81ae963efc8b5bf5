/*
 * Describes one user entry of thirteen optional protobuf fields: five INT32 (isHate, isPraise,
 * praiseCnt, replyCnt, sex) and eight text. Builder collects values in public fields; build()
 * hands it to the private constructor, which copies each field by reference and then calls
 * setBuilder. No field is derived from another, so praiseCnt and replyCnt are stored exactly as
 * given.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isHate, isPraise, praiseCnt, replyCnt, sex. The other 8 fields are text.
 * Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset field stays
 * null.
 */
public final class SShareUser extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_ISHATE = 0;
	public static final Integer DEFAULT_ISPRAISE = 0;
	public static final String DEFAULT_ITEMID = "";
	public static final String DEFAULT_ITEMNAME = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final Integer DEFAULT_PRAISECNT = 0;
	/**
	 * replyCnt here is an Integer, while SSocialDate.replyCnt is a String, so copying between the
	 * two needs Integer.parseInt or String.valueOf.
	 */
	public static final Integer DEFAULT_REPLYCNT = 0;
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_USERID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String info;
	/**
	 * isHate and isPraise are INT32, not booleans, so any integer fits; reading one means
	 * comparing it against a number rather than testing it as true or false.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isHate;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer isPraise;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String itemId;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String itemName;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String nickName;
	/**
	 * Counts are signed INT32: nothing here stops a negative value, and praiseCnt + 1 on an unset
	 * field throws NullPointerException from unboxing.
	 */
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer praiseCnt;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer replyCnt;
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String userId;

	public SShareUser() {
	}

	/**
	 * A builder left untouched gives a message whose thirteen fields are all null, the same as the
	 * public no-argument constructor.
	 */
	private SShareUser(Builder builder) {
		this.id = builder.id;
		this.headImg = builder.headImg;
		this.img = builder.img;
		this.info = builder.info;
		this.isHate = builder.isHate;
		this.isPraise = builder.isPraise;
		this.itemId = builder.itemId;
		this.itemName = builder.itemName;
		this.nickName = builder.nickName;
		this.praiseCnt = builder.praiseCnt;
		this.replyCnt = builder.replyCnt;
		this.sex = builder.sex;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareUser> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String headImg;
		public String img;
		public String info;
		public Integer isHate;
		public Integer isPraise;
		public String itemId;
		public String itemName;
		public String nickName;
		public Integer praiseCnt;
		public Integer replyCnt;
		public Integer sex;
		public String userId;

		public Builder() {
		}

		@Override
		public SShareUser build() {
			return new SShareUser(this);
		}
	}
}
