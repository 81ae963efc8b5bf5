/*
 * Carries one goods summary in eleven optional fields: id, logo, oldPrice, price, rebate,
 * sellCntRate and title as text, and allCnt, hasSn, sellCnt and total as INT32. A Builder collects
 * them and build() hands it to the private constructor, which copies every field straight across,
 * so the built message and the builder refer to the same String and Integer objects.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: allCnt, hasSn, sellCnt, total. The other 7 fields are text. Fields are
 * optional; the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MMiniGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_ALLCNT = 0;
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REBATE = "";
	public static final Integer DEFAULT_SELLCNT = 0;
	public static final String DEFAULT_SELLCNTRATE = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TOTAL = 0;

	/**
	 * Tags run 1 to 11 in declaration order; peers match fields by these numbers, so changing one
	 * breaks exchange with existing encoders.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * All four INT32 fields are boxed; for example sellCnt left unset stays null, and comparing it
	 * with total using > throws NullPointerException on unboxing.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer allCnt;
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer hasSn;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String rebate;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer sellCnt;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String sellCntRate;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer total;

	public MMiniGoods() {
	}

	private MMiniGoods(Builder builder) {
		this.id = builder.id;
		this.allCnt = builder.allCnt;
		this.hasSn = builder.hasSn;
		this.logo = builder.logo;
		this.oldPrice = builder.oldPrice;
		this.price = builder.price;
		this.rebate = builder.rebate;
		this.sellCnt = builder.sellCnt;
		this.sellCntRate = builder.sellCntRate;
		this.title = builder.title;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMiniGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer allCnt;
		public Integer hasSn;
		public String logo;
		public String oldPrice;
		public String price;
		public String rebate;
		public Integer sellCnt;
		public String sellCntRate;
		public String title;
		public Integer total;

		public Builder() {
		}

		@Override
		public MMiniGoods build() {
			return new MMiniGoods(this);
		}
	}
}
