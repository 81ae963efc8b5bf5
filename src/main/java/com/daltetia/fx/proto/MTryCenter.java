/*
 * Holds one record of six text fields and an INT32 state as a Wire protobuf message. State sits at
 * tag 5 between the text fields, and tags 1 to 7 fix every field's place in the encoding, so
 * renumbering any of them changes what peers decode.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: state. The other 6 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MTryCenter extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_APPLYTIME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	/**
	 * Declared as 0 but never applied, so a missing state reads as null, and unboxing that into an
	 * int would throw a NullPointerException.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String applyTime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String total;

	public MTryCenter() {
	}

	/**
	 * Copies the seven builder fields one to one and calls setBuilder last. Each build() gives a
	 * new MTryCenter with the builder's current values.
	 */
	private MTryCenter(Builder builder) {
		this.id = builder.id;
		this.applyTime = builder.applyTime;
		this.img = builder.img;
		this.price = builder.price;
		this.state = builder.state;
		this.title = builder.title;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MTryCenter> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String applyTime;
		public String img;
		public String price;
		public Integer state;
		public String title;
		public String total;

		public Builder() {
		}

		@Override
		public MTryCenter build() {
			return new MTryCenter(this);
		}
	}
}
