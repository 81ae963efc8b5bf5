/*
 * Carries the detail of one MGoodGoodsDetail record: text fields, two INT32 values and a nested
 * repeated list of MGoodGoodsMini. The private constructor copies every scalar straight from the
 * Builder, appends the builder's list entries into the message's own list, and then hands the
 * builder to the base Message.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: mini (tag 6) holds MGoodGoodsMini entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 codes or counts: isCollect, isPraise. The other 6
 * fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an
 * unset scalar or message field stays null.
 */
public final class MGoodGoodsDetail extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_INFO = "";
	/**
	 * isCollect and isPraise are boxed and stay null when unset, so unboxing them directly throws
	 * NullPointerException; compare with null or fall back to these zero defaults.
	 */
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final Integer DEFAULT_ISPRAISE = 0;
	public static final List<MGoodGoodsMini> DEFAULT_MINI = immutableCopyOf(null);
	public static final String DEFAULT_PRAISECNT = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String goodsId;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer isCollect;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isPraise;
	/**
	 * Tag 6 sits among the scalar tags; the order of declarations in the class does not matter,
	 * only the tag number does.
	 */
	@ProtoField(tag = 6, label = Label.REPEATED, messageType = MGoodGoodsMini.class)
	public List<MGoodGoodsMini> mini = new ArrayList<MGoodGoodsMini>();
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String praiseCnt;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String title;

	public MGoodGoodsDetail() {
	}

	private MGoodGoodsDetail(Builder builder) {
		this.goodsId = builder.goodsId;
		this.imgs = builder.imgs;
		this.info = builder.info;
		this.isCollect = builder.isCollect;
		this.isPraise = builder.isPraise;
		// Skipping null keeps the fresh empty list. The entries are shared with the builder but
		// the list object is not, so clearing builder.mini later leaves this message untouched.
		if (builder.mini != null)
			mini.addAll(builder.mini);
		this.praiseCnt = builder.praiseCnt;
		this.price = builder.price;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodGoodsDetail> {
		private static final long serialVersionUID = 1L;
		public String goodsId;
		public String imgs;
		public String info;
		public Integer isCollect;
		public Integer isPraise;
		public List<MGoodGoodsMini> mini;
		public String praiseCnt;
		public String price;
		public String title;

		public Builder() {
		}

		@Override
		public MGoodGoodsDetail build() {
			return new MGoodGoodsDetail(this);
		}
	}
}
