/*
 * Holds one goods record of twenty-one fields: text and INT32 scalars, two repeated lists, pl of
 * MScPriceList under tag 11 and sn of MScSn under tag 17, and a nested MScStore under tag 19. A
 * caller sets Builder's public fields and calls build(). The private constructor assigns the
 * scalars and store, appends the entries of each non-null builder list to the message's own
 * ArrayList, and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: pl (tag 11) holds MScPriceList entries; sn (tag 17) holds MScSn entries. Lists start
 * empty and stay mutable, as callers add to and remove from them. Nested message: store. INT32
 * codes or counts: hasSn, isCollect, isNew, max, mode, source, total. The other 11 fields are
 * text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class MScGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_FOCUSIMGS = "";
	public static final Integer DEFAULT_HASSN = 0;
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final Integer DEFAULT_ISNEW = 0;
	public static final Integer DEFAULT_MAX = 0;
	public static final String DEFAULT_MAXPRICE = "";
	public static final Integer DEFAULT_MODE = 0;
	public static final String DEFAULT_OLDPRICE = "";
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null), as is DEFAULT_SN; neither is
	 * assigned to pl or sn here.
	 */
	public static final List<MScPriceList> DEFAULT_PL = immutableCopyOf(null);
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_QRMSG = "";
	public static final String DEFAULT_REBATE = "";
	public static final String DEFAULT_SELLCNT = "";
	public static final String DEFAULT_SHARERATE = "";
	public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);
	public static final Integer DEFAULT_SOURCE = 0;
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String focusImgs;
	/**
	 * hasSn, isCollect, isNew and the other INT32 fields are boxed: unset they are null, not 0, so
	 * a test like isNew == 1 throws NullPointerException on a message built without that field.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer hasSn;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isCollect;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer isNew;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer max;
	/**
	 * maxPrice, oldPrice and price are text, so comparing them numerically needs parsing; as
	 * strings, "10" sorts before "9".
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String maxPrice;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer mode;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 11, label = Label.REPEATED, messageType = MScPriceList.class)
	public List<MScPriceList> pl = new ArrayList<MScPriceList>();
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String qrMsg;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String rebate;
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String sellCnt;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String shareRate;
	@ProtoField(tag = 17, label = Label.REPEATED, messageType = MScSn.class)
	public List<MScSn> sn = new ArrayList<MScSn>();
	@ProtoField(tag = 18, type = Datatype.INT32)
	public Integer source;
	/**
	 * No Datatype is given, so the annotation's default applies and the field is encoded as the
	 * nested MScStore message.
	 */
	@ProtoField(tag = 19)
	public MScStore store;
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 21, type = Datatype.INT32)
	public Integer total;

	public MScGoods() {
	}

	private MScGoods(Builder builder) {
		this.id = builder.id;
		this.focusImgs = builder.focusImgs;
		this.hasSn = builder.hasSn;
		this.img = builder.img;
		this.isCollect = builder.isCollect;
		this.isNew = builder.isNew;
		this.max = builder.max;
		this.maxPrice = builder.maxPrice;
		this.mode = builder.mode;
		this.oldPrice = builder.oldPrice;
		// A null pl leaves the message list empty; two builder entries give two message entries in
		// the same order.
		if (builder.pl != null)
			pl.addAll(builder.pl);
		this.price = builder.price;
		this.qrMsg = builder.qrMsg;
		this.rebate = builder.rebate;
		this.sellCnt = builder.sellCnt;
		this.shareRate = builder.shareRate;
		// The same rule applies to sn; after build() the builder's lists and the message's lists
		// are separate objects, though the entries are shared.
		if (builder.sn != null)
			sn.addAll(builder.sn);
		this.source = builder.source;
		// Assigned by reference, not copied, so the builder and the message hold the same MScStore
		// object; it is null when unset.
		this.store = builder.store;
		this.title = builder.title;
		this.total = builder.total;
		// Last step: the base class takes any unknown fields the builder holds.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MScGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String focusImgs;
		public Integer hasSn;
		public String img;
		public Integer isCollect;
		public Integer isNew;
		public Integer max;
		public String maxPrice;
		public Integer mode;
		public String oldPrice;
		public List<MScPriceList> pl;
		public String price;
		public String qrMsg;
		public String rebate;
		public String sellCnt;
		public String shareRate;
		public List<MScSn> sn;
		public Integer source;
		public MScStore store;
		public String title;
		public Integer total;

		public Builder() {
		}

		@Override
		public MScGoods build() {
			return new MScGoods(this);
		}
	}
}
