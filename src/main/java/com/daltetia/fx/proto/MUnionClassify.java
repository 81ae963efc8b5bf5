/*
 * Holds three text fields, id, img and name, as a Wire protobuf message, created with all fields
 * null by the public constructor or filled through Builder.build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUnionClassify extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;

	public MUnionClassify() {
	}

	/**
	 * Copies the three builder fields by reference, then hands the builder to the Message base
	 * class; unset builder fields arrive as null.
	 */
	private MUnionClassify(Builder builder) {
		this.id = builder.id;
		this.img = builder.img;
		this.name = builder.name;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUnionClassify> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String img;
		public String name;

		public Builder() {
		}

		@Override
		public MUnionClassify build() {
			return new MUnionClassify(this);
		}
	}
}
