/*
 * Serves as the entry type of MOrderMini.detail, with seven text fields and an INT32 type under
 * tags 1 to 8; the values are set on Builder and copied unchanged into a new message by build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * type is an INT32 code; the other 7 fields are text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MOrderGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_NUM = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String goodsId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String info;
	/**
	 * Declared STRING like oldPrice, so numeric use needs parsing by the caller, and a null value
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String num;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String title;
	/**
	 * Unlike the text fields, type has no DEFAULT_ constant; when unset it is null, so unboxing it
	 * as an int throws NullPointerException.
	 */
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer type;

	public MOrderGoods() {
	}

	private MOrderGoods(Builder builder) {
		this.id = builder.id;
		this.goodsId = builder.goodsId;
		this.img = builder.img;
		this.info = builder.info;
		this.num = builder.num;
		this.oldPrice = builder.oldPrice;
		this.title = builder.title;
		this.type = builder.type;
		// Runs after all eight copies and passes the builder to the base class for any unknown
		// fields it holds.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MOrderGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String goodsId;
		public String img;
		public String info;
		public String num;
		public String oldPrice;
		public String title;
		public Integer type;

		public Builder() {
		}

		@Override
		public MOrderGoods build() {
			return new MOrderGoods(this);
		}
	}
}
