/*
 * Wire message with one INT32 field, credit, and nine string fields on tags 1 to 10. Callers
 * either set Builder fields and call build(), whose private constructor copies every reference
 * across in tag order, or fill the public fields of a no-argument instance directly. No field is
 * checked, so a partly filled builder still builds.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: credit. The other 9 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCreditGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_PRICEID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_URL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * credit is the only numeric field; as an INT32 varint, 100 encodes in one byte, while any
	 * negative value takes ten.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer credit;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String goodsId;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String img;
	/**
	 * price and total are STRING, so they travel as text, and nothing here parses them or checks
	 * them as numbers.
	 */
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String priceId;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String total;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String url;

	public MCreditGoods() {
	}

	private MCreditGoods(Builder builder) {
		this.id = builder.id;
		this.credit = builder.credit;
		this.endTime = builder.endTime;
		this.goodsId = builder.goodsId;
		this.img = builder.img;
		this.price = builder.price;
		this.priceId = builder.priceId;
		this.title = builder.title;
		this.total = builder.total;
		this.url = builder.url;
		// Runs after all ten copies and hands the builder to Wire's Message base class, which
		// carries builder-held state, such as unknown fields, into the message.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCreditGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer credit;
		public String endTime;
		public String goodsId;
		public String img;
		public String price;
		public String priceId;
		public String title;
		public String total;
		public String url;

		public Builder() {
		}

		@Override
		public MCreditGoods build() {
			return new MCreditGoods(this);
		}
	}
}
