/*
 * Carries one record of seven optional protobuf fields, six text and one INT32; Builder gathers
 * values in public fields, and build() hands itself to the private constructor, which copies each
 * field across by reference and then passes the builder to setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: state. The other 6 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SShareChatApply extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NAME = "";
	/**
	 * Reading an unset state: msg.state is null, so int s = msg.state throws NullPointerException;
	 * msg.state != null ? msg.state : DEFAULT_STATE yields 0 instead.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_TARGETNAME = "";
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String targetId;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String targetName;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String time;

	public SShareChatApply() {
	}

	private SShareChatApply(Builder builder) {
		this.id = builder.id;
		this.img = builder.img;
		this.name = builder.name;
		this.state = builder.state;
		this.targetId = builder.targetId;
		this.targetName = builder.targetName;
		this.time = builder.time;
		// Runs after every field is copied; build() can be called again later, and each call makes
		// a fresh message from the builder's current values.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareChatApply> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String img;
		public String name;
		public Integer state;
		public String targetId;
		public String targetName;
		public String time;

		public Builder() {
		}

		@Override
		public SShareChatApply build() {
			return new SShareChatApply(this);
		}
	}
}
