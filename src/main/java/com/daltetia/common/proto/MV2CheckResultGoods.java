/*
 * Holds an INT32 code and a goodsname text field as a two-field protobuf message, set on the
 * Builder and copied in by build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: code. The other field is text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MV2CheckResultGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final Integer DEFAULT_CODE = 0;
	public static final String DEFAULT_GOODSNAME = "";

	/**
	 * code is INT32 here, while MUnoinCouponQr and MV2CateStores carry code as text, so comparing
	 * codes across these messages needs a conversion; unset it is null.
	 */
	@ProtoField(tag = 1, type = Datatype.INT32)
	public Integer code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String goodsname;

	public MV2CheckResultGoods() {
	}

	/**
	 * Copies both references, then passes the builder to the Message base class.
	 */
	private MV2CheckResultGoods(Builder builder) {
		this.code = builder.code;
		this.goodsname = builder.goodsname;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2CheckResultGoods> {
		private static final long serialVersionUID = 1L;
		public Integer code;
		public String goodsname;

		public Builder() {
		}

		@Override
		public MV2CheckResultGoods build() {
			return new MV2CheckResultGoods(this);
		}
	}
}
