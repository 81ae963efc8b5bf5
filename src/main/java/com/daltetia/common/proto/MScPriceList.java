/*
 * Wire protobuf message with a builder: callers fill the public Builder fields, and build() passes
 * the builder to the private constructor, which copies each field over and then hands the builder
 * to the Message base.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: total. The other 2 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MScPriceList extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_SNS = "";
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String sns;
	/**
	 * total is an INT32 held as Integer, so an unset value is null, not 0; unboxing it straight
	 * into an int throws NullPointerException.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer total;

	public MScPriceList() {
	}

	private MScPriceList(Builder builder) {
		this.price = builder.price;
		this.sns = builder.sns;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MScPriceList> {
		private static final long serialVersionUID = 1L;
		public String price;
		public String sns;
		public Integer total;

		public Builder() {
		}

		@Override
		public MScPriceList build() {
			return new MScPriceList(this);
		}
	}
}
