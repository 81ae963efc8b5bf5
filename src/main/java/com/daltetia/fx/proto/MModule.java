/*
 * Describes one module as a text data value plus two INT32 values, style and type; build() copies
 * the three builder fields into a new message without checking them.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: style, type. The other field is text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MModule extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_DATA = "";
	public static final Integer DEFAULT_STYLE = 0;
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String data;
	/**
	 * style and type are boxed, so an absent value reads as null, not 0; a switch on type unboxes
	 * it and throws NullPointerException when it is unset.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer style;
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer type;

	public MModule() {
	}

	private MModule(Builder builder) {
		this.data = builder.data;
		this.style = builder.style;
		this.type = builder.type;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MModule> {
		private static final long serialVersionUID = 1L;
		public String data;
		public Integer style;
		public Integer type;

		public Builder() {
		}

		@Override
		public MModule build() {
			return new MModule(this);
		}
	}
}
