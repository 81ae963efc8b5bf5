/*
 * Wire protobuf message used as the element of MShoppingCartList.cart, combining text fields, two
 * nested messages and three repeated fields. build() runs the private constructor, which copies
 * scalars and nested references straight from the builder and appends each non-null builder list
 * into the list this instance already owns. It then hands the builder to the Message base. Nothing
 * is validated on the way, so a half-filled builder yields a half-filled cart.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: express (tag 2) holds MExpress entries; goods (tag 4) holds MCart entries; payType
 * (tag 12) holds Integer entries. Lists start empty and stay mutable, as callers add to and
 * remove from them. Nested messages: coupon, time. INT32 codes or counts: fullCut, isSeat,
 * isTime, isVip, newCut. The other 10 fields are text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MShoppingCart extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MExpress> DEFAULT_EXPRESS = immutableCopyOf(null);
	public static final Integer DEFAULT_FULLCUT = 0;
	public static final List<MCart> DEFAULT_GOODS = immutableCopyOf(null);
	public static final String DEFAULT_GOODSNUM = "";
	public static final Integer DEFAULT_ISSEAT = 0;
	public static final Integer DEFAULT_ISTIME = 0;
	public static final Integer DEFAULT_ISVIP = 0;
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_LNG = "";
	public static final Integer DEFAULT_NEWCUT = 0;
	public static final List<Integer> DEFAULT_PAYTYPE = immutableCopyOf(null);
	public static final String DEFAULT_SEAT = "";
	public static final String DEFAULT_SHAREREDPACKETAMOUT = "";
	public static final String DEFAULT_SHAREREDPACKETID = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TOTAL = "";

	/**
	 * coupon is held by reference: build() copies the builder's MCoupon pointer, so changing that
	 * MCoupon after build() also changes what this cart carries; the same holds for time.
	 */
	@ProtoField(tag = 1)
	public MCoupon coupon;
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MExpress.class)
	public List<MExpress> express = new ArrayList<MExpress>();
	/**
	 * The INT32 flags and amounts arrive as null when left unset on the builder, so compare them
	 * with equals or check for null before unboxing.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer fullCut;
	@ProtoField(tag = 4, label = Label.REPEATED, messageType = MCart.class)
	public List<MCart> goods = new ArrayList<MCart>();
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String goodsNum;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer isSeat;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer isTime;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer isVip;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String lat;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String lng;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer newCut;
	/**
	 * Each payType element is an Integer. A builder list of [1, 3] keeps both values in order, and
	 * a duplicate such as [2, 2] is kept twice, since addAll filters nothing.
	 */
	@ProtoField(tag = 12, type = Datatype.INT32, label = Label.REPEATED)
	public List<Integer> payType = new ArrayList<Integer>();
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String seat;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String shareRedpacketAmout;
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String shareRedpacketId;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 17, type = Datatype.STRING)
	public String storeImg;
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String storeName;
	@ProtoField(tag = 19)
	public MExpressTime time;
	/**
	 * total is declared STRING here, unlike the INT32 total of MScPriceList, so arithmetic on it
	 * needs parsing that copes with null or non-numeric text.
	 */
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String total;

	public MShoppingCart() {
	}

	private MShoppingCart(Builder builder) {
		this.coupon = builder.coupon;
		// A null builder list leaves this instance's list empty, never null. A non-null one is
		// copied, so later edits to the builder's list do not touch this cart.
		if (builder.express != null)
			express.addAll(builder.express);
		this.fullCut = builder.fullCut;
		if (builder.goods != null)
			goods.addAll(builder.goods);
		this.goodsNum = builder.goodsNum;
		this.isSeat = builder.isSeat;
		this.isTime = builder.isTime;
		this.isVip = builder.isVip;
		this.lat = builder.lat;
		this.lng = builder.lng;
		this.newCut = builder.newCut;
		if (builder.payType != null)
			payType.addAll(builder.payType);
		this.seat = builder.seat;
		this.shareRedpacketAmout = builder.shareRedpacketAmout;
		this.shareRedpacketId = builder.shareRedpacketId;
		this.storeId = builder.storeId;
		this.storeImg = builder.storeImg;
		this.storeName = builder.storeName;
		this.time = builder.time;
		this.total = builder.total;
		setBuilder(builder);
	}

	/**
	 * The Builder has public fields and no checks. build() does not clear them, so each call
	 * produces a new cart that shares the builder's nested objects.
	 */
	public static final class Builder extends Message.Builder<MShoppingCart> {
		private static final long serialVersionUID = 1L;
		public MCoupon coupon;
		public List<MExpress> express;
		public Integer fullCut;
		public List<MCart> goods;
		public String goodsNum;
		public Integer isSeat;
		public Integer isTime;
		public Integer isVip;
		public String lat;
		public String lng;
		public Integer newCut;
		public List<Integer> payType;
		public String seat;
		public String shareRedpacketAmout;
		public String shareRedpacketId;
		public String storeId;
		public String storeImg;
		public String storeName;
		public MExpressTime time;
		public String total;

		public Builder() {
		}

		@Override
		public MShoppingCart build() {
			return new MShoppingCart(this);
		}
	}
}
