/*
 * Holds one cart entry as a Wire protobuf message: ids, prices, image, info, sns and title as
 * text, plus the integer fields hasSn, isExist, max, num and total. Callers set the public Builder
 * fields and call build(). The private constructor copies all thirteen values by reference and
 * then hands the builder to the base class through setBuilder. Prices travel as strings, so any
 * arithmetic on them happens outside this class.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: hasSn, isExist, max, num, total. The other 8 fields are text. Fields are
 * optional; the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCart extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_GOODSID = "";
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final String DEFAULT_NOWPRICE = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_SNS = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String goodsId;
	/**
	 * Integer rather than int, so null (unset) stays distinct from an explicit 0, and unboxing an
	 * unset value throws NullPointerException.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer hasSn;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer isExist;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer max;
	/**
	 * nowPrice and oldPrice are STRING on the wire, not numbers; a price such as "12.50" is
	 * carried as exactly that text.
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String nowPrice;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer num;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String sns;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 13, type = Datatype.INT32)
	public Integer total;

	public MCart() {
	}

	/**
	 * Fields are copied one by one in tag order. A new field needs a line here and a matching
	 * Builder field, or build() will not carry its value into the message.
	 */
	private MCart(Builder builder) {
		this.id = builder.id;
		this.goodsId = builder.goodsId;
		this.hasSn = builder.hasSn;
		this.img = builder.img;
		this.info = builder.info;
		this.isExist = builder.isExist;
		this.max = builder.max;
		this.nowPrice = builder.nowPrice;
		this.num = builder.num;
		this.oldPrice = builder.oldPrice;
		this.sns = builder.sns;
		this.title = builder.title;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCart> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String goodsId;
		public Integer hasSn;
		public String img;
		public String info;
		public Integer isExist;
		public Integer max;
		public String nowPrice;
		public Integer num;
		public String oldPrice;
		public String sns;
		public String title;
		public Integer total;

		public Builder() {
		}

		@Override
		public MCart build() {
			return new MCart(this);
		}
	}
}
