/*
 * Holds one record of twelve STRING fields under tags 1 to 12, in declared order; a caller sets
 * the matching public fields on Builder, and build() copies each one unchanged into a new message
 * through the private constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 12 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MMarketInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_COMMENTNUM = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATTIME = "";
	public static final String DEFAULT_IMGLIST = "";
	public static final String DEFAULT_MARKETTYPEID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_TAG = "";
	public static final String DEFAULT_TAGNAME = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_USERID = "";
	public static final String DEFAULT_USERLOG = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * Declared as STRING, so any numeric use needs parsing by the caller, and
	 * Integer.parseInt(null) throws NumberFormatException.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String commentNum;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String creatTime;
	/**
	 * A single STRING field, not a repeated one, so the wire format carries it as one value.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String imgList;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String marketTypeId;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String nickName;
	/**
	 * The Java field named tag is the protobuf field with tag number 8; the two uses of the word
	 * are unrelated.
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String tag;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String tagName;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String userId;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String userLog;

	public MMarketInfo() {
	}

	/**
	 * Copies all twelve fields by reference with no checks, so unset builder fields give null
	 * message fields; setBuilder then passes the builder to the base class for its unknown fields.
	 */
	private MMarketInfo(Builder builder) {
		this.id = builder.id;
		this.commentNum = builder.commentNum;
		this.content = builder.content;
		this.creatTime = builder.creatTime;
		this.imgList = builder.imgList;
		this.marketTypeId = builder.marketTypeId;
		this.nickName = builder.nickName;
		this.tag = builder.tag;
		this.tagName = builder.tagName;
		this.title = builder.title;
		this.userId = builder.userId;
		this.userLog = builder.userLog;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketInfo> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String commentNum;
		public String content;
		public String creatTime;
		public String imgList;
		public String marketTypeId;
		public String nickName;
		public String tag;
		public String tagName;
		public String title;
		public String userId;
		public String userLog;

		public Builder() {
		}

		@Override
		public MMarketInfo build() {
			return new MMarketInfo(this);
		}
	}
}
