/*
 * Wire protobuf message holding four text fields and a nested SUser, each bound to a fixed tag by
 * @ProtoField. Callers fill the public Builder fields and call build(), which passes the builder
 * to the private constructor; that constructor copies every field and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Nested message: user. The other 3 fields are text. Fields are optional; the constructors do not
 * apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SSocialDateReply extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TARGETID = "";
	public static final String DEFAULT_TIME = "";

	/**
	 * Tags 1 to 5 fix where each field sits in the encoded bytes, so renumbering or reusing a tag
	 * breaks decoding of data written under the old numbers.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String targetId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;
	/**
	 * No Datatype is given here, unlike the text fields, because the value is a whole SUser
	 * message rather than a scalar.
	 */
	@ProtoField(tag = 4)
	public SUser user;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String content;

	public SSocialDateReply() {
	}

	private SSocialDateReply(Builder builder) {
		this.id = builder.id;
		this.targetId = builder.targetId;
		this.time = builder.time;
		this.user = builder.user;
		this.content = builder.content;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateReply> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String targetId;
		public String time;
		public SUser user;
		public String content;

		public Builder() {
		}

		@Override
		public SSocialDateReply build() {
			return new SSocialDateReply(this);
		}
	}
}
