/*
 * Holds one record of eight text fields and an INT32 isApply as a Wire protobuf message. apply is
 * a separate text field at tag 1, distinct from isApply at tag 4. goodsId and storeId are plain
 * text carried as given.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: isApply. The other 8 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MTyrCenterDetail extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_APPLY = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_IMG = "";
	/**
	 * This is the only numeric default. Because neither constructor applies it, an isApply the
	 * sender left out stays null rather than 0, and unboxing it to int would throw a
	 * NullPointerException.
	 */
	public static final Integer DEFAULT_ISAPPLY = 0;
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String apply;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String goodsId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer isApply;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String storeName;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String total;

	public MTyrCenterDetail() {
	}

	/**
	 * Copies all nine fields from the builder, including isApply as the same Integer reference,
	 * and calls setBuilder only after the last assignment. A builder reused for another build()
	 * yields a separate instance.
	 */
	private MTyrCenterDetail(Builder builder) {
		this.apply = builder.apply;
		this.goodsId = builder.goodsId;
		this.img = builder.img;
		this.isApply = builder.isApply;
		this.price = builder.price;
		this.storeId = builder.storeId;
		this.storeName = builder.storeName;
		this.title = builder.title;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MTyrCenterDetail> {
		private static final long serialVersionUID = 1L;
		public String apply;
		public String goodsId;
		public String img;
		public Integer isApply;
		public String price;
		public String storeId;
		public String storeName;
		public String title;
		public String total;

		public Builder() {
		}

		@Override
		public MTyrCenterDetail build() {
			return new MTyrCenterDetail(this);
		}
	}
}
