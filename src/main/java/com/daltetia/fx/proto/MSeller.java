/*
 * Holds three text fields as a Wire protobuf message, built either empty through the public
 * constructor or from a filled Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MSeller extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_NICKNAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String nickName;

	public MSeller() {
	}

	/**
	 * Copies id, headImg and nickName from the builder, then passes the builder to the Message
	 * base class. A field never set on the builder arrives here as null.
	 */
	private MSeller(Builder builder) {
		this.id = builder.id;
		this.headImg = builder.headImg;
		this.nickName = builder.nickName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSeller> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String headImg;
		public String nickName;

		public Builder() {
		}

		@Override
		public MSeller build() {
			return new MSeller(this);
		}
	}
}
