/*
 * Carries one goods comment as a Wire protobuf message: id, content, headImg, imgs, nickName,
 * score and time as text, plus an integer isPraise. Callers fill the Builder fields and call
 * build(), which copies all eight values into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: isPraise. The other 7 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MGoodsComment extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMGS = "";
	public static final Integer DEFAULT_ISPRAISE = 0;
	public static final String DEFAULT_NICKNAME = "";
	/**
	 * score is a STRING here, unlike the INT32 stars in MCartComment, so a value like "4.5"
	 * travels as text and the reader must parse it.
	 */
	public static final String DEFAULT_SCORE = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;
	/**
	 * imgs is a single string, not a repeated field, so this class defines no way to separate
	 * several images within it.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isPraise;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String score;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String time;

	public MGoodsComment() {
	}

	/**
	 * The eight assignments follow tag order. Adding a field requires a matching Builder field and
	 * a copy line here.
	 */
	private MGoodsComment(Builder builder) {
		this.id = builder.id;
		this.content = builder.content;
		this.headImg = builder.headImg;
		this.imgs = builder.imgs;
		this.isPraise = builder.isPraise;
		this.nickName = builder.nickName;
		this.score = builder.score;
		this.time = builder.time;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsComment> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String content;
		public String headImg;
		public String imgs;
		public Integer isPraise;
		public String nickName;
		public String score;
		public String time;

		public Builder() {
		}

		@Override
		public MGoodsComment build() {
			return new MGoodsComment(this);
		}
	}
}
