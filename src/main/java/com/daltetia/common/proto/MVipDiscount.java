/*
 * Holds one discount entry as a Wire protobuf message with nine optional fields: seven text
 * fields, plus level and oilFull as 32-bit integers. Instances come from the all-field
 * constructor, from the empty constructor, or from Builder.build(), which passes the builder's
 * values through that same constructor. equals and hashCode both walk the fields in tag order.
 * hashCode caches its result in the inherited hashCode field, so the fields should not be
 * reassigned once it has been read.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MVipDiscount extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_DISCOUNT = "";
	public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
	public static final String DEFAULT_OILPRICE = "";
	public static final Integer DEFAULT_OILFULL = Integer.valueOf(0);
	public static final String DEFAULT_MAXDISCOUNT = "";
	public static final String DEFAULT_MAXDISCOUNTPRICE = "";

	/**
	 * The tag number, not the field name, identifies each value in encoded bytes, so a tag must
	 * keep its number for data already written to decode the same way.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = STRING)
	public String price;

	@ProtoField(tag = 4, type = STRING)
	public String discount;

	/**
	 * level and oilFull are the only INT32 fields; the price-like values before and after them are
	 * carried as strings and never parsed in this class.
	 */
	@ProtoField(tag = 5, type = INT32)
	public Integer level;

	@ProtoField(tag = 6, type = STRING)
	public String oilPrice;

	@ProtoField(tag = 7, type = INT32)
	public Integer oilFull;

	@ProtoField(tag = 8, type = STRING)
	public String maxDiscount;

	@ProtoField(tag = 9, type = STRING)
	public String maxDiscountPrice;

	public MVipDiscount(String id, String name, String price, String discount, Integer level, String oilPrice, Integer oilFull, String maxDiscount, String maxDiscountPrice) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.discount = discount;
		this.level = level;
		this.oilPrice = oilPrice;
		this.oilFull = oilFull;
		this.maxDiscount = maxDiscount;
		this.maxDiscountPrice = maxDiscountPrice;
	}

	/**
	 * This is the builder path: it copies the builder's nine values through the public
	 * constructor, then hands the builder to the base class with setBuilder.
	 */
	private MVipDiscount(Builder builder) {
		this(builder.id, builder.name, builder.price, builder.discount, builder.level, builder.oilPrice, builder.oilFull, builder.maxDiscount, builder.maxDiscountPrice);
		setBuilder(builder);
	}

	public MVipDiscount() { }

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof MVipDiscount)) return false;
		// This chain amounts to an and of nine field comparisons in tag order, returning false at
		// the first pair the inherited equals helper reports unequal. A null obj has already
		// failed the instanceof test above.
		return !equals(id, ((MVipDiscount) obj).id) ? false : !equals(name, ((MVipDiscount) obj).name) ? false : !equals(price, ((MVipDiscount) obj).price) ? false : !equals(discount, ((MVipDiscount) obj).discount) ? false : !equals(level, ((MVipDiscount) obj).level) ? false : !equals(oilPrice, ((MVipDiscount) obj).oilPrice) ? false : !equals(oilFull, ((MVipDiscount) obj).oilFull) ? false : !equals(maxDiscount, ((MVipDiscount) obj).maxDiscount) ? false : !equals(maxDiscountPrice, ((MVipDiscount) obj).maxDiscountPrice) ? false : true;
	}

	@Override
	public int hashCode() {
		int _hashCode = hashCode;
		// Zero doubles as the not-yet-computed marker, so a message whose hash really is 0, such
		// as one with every field null, recomputes on each call.
		if(_hashCode == 0) {
			_hashCode = (id != null ? id.hashCode() : 0);
			// Each step multiplies the running value by 37 and adds the next field's hash, with a
			// null field adding 0; int overflow simply wraps.
			_hashCode = _hashCode * 37 + (name != null ? name.hashCode() : 0);
			_hashCode = _hashCode * 37 + (price != null ? price.hashCode() : 0);
			_hashCode = _hashCode * 37 + (discount != null ? discount.hashCode() : 0);
			_hashCode = _hashCode * 37 + (level != null ? level.hashCode() : 0);
			_hashCode = _hashCode * 37 + (oilPrice != null ? oilPrice.hashCode() : 0);
			_hashCode = _hashCode * 37 + (oilFull != null ? oilFull.hashCode() : 0);
			_hashCode = _hashCode * 37 + (maxDiscount != null ? maxDiscount.hashCode() : 0);
			_hashCode = _hashCode * 37 + (maxDiscountPrice != null ? maxDiscountPrice.hashCode() : 0);
			hashCode = _hashCode;
		}
		return _hashCode;
	}

	public static final class Builder extends Message.Builder<MVipDiscount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String price;
		public String discount;
		public Integer level;
		public String oilPrice;
		public Integer oilFull;
		public String maxDiscount;
		public String maxDiscountPrice;

		public Builder() {
			super();
		}

		/**
		 * Seeds a builder from an existing message; with null it keeps every field null. String
		 * and Integer are immutable, so sharing the references means reassigning a builder field
		 * never changes the source message.
		 */
		public Builder(MVipDiscount message) {
			super(message);
			if (message == null) return;
			this.id = message.id;
			this.name = message.name;
			this.price = message.price;
			this.discount = message.discount;
			this.level = message.level;
			this.oilPrice = message.oilPrice;
			this.oilFull = message.oilFull;
			this.maxDiscount = message.maxDiscount;
			this.maxDiscountPrice = message.maxDiscountPrice;
		}

		@Override
		public MVipDiscount build() {
			return new MVipDiscount(this);
		}
	}
}
