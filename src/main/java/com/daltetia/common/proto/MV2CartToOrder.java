/*
 * Gathers the data for one store within an order: repeated MStoreCart entries plus coupon,
 * express, payment, seat, shareRedpacketId, store, time and wuliu fields. build() appends the
 * Builder's cart entries into the message's own list and then copies the twelve scalar values.
 * MV2CartToOrderList carries several of these under its store field, so one request can span
 * several stores.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: cart (tag 1) holds MStoreCart entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. INT32 codes or counts: payType, wuliuType. The other 10 fields are
 * text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class MV2CartToOrder extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Made by the Message helper from null and never assigned to cart, which each instance creates
	 * as its own ArrayList.
	 */
	public static final List<MStoreCart> DEFAULT_CART = immutableCopyOf(null);
	public static final String DEFAULT_COUPONID = "";
	public static final String DEFAULT_EXPRESSID = "";
	public static final String DEFAULT_EXPRESSNAME = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_PAYTYPE = 0;
	public static final String DEFAULT_SEAT = "";
	public static final String DEFAULT_SHAREREDPACKETID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_WULIUKM = "";
	public static final String DEFAULT_WULIUPRICE = "";
	public static final Integer DEFAULT_WULIUTYPE = 0;

	/**
	 * cart is the only repeated field and takes tag 1; the scalar fields follow at tags 2 to 13.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreCart.class)
	public List<MStoreCart> cart = new ArrayList<MStoreCart>();
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String couponId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String expressid;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String expressName;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String info;
	/**
	 * payType and wuliuType are INT32 codes, and nothing here limits their range or defines their
	 * values. Unset they are null, so unboxing one throws NullPointerException.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer payType;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String seat;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String shareRedpacketId;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String time;
	/**
	 * wuliuKm and wuliuPrice are text while wuliuType is INT32, so any arithmetic on the first two
	 * requires parsing them.
	 */
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String wuliuKm;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String wuliuPrice;
	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer wuliuType;

	public MV2CartToOrder() {
	}

	private MV2CartToOrder(Builder builder) {
		// A null builder cart leaves cart empty. With two MStoreCart entries set, cart holds those
		// same two objects, and edits to the builder list afterwards do not reach it.
		if (builder.cart != null)
			cart.addAll(builder.cart);
		this.couponId = builder.couponId;
		this.expressid = builder.expressid;
		this.expressName = builder.expressName;
		this.info = builder.info;
		this.payType = builder.payType;
		this.seat = builder.seat;
		this.shareRedpacketId = builder.shareRedpacketId;
		this.storeId = builder.storeId;
		this.time = builder.time;
		this.wuliuKm = builder.wuliuKm;
		this.wuliuPrice = builder.wuliuPrice;
		this.wuliuType = builder.wuliuType;
		setBuilder(builder);
	}

	/**
	 * Builder fields are public and unchecked, so a message can be built without storeId or cart
	 * entries; any such requirement is left to the reader.
	 */
	public static final class Builder extends Message.Builder<MV2CartToOrder> {
		private static final long serialVersionUID = 1L;
		public List<MStoreCart> cart;
		public String couponId;
		public String expressid;
		public String expressName;
		public String info;
		public Integer payType;
		public String seat;
		public String shareRedpacketId;
		public String storeId;
		public String time;
		public String wuliuKm;
		public String wuliuPrice;
		public Integer wuliuType;

		public Builder() {
		}

		@Override
		public MV2CartToOrder build() {
			return new MV2CartToOrder(this);
		}
	}
}
