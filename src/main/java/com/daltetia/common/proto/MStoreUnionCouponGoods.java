/*
 * Wire protobuf message of nine text fields, used as the element of
 * MStoreUnionCouponGoodsList.list. build() copies each builder field into a new instance without
 * checking or converting any of them.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 9 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MStoreUnionCouponGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_COTNENT = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_NUM = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * cotnent keeps this spelling in the constant, the field and the builder. Only tag 2 is
	 * encoded, so the Java name can change in all three places without affecting encoded data, but
	 * the tag cannot.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String cotnent;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String name;
	/**
	 * num and price are declared STRING, so counting or arithmetic on them needs parsing that
	 * handles null.
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String num;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String price;
	/**
	 * storeid is in lower case here, unlike storeId in MShoppingCart and MStoreKm, so code moving
	 * a value between these classes must use each class's own field name.
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String storeid;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String storename;

	public MStoreUnionCouponGoods() {
	}

	private MStoreUnionCouponGoods(Builder builder) {
		this.id = builder.id;
		this.cotnent = builder.cotnent;
		this.imgs = builder.imgs;
		this.info = builder.info;
		this.name = builder.name;
		this.num = builder.num;
		this.price = builder.price;
		this.storeid = builder.storeid;
		this.storename = builder.storename;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreUnionCouponGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String cotnent;
		public String imgs;
		public String info;
		public String name;
		public String num;
		public String price;
		public String storeid;
		public String storename;

		public Builder() {
		}

		@Override
		public MStoreUnionCouponGoods build() {
			return new MStoreUnionCouponGoods(this);
		}
	}
}
