/*
 * Wire protobuf message of three text fields, used as the element of
 * MStoreWuliuPriceList.StoreWuliuPrice. build() copies fullPrice, price and time from the builder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MStoreWuliuPrice extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_FULLPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TIME = "";

	/**
	 * All three values are declared STRING and carry whatever text the sender wrote, so comparing
	 * or adding prices needs parsing that handles null.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String fullPrice;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;

	public MStoreWuliuPrice() {
	}

	private MStoreWuliuPrice(Builder builder) {
		this.fullPrice = builder.fullPrice;
		this.price = builder.price;
		this.time = builder.time;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreWuliuPrice> {
		private static final long serialVersionUID = 1L;
		public String fullPrice;
		public String price;
		public String time;

		public Builder() {
		}

		@Override
		public MStoreWuliuPrice build() {
			return new MStoreWuliuPrice(this);
		}
	}
}
