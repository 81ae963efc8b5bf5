/*
 * Carries one notification item as a Protocol Buffers message for Wire, with twelve text fields
 * and two INT32 fields, redirectType and type. Every value is set on Builder and assigned one for
 * one by the private constructor that build() invokes; nothing is validated, defaulted or derived
 * from another field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: redirectType, type. The other 12 fields are text. Fields are optional;
 * the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SForumNotify extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_REDIRECTID = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_TARGETNICKNAME = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TOPICID = "";
	public static final String DEFAULT_TOPICIMGS = "";
	public static final String DEFAULT_TOPICTITLE = "";
	/**
	 * type and redirectType are the only numeric fields; both stay null when unset, and a switch
	 * on a null Integer throws NullPointerException, so check for null first.
	 */
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_USERID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String nickName;
	/**
	 * The message never requires redirectId and redirectType to be set together; either can be
	 * null alone.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String redirectId;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer redirectType;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String targetId;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String targetNickName;
	/**
	 * time is a STRING, so its format is whatever the sender wrote; the message does not parse it.
	 */
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String topicId;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String topicImgs;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String topicTitle;
	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer type;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String userId;

	public SForumNotify() {
	}

	/**
	 * Assignments follow tag order, 1 to 14, but each line reads only its own builder field, so
	 * their order carries no dependency.
	 */
	private SForumNotify(Builder builder) {
		this.content = builder.content;
		this.headImg = builder.headImg;
		this.imgs = builder.imgs;
		this.nickName = builder.nickName;
		this.redirectId = builder.redirectId;
		this.redirectType = builder.redirectType;
		this.targetId = builder.targetId;
		this.targetNickName = builder.targetNickName;
		this.time = builder.time;
		this.topicId = builder.topicId;
		this.topicImgs = builder.topicImgs;
		this.topicTitle = builder.topicTitle;
		this.type = builder.type;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SForumNotify> {
		private static final long serialVersionUID = 1L;
		public String content;
		public String headImg;
		public String imgs;
		public String nickName;
		public String redirectId;
		public Integer redirectType;
		public String targetId;
		public String targetNickName;
		public String time;
		public String topicId;
		public String topicImgs;
		public String topicTitle;
		public Integer type;
		public String userId;

		public Builder() {
		}

		/**
		 * Repeated build() calls on one builder give distinct messages with equal field values.
		 */
		@Override
		public SForumNotify build() {
			return new SForumNotify(this);
		}
	}
}
