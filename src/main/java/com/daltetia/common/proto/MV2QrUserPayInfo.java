/*
 * Holds twelve string fields as a Wire protobuf message. Instances come from the public
 * constructors or from the nested Builder. The Builder's build() passes every builder field to the
 * full constructor and then hands the builder to setBuilder. equals compares all twelve fields in
 * declaration order. hashCode folds the same fields with factor 37 into a value cached in the
 * inherited hashCode field, so every field should be settled before the first hashCode call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2QrUserPayInfo extends Message {

	/**
	 * Every DEFAULT_ constant is the empty string, but no constructor here applies them, so an
	 * unset field stays null rather than empty.
	 */
	public static final String DEFAULT_CARDBALANCE = "";
	public static final String DEFAULT_COUPON = "";
	public static final String DEFAULT_DISCOUNT = "";
	public static final String DEFAULT_DISCOUNTMONEY = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PAYTYPE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REDPACK = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_UNIONCOUPON = "";
	public static final String DEFAULT_UNIONCOUPONNAME = "";
	private static final long serialVersionUID = 1L;
	/**
	 * Tags 1 to 12 identify the fields on the wire. Renaming a Java field keeps encoded data
	 * readable, but changing a tag number breaks decoding of data written with the old tag.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String storename;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String total;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String coupon;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String redpack;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String paytype;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String discount;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String discountmoney;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String unionCoupon;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String unionCouponName;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String cardBalance;

	/**
	 * Assigns each argument exactly as given, nulls included, with no parsing or checking of the
	 * string values; the twelve arguments share one type, so their order must match the parameter
	 * list.
	 */
	public MV2QrUserPayInfo(String id, String storename, String price,
			String total, String coupon, String redpack, String paytype,
			String discount, String discountmoney, String unionCoupon,
			String unionCouponName, String cardBalance) {
		super();
		this.id = id;
		this.storename = storename;
		this.price = price;
		this.total = total;
		this.coupon = coupon;
		this.redpack = redpack;
		this.paytype = paytype;
		this.discount = discount;
		this.discountmoney = discountmoney;
		this.unionCoupon = unionCoupon;
		this.unionCouponName = unionCouponName;
		this.cardBalance = cardBalance;
	}

	/**
	 * Leaves every field null.
	 */
	public MV2QrUserPayInfo() {
		super();
	}

	/**
	 * Delegates to the full constructor first because this(...) must be the first statement, then
	 * calls setBuilder with the same builder.
	 */
	private MV2QrUserPayInfo(Builder builder) {
		this(builder.id, builder.storename, builder.price, builder.total,
				builder.coupon, builder.redpack, builder.paytype,
				builder.discount, builder.discountmoney, builder.unionCoupon,
				builder.unionCouponName, builder.cardBalance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MV2QrUserPayInfo)) {
			return false;
		}
		MV2QrUserPayInfo other = (MV2QrUserPayInfo) obj;
		// Each pair goes through the inherited two-argument equals, which treats two nulls as
		// equal; anything carried over by setBuilder takes no part, so it cannot make two messages
		// unequal.
		if ((equals(this.id, other.id))
				&& (equals(this.storename, other.storename))
				&& (equals(this.price, other.price))
				&& (equals(this.total, other.total))
				&& (equals(this.coupon, other.coupon))
				&& (equals(this.redpack, other.redpack))
				&& (equals(this.paytype, other.paytype))
				&& (equals(this.discount, other.discount))
				&& (equals(this.discountmoney,
						other.discountmoney))
				&& (equals(this.unionCoupon, other.unionCoupon))
				&& (equals(this.unionCouponName,
						other.unionCouponName))
				&& (equals(this.cardBalance, other.cardBalance)))
			return true;
		return false;
	}

	/**
	 * The inherited hashCode field doubles as the not-yet-computed marker: 0 means compute now, so
	 * a message whose real hash is 0 is recomputed on every call.
	 */
	public int hashCode() {
		int i = this.hashCode;
		if (i == 0) {
			// Example: with only cardBalance set to "a", every earlier step yields 0 and the last
			// gives 0 * 37 + 97 = 97; with only id set to "a", 97 is multiplied by 37 eleven
			// times, wrapping on int overflow.
			if (this.id != null) {
				i = this.id.hashCode();
			} else {
				i = 0;
			}
			if (this.storename != null) {
				i = i * 37 + this.storename.hashCode();
			} else {
				i = i * 37;
			}
			if (this.price != null) {
				i = i * 37 + this.price.hashCode();
			} else {
				i = i * 37;
			}
			if (this.total != null) {
				i = i * 37 + this.total.hashCode();
			} else {
				i = i * 37;
			}
			if (this.coupon != null) {
				i = i * 37 + this.coupon.hashCode();
			} else {
				i = i * 37;
			}
			if (this.redpack != null) {
				i = i * 37 + this.redpack.hashCode();
			} else {
				i = i * 37;
			}
			if (this.paytype != null) {
				i = i * 37 + this.paytype.hashCode();
			} else {
				i = i * 37;
			}
			if (this.discount != null) {
				i = i * 37 + this.discount.hashCode();
			} else {
				i = i * 37;
			}
			if (this.discountmoney != null) {
				i = i * 37 + this.discountmoney.hashCode();
			} else {
				i = i * 37;
			}
			if (this.unionCoupon != null) {
				i = i * 37 + this.unionCoupon.hashCode();
			} else {
				i = i * 37;
			}
			if (this.unionCouponName != null) {
				i = i * 37 + this.unionCouponName.hashCode();
			} else {
				i = i * 37;
			}
			if (this.cardBalance != null) {
				i = i * 37 + this.cardBalance.hashCode();
			} else {
				i = i * 37;
			}
			// Later calls return this stored value, so a public field changed afterwards is seen
			// by equals but not by hashCode.
			this.hashCode = i;
		}
		return i;
	}

	/**
	 * Mirrors the message's twelve fields as public mutable fields; each build() call creates a
	 * new message from the values present at that moment.
	 */
	public static final class Builder extends Message.Builder<MV2QrUserPayInfo> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String storename;
		public String price;
		public String total;
		public String coupon;
		public String redpack;
		public String paytype;
		public String discount;
		public String discountmoney;
		public String unionCoupon;
		public String unionCouponName;
		public String cardBalance;

		/**
		 * A null message leaves all twelve builder fields null after super(message).
		 */
		public Builder(MV2QrUserPayInfo message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.storename = message.storename;
			this.price = message.price;
			this.total = message.total;
			this.coupon = message.coupon;
			this.redpack = message.redpack;
			this.paytype = message.paytype;
			this.discount = message.discount;
			this.discountmoney = message.discountmoney;
			this.unionCoupon = message.unionCoupon;
			this.unionCouponName = message.unionCouponName;
			this.cardBalance = message.cardBalance;
		}

		public Builder() {
		}

		@Override
		public MV2QrUserPayInfo build() {
			return new MV2QrUserPayInfo(this);
		}
	}
}
