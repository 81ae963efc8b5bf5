/*
 * Describes one MSecondMall listing as a Wire message with ten tagged fields. A Builder collects
 * the values in public fields; build runs the private constructor, which copies each field one to
 * one in tag order and then passes the builder to the base Message.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: isFocus. The other 9 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MSecondMall extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_INFO = "";
	/**
	 * isFocus is the only boxed Integer here; it stays null when the sender omits it, so unboxing
	 * it without a null check throws NullPointerException.
	 */
	public static final Integer DEFAULT_ISFOCUS = 0;
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_VISITCNT = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer isFocus;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String phone;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String userId;
	/**
	 * visitCnt, like price, travels as text, so counting or comparing needs parsing and must
	 * handle null and non-numeric strings.
	 */
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String visitCnt;

	public MSecondMall() {
	}

	/**
	 * A new field must be added in three places, the tagged field, the Builder field and a copy
	 * line here; if the copy line is missing, built messages leave that field null.
	 */
	private MSecondMall(Builder builder) {
		this.id = builder.id;
		this.imgs = builder.imgs;
		this.info = builder.info;
		this.isFocus = builder.isFocus;
		this.phone = builder.phone;
		this.price = builder.price;
		this.time = builder.time;
		this.title = builder.title;
		this.userId = builder.userId;
		this.visitCnt = builder.visitCnt;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSecondMall> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String imgs;
		public String info;
		public Integer isFocus;
		public String phone;
		public String price;
		public String time;
		public String title;
		public String userId;
		public String visitCnt;

		public Builder() {
		}

		@Override
		public MSecondMall build() {
			return new MSecondMall(this);
		}
	}
}
