/*
 * Models one item as a Protocol Buffers message for Wire, with fifteen single-valued fields and
 * one repeated field, groups, whose entries are MV2PinGroup messages. Builder collects the values,
 * and build() hands them to the private constructor, which copies each scalar and appends the
 * builder's groups into the message's own list. Nested MV2PinGroup entries are shared between
 * builder and message, because only their references are added.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: groups (tag 5) holds MV2PinGroup entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 code or count: iscollect. The other 14 fields are
 * text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class MV2PinGoods extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_COUNT = "";
	public static final String DEFAULT_GOODSCNT = "";
	public static final List<MV2PinGroup> DEFAULT_GROUPS = immutableCopyOf(null);
	public static final String DEFAULT_IMGS = "";
	/**
	 * DEFAULT_ISCOLLECT is the only numeric default; iscollect stays null when unset, so code that
	 * treats it as an int must check for null first.
	 */
	public static final Integer DEFAULT_ISCOLLECT = 0;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_NOWPING = "";
	public static final String DEFAULT_OLDPRICE = "";
	public static final String DEFAULT_PINCNT = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_SELLCNT = "";
	public static final String DEFAULT_STOREID = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String count;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String goodscnt;
	/**
	 * The list is created at field initialization, before the constructor body runs, which lets
	 * the builder constructor call groups.addAll without creating it first.
	 */
	@ProtoField(tag = 5, label = Label.REPEATED, messageType = MV2PinGroup.class)
	public List<MV2PinGroup> groups = new ArrayList<MV2PinGroup>();
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer iscollect;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String nowPing;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String oldPrice;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String pincnt;
	/**
	 * price, oldPrice, count, goodscnt, pincnt and sellcnt are all declared STRING, so the message
	 * carries them as text and does no number check; parsing falls to the reader.
	 */
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String sellcnt;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String storeimg;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String storename;

	public MV2PinGoods() {
	}

	private MV2PinGoods(Builder builder) {
		this.id = builder.id;
		this.content = builder.content;
		this.count = builder.count;
		this.goodscnt = builder.goodscnt;
		// A null builder list leaves groups empty; a non-null one is appended in order, duplicates
		// included.
		if (builder.groups != null)
			groups.addAll(builder.groups);
		this.imgs = builder.imgs;
		this.iscollect = builder.iscollect;
		this.name = builder.name;
		this.nowPing = builder.nowPing;
		this.oldPrice = builder.oldPrice;
		this.pincnt = builder.pincnt;
		this.price = builder.price;
		this.sellcnt = builder.sellcnt;
		this.storeId = builder.storeId;
		this.storeimg = builder.storeimg;
		this.storename = builder.storename;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2PinGoods> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String content;
		public String count;
		public String goodscnt;
		public List<MV2PinGroup> groups;
		public String imgs;
		public Integer iscollect;
		public String name;
		public String nowPing;
		public String oldPrice;
		public String pincnt;
		public String price;
		public String sellcnt;
		public String storeId;
		public String storeimg;
		public String storename;

		public Builder() {
		}

		/**
		 * Each build() call makes a new message from the builder's current fields, so one builder
		 * can produce several messages, and they share the same nested group objects.
		 */
		@Override
		public MV2PinGoods build() {
			return new MV2PinGoods(this);
		}
	}
}
