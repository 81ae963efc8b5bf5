/*
 * Wire message of sixteen fields: thirteen strings, two INT32 values (isPraise at tag 6, type at
 * tag 15) and a repeated MMiniGoods list at tag 3. Callers fill the public fields of the nested
 * Builder and call build(), which hands the builder to the private constructor. That constructor
 * copies every field in tag order, the goods list element by element and the rest by reference,
 * and calls setBuilder last.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: goods (tag 3) holds MMiniGoods entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 codes or counts: isPraise, type. The other 13 fields
 * are text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class MWeitao extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_COLLECTCNT = "";
	public static final List<MMiniGoods> DEFAULT_GOODS = immutableCopyOf(null);
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_ISPRAISE = 0;
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRAISECNT = "";
	public static final String DEFAULT_REPLYCNT = "";
	public static final String DEFAULT_SIGN = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_VISITS = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String collectCnt;
	/**
	 * The one repeated field sits at tag 3 between string fields; it starts as an empty ArrayList,
	 * so a freshly made message has an empty list here rather than null, unlike the scalar fields.
	 */
	@ProtoField(tag = 3, label = Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> goods = new ArrayList<MMiniGoods>();
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String info;
	/**
	 * collectCnt, praiseCnt, replyCnt and visits are STRING, while isPraise and type are INT32
	 * boxed as Integer, so unset values stay null rather than taking the DEFAULT_ 0.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer isPraise;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String praiseCnt;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String replyCnt;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String sign;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 15, type = Datatype.INT32)
	public Integer type;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String visits;

	public MWeitao() {
	}

	private MWeitao(Builder builder) {
		this.id = builder.id;
		this.collectCnt = builder.collectCnt;
		// A null Builder.goods is skipped, so the list stays empty; otherwise addAll copies the
		// entries, keeping the message's list separate from the builder's.
		if (builder.goods != null)
			goods.addAll(builder.goods);
		this.img = builder.img;
		this.info = builder.info;
		this.isPraise = builder.isPraise;
		this.logo = builder.logo;
		this.name = builder.name;
		this.praiseCnt = builder.praiseCnt;
		this.replyCnt = builder.replyCnt;
		this.sign = builder.sign;
		this.storeId = builder.storeId;
		this.time = builder.time;
		this.title = builder.title;
		this.type = builder.type;
		this.visits = builder.visits;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MWeitao> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String collectCnt;
		/**
		 * Starts null, unlike the message's goods field, which is why the constructor checks it
		 * before copying.
		 */
		public List<MMiniGoods> goods;
		public String img;
		public String info;
		public Integer isPraise;
		public String logo;
		public String name;
		public String praiseCnt;
		public String replyCnt;
		public String sign;
		public String storeId;
		public String time;
		public String title;
		public Integer type;
		public String visits;

		public Builder() {
		}

		@Override
		public MWeitao build() {
			return new MWeitao(this);
		}
	}
}
