/*
 * Wire message of seven string fields, tags 1 to 7, created through the nested Builder: callers
 * assign its public fields and call build(), which hands the builder to the private constructor
 * for a straight copy before setBuilder is called.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 7 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUserRedPacketReport extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_MAXNUM = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_TOTALAMOUNT = "";
	public static final String DEFAULT_TOTALGIVEAMOUNT = "";
	public static final String DEFAULT_TOTALGIVENUM = "";
	public static final String DEFAULT_TOTALNUM = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String headImg;
	/**
	 * maxNum and the total fields are all STRING on the wire, so they arrive as text and any
	 * arithmetic on them needs parsing by the caller; an absent value is null, not the empty
	 * DEFAULT_.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String maxNum;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String totalAmount;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String totalGiveAmount;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String totalGiveNum;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String totalNum;

	public MUserRedPacketReport() {
	}

	/**
	 * The field copies do not depend on one another, so their order does not matter, but
	 * setBuilder follows them all.
	 */
	private MUserRedPacketReport(Builder builder) {
		this.headImg = builder.headImg;
		this.maxNum = builder.maxNum;
		this.nickName = builder.nickName;
		this.totalAmount = builder.totalAmount;
		this.totalGiveAmount = builder.totalGiveAmount;
		this.totalGiveNum = builder.totalGiveNum;
		this.totalNum = builder.totalNum;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserRedPacketReport> {
		private static final long serialVersionUID = 1L;
		public String headImg;
		public String maxNum;
		public String nickName;
		public String totalAmount;
		public String totalGiveAmount;
		public String totalGiveNum;
		public String totalNum;

		public Builder() {
		}

		@Override
		public MUserRedPacketReport build() {
			return new MUserRedPacketReport(this);
		}
	}
}
