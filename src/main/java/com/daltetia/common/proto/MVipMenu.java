/*
 * Holds one menu entry as a Wire protobuf message of six optional string fields, tagged 1 to 6. It
 * is built either through the six-argument constructor or through Builder, whose build() feeds its
 * fields to that constructor. equals compares all six fields in tag order, and hashCode caches its
 * result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MVipMenu extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_DISCOUNT = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_MONTHPRICE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	/**
	 * Every field, prices included, is a string on the wire, so no number formatting or rounding
	 * happens in this class.
	 */
	@ProtoField(tag = 3, type = STRING)
	public String price;

	@ProtoField(tag = 4, type = STRING)
	public String discount;

	@ProtoField(tag = 5, type = STRING)
	public String img;

	@ProtoField(tag = 6, type = STRING)
	public String monthPrice;

	public MVipMenu(String id, String name, String price, String discount, String img, String monthPrice) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.discount = discount;
		this.img = img;
		this.monthPrice = monthPrice;
	}

	private MVipMenu(Builder builder) {
		this(builder.id, builder.name, builder.price, builder.discount, builder.img, builder.monthPrice);
		setBuilder(builder);
	}

	public MVipMenu() { }

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof MVipMenu)) return false;
		// Returns false at the first differing field in the order id, name, price, discount, img,
		// monthPrice, and true only when all six match.
		return !equals(id, ((MVipMenu) obj).id) ? false : !equals(name, ((MVipMenu) obj).name) ? false : !equals(price, ((MVipMenu) obj).price) ? false : !equals(discount, ((MVipMenu) obj).discount) ? false : !equals(img, ((MVipMenu) obj).img) ? false : !equals(monthPrice, ((MVipMenu) obj).monthPrice) ? false : true;
	}

	@Override
	public int hashCode() {
		int _hashCode = hashCode;
		// The cache is filled on the first call, but a hash that comes out as 0, as with all six
		// fields null, is recomputed every time.
		if(_hashCode == 0) {
			// With only id and name set, the result would be hash(id) * 37 * 37 * 37 * 37 * 37 +
			// hash(name) * 37 * 37 * 37 * 37, since each null field after them adds 0 before the
			// next multiply.
			_hashCode = (id != null ? id.hashCode() : 0);
			_hashCode = _hashCode * 37 + (name != null ? name.hashCode() : 0);
			_hashCode = _hashCode * 37 + (price != null ? price.hashCode() : 0);
			_hashCode = _hashCode * 37 + (discount != null ? discount.hashCode() : 0);
			_hashCode = _hashCode * 37 + (img != null ? img.hashCode() : 0);
			_hashCode = _hashCode * 37 + (monthPrice != null ? monthPrice.hashCode() : 0);
			hashCode = _hashCode;
		}
		return _hashCode;
	}

	public static final class Builder extends Message.Builder<MVipMenu> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String price;
		public String discount;
		public String img;
		public String monthPrice;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves all six builder fields null, the same as the no-argument builder.
		 */
		public Builder(MVipMenu message) {
			super(message);
			if (message == null) return;
			this.id = message.id;
			this.name = message.name;
			this.price = message.price;
			this.discount = message.discount;
			this.img = message.img;
			this.monthPrice = message.monthPrice;
		}

		@Override
		public MVipMenu build() {
			return new MVipMenu(this);
		}
	}
}
