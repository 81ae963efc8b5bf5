/*
 * Holds one order record, with a repeated detail list of MOrderGoods under tag 3 and scalar fields
 * under tags 1, 2 and 4 to 11; build() passes the filled Builder to the private constructor, which
 * copies the scalars and appends the detail entries.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/**
 * One order as the order list shows it: state, price (text), goods count, store, pay type, goods
 * lines, whether it is a member-card order (isVip 1) and its type. Unset fields stay null.
 */
public final class MOrderMini extends Message {

	/**
	 * No DEFAULT_ constants are declared, so unset fields have no named fallback: the scalars read
	 * null and detail reads as an empty list.
	 */
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 3, label = Label.REPEATED, messageType = MOrderGoods.class)
	public List<MOrderGoods> detail = new ArrayList<MOrderGoods>();
	/**
	 * Text, while total, state, payType, type and isVip are INT32, so only price needs parsing for
	 * numeric use.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer total;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String storeName;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String storeImg;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer payType;
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer type;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer isVip;

	public MOrderMini() {
	}

	private MOrderMini(Builder builder) {
		this.id = builder.id;
		this.state = builder.state;
		// A null builder detail leaves the list empty; otherwise entries are appended in order, so
		// two entries in give two entries in the message.
		if (builder.detail != null)
			detail.addAll(builder.detail);
		this.price = builder.price;
		this.total = builder.total;
		this.storeName = builder.storeName;
		this.storeId = builder.storeId;
		this.storeImg = builder.storeImg;
		this.payType = builder.payType;
		this.type = builder.type;
		this.isVip = builder.isVip;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MOrderMini> {
		private static final long serialVersionUID = 1L;
		public String id;
		public Integer state;
		public List<MOrderGoods> detail;
		public String price;
		public Integer total;
		public String storeName;
		public String storeId;
		public String storeImg;
		public Integer payType;
		public Integer type;
		public Integer isVip;

		public Builder() {
		}

		@Override
		public MOrderMini build() {
			return new MOrderMini(this);
		}
	}
}
