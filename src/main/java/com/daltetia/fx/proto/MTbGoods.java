/*
 * Defines a Wire protobuf message with 23 string fields, tags 1 to 23, along with its Builder.
 * Every field is carried as a string, including price, counts, rates and times, so this class does
 * no number parsing or checking. A message comes from the 23-argument constructor or from
 * Builder.build(), which feeds the Builder's fields to that constructor in tag order and then
 * calls setBuilder. equals and hashCode both walk all 23 fields in the same order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MTbGoods extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Each DEFAULT_ constant is the empty string and pairs with the field of the same name. The
	 * class never assigns these constants to its fields, so an unset field reads as null, not "".
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_CATECODE = "";
	public static final String DEFAULT_IMGURL = "";
	public static final String DEFAULT_DETAILURL = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_TAOBAOKEURL = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_SELLCNT = "";
	public static final String DEFAULT_INCOMERATE = "";
	public static final String DEFAULT_COMMISSION = "";
	public static final String DEFAULT_OPENIMNAME = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TYPE = "";
	public static final String DEFAULT_COUPONID = "";
	public static final String DEFAULT_COUPONTOTAL = "";
	public static final String DEFAULT_COUPONREMAIN = "";
	public static final String DEFAULT_COUPONINFO = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_COUPONURL = "";
	public static final String DEFAULT_COUPONBROADCASTURL = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String catecode;

	@ProtoField(tag = 4, type = STRING)
	public String imgurl;

	@ProtoField(tag = 5, type = STRING)
	public String detailurl;

	@ProtoField(tag = 6, type = STRING)
	public String catename;

	@ProtoField(tag = 7, type = STRING)
	public String taobaokeurl;

	/**
	 * Because price is a string, equals compares it as text, so "1.0" and "1.00" make two messages
	 * unequal. The same holds for sellcnt, incomerate and commission.
	 */
	@ProtoField(tag = 8, type = STRING)
	public String price;

	@ProtoField(tag = 9, type = STRING)
	public String sellcnt;

	@ProtoField(tag = 10, type = STRING)
	public String incomerate;

	@ProtoField(tag = 11, type = STRING)
	public String commission;

	@ProtoField(tag = 12, type = STRING)
	public String openimname;

	@ProtoField(tag = 13, type = STRING)
	public String storeid;

	@ProtoField(tag = 14, type = STRING)
	public String storename;

	/**
	 * This type is a string, unlike the int32 type field in MTaobaokeRet.
	 */
	@ProtoField(tag = 15, type = STRING)
	public String type;

	/**
	 * Tags 16 to 23 are independent optional strings; this class enforces no link between them,
	 * such as one being set only when another is.
	 */
	@ProtoField(tag = 16, type = STRING)
	public String couponid;

	@ProtoField(tag = 17, type = STRING)
	public String coupontotal;

	@ProtoField(tag = 18, type = STRING)
	public String couponremain;

	@ProtoField(tag = 19, type = STRING)
	public String couponinfo;

	@ProtoField(tag = 20, type = STRING)
	public String begintime;

	@ProtoField(tag = 21, type = STRING)
	public String endtime;

	@ProtoField(tag = 22, type = STRING)
	public String couponurl;

	@ProtoField(tag = 23, type = STRING)
	public String couponbroadcasturl;

	/**
	 * The parameters follow tag order, and all 23 are String, so swapping two arguments still
	 * compiles and stores the values in the wrong fields.
	 */
	public MTbGoods(String id, String title, String catecode, String imgurl,
			String detailurl, String catename, String taobaokeurl,
			String price, String sellcnt, String incomerate,
			String commission, String openimname, String storeid,
			String storename, String type, String couponid,
			String coupontotal, String couponremain, String couponinfo,
			String begintime, String endtime, String couponurl,
			String couponbroadcasturl) {
		this.id = id;
		this.title = title;
		this.catecode = catecode;
		this.imgurl = imgurl;
		this.detailurl = detailurl;
		this.catename = catename;
		this.taobaokeurl = taobaokeurl;
		this.price = price;
		this.sellcnt = sellcnt;
		this.incomerate = incomerate;
		this.commission = commission;
		this.openimname = openimname;
		this.storeid = storeid;
		this.storename = storename;
		this.type = type;
		this.couponid = couponid;
		this.coupontotal = coupontotal;
		this.couponremain = couponremain;
		this.couponinfo = couponinfo;
		this.begintime = begintime;
		this.endtime = endtime;
		this.couponurl = couponurl;
		this.couponbroadcasturl = couponbroadcasturl;
	}

	private MTbGoods(MTbGoods.Builder builder) {
		// Keeps the same tag order as the public constructor. setBuilder runs only after every
		// field is set, so the base Message receives builder state such as unknown fields last.
		this(builder.id, builder.title, builder.catecode, builder.imgurl,
				builder.detailurl, builder.catename, builder.taobaokeurl,
				builder.price, builder.sellcnt, builder.incomerate,
				builder.commission, builder.openimname, builder.storeid,
				builder.storename, builder.type, builder.couponid,
				builder.coupontotal, builder.couponremain, builder.couponinfo,
				builder.begintime, builder.endtime, builder.couponurl,
				builder.couponbroadcasturl);
		setBuilder(builder);
	}

	public MTbGoods() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTbGoods))
			return false;
		MTbGoods other = (MTbGoods) obj;
		// The && chain stops at the first field that differs, and the fields are checked in tag
		// order starting with id.
		return equals(id, other.id) && equals(title, other.title)
				&& equals(catecode, other.catecode)
				&& equals(imgurl, other.imgurl)
				&& equals(detailurl, other.detailurl)
				&& equals(catename, other.catename)
				&& equals(taobaokeurl, other.taobaokeurl)
				&& equals(price, other.price) && equals(sellcnt, other.sellcnt)
				&& equals(incomerate, other.incomerate)
				&& equals(commission, other.commission)
				&& equals(openimname, other.openimname)
				&& equals(storeid, other.storeid)
				&& equals(storename, other.storename) && equals(type, other.type)
				&& equals(couponid, other.couponid)
				&& equals(coupontotal, other.coupontotal)
				&& equals(couponremain, other.couponremain)
				&& equals(couponinfo, other.couponinfo)
				&& equals(begintime, other.begintime)
				&& equals(endtime, other.endtime)
				&& equals(couponurl, other.couponurl)
				&& equals(couponbroadcasturl, other.couponbroadcasturl);
	}

	@Override
	public int hashCode() {
		// Example: with only id set to "a" (hash 97) and the 22 later fields null, the result is
		// 97 * 37^22, which wraps around in int arithmetic. A result that lands on 0 is not cached
		// and is recomputed on each call.
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			hash = hash * 37 + (id != null ? id.hashCode() : 0);
			hash = hash * 37 + (title != null ? title.hashCode() : 0);
			hash = hash * 37 + (catecode != null ? catecode.hashCode() : 0);
			hash = hash * 37 + (imgurl != null ? imgurl.hashCode() : 0);
			hash = hash * 37 + (detailurl != null ? detailurl.hashCode() : 0);
			hash = hash * 37 + (catename != null ? catename.hashCode() : 0);
			hash = hash * 37 + (taobaokeurl != null ? taobaokeurl.hashCode() : 0);
			hash = hash * 37 + (price != null ? price.hashCode() : 0);
			hash = hash * 37 + (sellcnt != null ? sellcnt.hashCode() : 0);
			hash = hash * 37 + (incomerate != null ? incomerate.hashCode() : 0);
			hash = hash * 37 + (commission != null ? commission.hashCode() : 0);
			hash = hash * 37 + (openimname != null ? openimname.hashCode() : 0);
			hash = hash * 37 + (storeid != null ? storeid.hashCode() : 0);
			hash = hash * 37 + (storename != null ? storename.hashCode() : 0);
			hash = hash * 37 + (type != null ? type.hashCode() : 0);
			hash = hash * 37 + (couponid != null ? couponid.hashCode() : 0);
			hash = hash * 37 + (coupontotal != null ? coupontotal.hashCode() : 0);
			hash = hash * 37 + (couponremain != null ? couponremain.hashCode() : 0);
			hash = hash * 37 + (couponinfo != null ? couponinfo.hashCode() : 0);
			hash = hash * 37 + (begintime != null ? begintime.hashCode() : 0);
			hash = hash * 37 + (endtime != null ? endtime.hashCode() : 0);
			hash = hash * 37 + (couponurl != null ? couponurl.hashCode() : 0);
			// This is the same step as the lines above, split across lines. Because
			// couponbroadcasturl comes last, its hash is added without any further multiplication.
			hash = hash
					* 37
					+ (couponbroadcasturl != null ? couponbroadcasturl
							.hashCode() : 0);
			result = hash;
			hashCode = hash;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTbGoods> {

		private static final long serialVersionUID = 1L;

		/**
		 * Builder fields are public and unchecked, and any field left unassigned reaches the
		 * message as null through build().
		 */
		public String id;
		public String title;
		public String catecode;
		public String imgurl;
		public String detailurl;
		public String catename;
		public String taobaokeurl;
		public String price;
		public String sellcnt;
		public String incomerate;
		public String commission;
		public String openimname;
		public String storeid;
		public String storename;
		public String type;
		public String couponid;
		public String coupontotal;
		public String couponremain;
		public String couponinfo;
		public String begintime;
		public String endtime;
		public String couponurl;
		public String couponbroadcasturl;

		public Builder() {
		}

		/**
		 * Copies all 23 fields by reference; Strings are immutable, so later assignments on the
		 * Builder never affect the source message.
		 */
		public Builder(MTbGoods message) {
			super(message);
			// A null message returns right after super(message), leaving an empty Builder like the
			// no-argument one.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.catecode = message.catecode;
			this.imgurl = message.imgurl;
			this.detailurl = message.detailurl;
			this.catename = message.catename;
			this.taobaokeurl = message.taobaokeurl;
			this.price = message.price;
			this.sellcnt = message.sellcnt;
			this.incomerate = message.incomerate;
			this.commission = message.commission;
			this.openimname = message.openimname;
			this.storeid = message.storeid;
			this.storename = message.storename;
			this.type = message.type;
			this.couponid = message.couponid;
			this.coupontotal = message.coupontotal;
			this.couponremain = message.couponremain;
			this.couponinfo = message.couponinfo;
			this.begintime = message.begintime;
			this.endtime = message.endtime;
			this.couponurl = message.couponurl;
			this.couponbroadcasturl = message.couponbroadcasturl;
		}

		@Override
		public MTbGoods build() {
			return new MTbGoods(this);
		}
	}
}
