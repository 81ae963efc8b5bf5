/*
 * Carries eight text fields, including userId and targetId, as a Protocol Buffers message for
 * Wire; they are set on Builder and copied unchanged into the message by build(), and no field
 * depends on another.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 8 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class SReply extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_TARGETNAME = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_USERID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String nickName;
	/**
	 * targetId and targetName are separate fields; nothing here requires both or checks that they
	 * agree, so either can be null alone.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String targetId;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String targetName;
	/**
	 * time is kept as a STRING and not parsed, so its format is set only by whoever fills the
	 * builder.
	 */
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String userId;

	public SReply() {
	}

	private SReply(Builder builder) {
		this.id = builder.id;
		this.content = builder.content;
		this.headImg = builder.headImg;
		this.nickName = builder.nickName;
		this.targetId = builder.targetId;
		this.targetName = builder.targetName;
		this.time = builder.time;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	/**
	 * Builder fields are public and start null; build() may be called again after changing them,
	 * each call yielding a new SReply.
	 */
	public static final class Builder extends Message.Builder<SReply> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String content;
		public String headImg;
		public String nickName;
		public String targetId;
		public String targetName;
		public String time;
		public String userId;

		public Builder() {
		}

		@Override
		public SReply build() {
			return new SReply(this);
		}
	}
}
