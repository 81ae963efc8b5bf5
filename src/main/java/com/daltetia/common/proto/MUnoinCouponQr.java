/*
 * Holds code, info and msg as three protobuf fields, set through the Builder's public fields and
 * then build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUnoinCouponQr extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_MSG = "";

	/**
	 * code is a String here, so compare it as text, not as a number.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String msg;

	public MUnoinCouponQr() {
	}

	/**
	 * Each build() call runs this and returns a new instance, so one Builder can yield several
	 * messages that share the same String values.
	 */
	private MUnoinCouponQr(Builder builder) {
		this.code = builder.code;
		this.info = builder.info;
		this.msg = builder.msg;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUnoinCouponQr> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String info;
		public String msg;

		public Builder() {
		}

		@Override
		public MUnoinCouponQr build() {
			return new MUnoinCouponQr(this);
		}
	}
}
