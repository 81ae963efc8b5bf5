/*
 * Pairs a serial string with an integer state in a Wire protobuf message; MGoodsCodeList groups
 * these.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: state. The other field is text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MGoodsCode extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_SERIAL = "";
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String serial;
	/**
	 * state is an Integer: null means unset, 0 is an explicit value, and unboxing a null state
	 * throws NullPointerException.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer state;

	public MGoodsCode() {
	}

	/**
	 * Both values are copied by reference before setBuilder is called.
	 */
	private MGoodsCode(Builder builder) {
		this.serial = builder.serial;
		this.state = builder.state;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsCode> {
		private static final long serialVersionUID = 1L;
		public String serial;
		public Integer state;

		public Builder() {
		}

		@Override
		public MGoodsCode build() {
			return new MGoodsCode(this);
		}
	}
}
