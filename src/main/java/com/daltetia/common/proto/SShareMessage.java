/*
 * Carries one message entry as six optional protobuf fields: type as INT32 and five text fields,
 * time among them as a string. build() passes the Builder to the private constructor, which copies
 * each field by reference.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other 5 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SShareMessage extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_TIME = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_USERID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String nickName;
	/**
	 * time is plain text with no format enforced here, so sorting by it compares strings, not
	 * points in time.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String time;
	/**
	 * type is INT32; a switch on msg.type throws NullPointerException when it is unset, so test
	 * for null or use DEFAULT_TYPE, which is 0.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer type;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String userId;

	public SShareMessage() {
	}

	private SShareMessage(Builder builder) {
		this.headImg = builder.headImg;
		this.img = builder.img;
		this.nickName = builder.nickName;
		this.time = builder.time;
		this.type = builder.type;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareMessage> {
		private static final long serialVersionUID = 1L;
		public String headImg;
		public String img;
		public String nickName;
		public String time;
		public Integer type;
		public String userId;

		public Builder() {
		}

		@Override
		public SShareMessage build() {
			return new SShareMessage(this);
		}
	}
}
