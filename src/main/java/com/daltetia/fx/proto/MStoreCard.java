/*
 * Holds five text fields as a Wire protobuf message, created empty by the public constructor or
 * populated by Builder.build(). amount travels as text under tag 2, so callers must parse it
 * themselves if they need a number.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MStoreCard extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String amount;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String storeImg;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String storeName;

	public MStoreCard() {
	}

	/**
	 * Assigns each builder field to the matching message field by reference and then hands the
	 * builder to the Message base class. Each build() call yields a new instance with the
	 * builder's current values.
	 */
	private MStoreCard(Builder builder) {
		this.id = builder.id;
		this.amount = builder.amount;
		this.remark = builder.remark;
		this.storeImg = builder.storeImg;
		this.storeName = builder.storeName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCard> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String amount;
		public String remark;
		public String storeImg;
		public String storeName;

		public Builder() {
		}

		@Override
		public MStoreCard build() {
			return new MStoreCard(this);
		}
	}
}
