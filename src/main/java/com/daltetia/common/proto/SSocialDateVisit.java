/*
 * Wire protobuf message that pairs a text id (tag 1) with a nested SUser (tag 2). build() hands
 * the Builder to the private constructor, which copies both fields and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Nested message: user. The other field is text. Fields are optional; the constructors do not
 * apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SSocialDateVisit extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * No Datatype is given, because user holds a whole SUser message that stays null until it is
	 * set.
	 */
	@ProtoField(tag = 2)
	public SUser user;

	public SSocialDateVisit() {
	}

	private SSocialDateVisit(Builder builder) {
		this.id = builder.id;
		this.user = builder.user;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateVisit> {
		private static final long serialVersionUID = 1L;
		public String id;
		public SUser user;

		public Builder() {
		}

		@Override
		public SSocialDateVisit build() {
			return new SSocialDateVisit(this);
		}
	}
}
