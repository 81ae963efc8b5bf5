/*
 * Wire protobuf message of six text fields. build() copies each public builder field into a new
 * instance in the same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 6 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MSysParams extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_PARAM10 = "";
	public static final String DEFAULT_PARAM2 = "";
	public static final String DEFAULT_PARAM4 = "";
	public static final String DEFAULT_PARAM5 = "";
	public static final String DEFAULT_PARAM6 = "";
	public static final String DEFAULT_PARAM9 = "";

	/**
	 * The digits in the names are not the tags: param10 is tag 1, param2 tag 2, param4 tag 3,
	 * param5 tag 4, param6 tag 5 and param9 tag 6, so a sender writing tag 6 fills param9.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String param10;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String param2;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String param4;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String param5;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String param6;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String param9;

	public MSysParams() {
	}

	/**
	 * Every field is copied even when null, so a builder that set only param2 yields a message
	 * whose other five fields are null.
	 */
	private MSysParams(Builder builder) {
		this.param10 = builder.param10;
		this.param2 = builder.param2;
		this.param4 = builder.param4;
		this.param5 = builder.param5;
		this.param6 = builder.param6;
		this.param9 = builder.param9;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSysParams> {
		private static final long serialVersionUID = 1L;
		public String param10;
		public String param2;
		public String param4;
		public String param5;
		public String param6;
		public String param9;

		public Builder() {
		}

		@Override
		public MSysParams build() {
			return new MSysParams(this);
		}
	}
}
