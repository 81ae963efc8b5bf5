/*
 * Holds a comment text and a nickname as a two-field protobuf message; callers either create it
 * empty and assign the public fields, or fill a Builder and call build(), which copies both values
 * into a new message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MGetStoreCommentSon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_COMMENT = "";
	public static final String DEFAULT_NICKNAME = "";

	/**
	 * Tags 1 and 2 identify these fields on the wire, so renumbering them breaks exchange with
	 * anything that already encodes this message.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String comment;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String nickName;

	public MGetStoreCommentSon() {
	}

	private MGetStoreCommentSon(Builder builder) {
		this.comment = builder.comment;
		this.nickName = builder.nickName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGetStoreCommentSon> {
		private static final long serialVersionUID = 1L;
		public String comment;
		public String nickName;

		public Builder() {
		}

		@Override
		public MGetStoreCommentSon build() {
			return new MGetStoreCommentSon(this);
		}
	}
}
