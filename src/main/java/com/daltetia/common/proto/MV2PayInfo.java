/*
 * Carries six text fields and one INT32 field, userlevel, as a Protocol Buffers message for Wire.
 * Values are set on Builder and copied one for one into the message by build(); no field is
 * checked or converted on the way.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: userlevel. The other 6 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MV2PayInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_DISCOUNTMONEY = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REDPACK = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	/**
	 * The Integer field is boxed, so userlevel read from an unset message is null, not this 0;
	 * unboxing it into an int throws NullPointerException.
	 */
	public static final Integer DEFAULT_USERLEVEL = 0;

	/**
	 * Tag numbers, not field names, identify each value in the encoded bytes, so renaming a field
	 * keeps the encoding while changing a tag breaks it for existing readers.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String discountMoney;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String redpack;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String storeName;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer userlevel;

	public MV2PayInfo() {
	}

	private MV2PayInfo(Builder builder) {
		this.id = builder.id;
		this.discountMoney = builder.discountMoney;
		this.price = builder.price;
		this.redpack = builder.redpack;
		this.storeId = builder.storeId;
		this.storeName = builder.storeName;
		this.userlevel = builder.userlevel;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2PayInfo> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String discountMoney;
		public String price;
		public String redpack;
		public String storeId;
		public String storeName;
		public Integer userlevel;

		public Builder() {
		}

		@Override
		public MV2PayInfo build() {
			return new MV2PayInfo(this);
		}
	}
}
