/*
 * Wire protobuf message with five string fields and one int32 field, isopen. It is built either
 * through the six-argument constructor or through the nested Builder, whose build() calls that
 * constructor and then setBuilder. equals compares all six fields. hashCode folds them with factor
 * 37 into the cached inherited hashCode field, so fields should be final before the first hash.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2VipCardInfo extends Message {

	/**
	 * The string defaults are empty strings that no constructor here applies, so unset fields stay
	 * null.
	 */
	public static final String DEFAULT_GIFTMONEY = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_MONTHPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";
	private static final long serialVersionUID = 1L;
	/**
	 * DEFAULT_ISOPEN is a boxed 0 but is not applied by the constructors, so an unset isopen is
	 * null.
	 */
	public static final Integer DEFAULT_ISOPEN = Integer.valueOf(0);
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String giftmoney;
	/**
	 * Boxed Integer: null and 0 add the same amount to the hash, yet equals treats them as
	 * different values.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isopen;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String monthPrice;

	public MV2VipCardInfo(String id, String title, String price,
			String giftmoney, Integer isopen, String monthPrice) {
		super();
		this.id = id;
		this.title = title;
		this.price = price;
		this.giftmoney = giftmoney;
		this.isopen = isopen;
		this.monthPrice = monthPrice;
	}

	public MV2VipCardInfo() {
		super();
	}

	/**
	 * Copies the builder's six fields through the public constructor first, then calls setBuilder.
	 */
	private MV2VipCardInfo(Builder builder) {
		this(builder.id, builder.title, builder.price, builder.giftmoney,
				builder.isopen, builder.monthPrice);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MV2VipCardInfo)) {
			return false;
		}
		MV2VipCardInfo other = (MV2VipCardInfo) obj;
		// Each pair goes through the inherited two-argument equals; whatever setBuilder carries
		// over is not compared.
		if ((equals(this.id, other.id))
				&& (equals(this.title, other.title))
				&& (equals(this.price, other.price))
				&& (equals(this.giftmoney, other.giftmoney))
				&& (equals(this.isopen, other.isopen))
				&& (equals(this.monthPrice, other.monthPrice)))
			return true;
		return false;
	}

	public int hashCode() {
		int i = this.hashCode;
		if (i == 0) {
			if (this.id != null) {
				i = this.id.hashCode();
			} else {
				i = 0;
			}
			if (this.title != null) {
				i = i * 37 + this.title.hashCode();
			} else {
				i = i * 37;
			}
			if (this.price != null) {
				i = i * 37 + this.price.hashCode();
			} else {
				i = i * 37;
			}
			if (this.giftmoney != null) {
				i = i * 37 + this.giftmoney.hashCode();
			} else {
				i = i * 37;
			}
			// Example: with only isopen = 1 set, id, title, price and giftmoney give 0, this step
			// gives 0 * 37 + 1 = 1, and a null monthPrice then gives 1 * 37 = 37.
			if (this.isopen != null) {
				i = i * 37 + this.isopen.hashCode();
			} else {
				i = i * 37;
			}
			if (this.monthPrice != null) {
				i = i * 37 + this.monthPrice.hashCode();
			} else {
				i = i * 37;
			}
			// Cached for later calls, so fields changed afterwards are not reflected in the hash.
			this.hashCode = i;
		}
		return i;
	}

	public static final class Builder extends Message.Builder<MV2VipCardInfo> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String price;
		public String giftmoney;
		public Integer isopen;
		public String monthPrice;

		/**
		 * A null message leaves all six builder fields null.
		 */
		public Builder(MV2VipCardInfo message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.giftmoney = message.giftmoney;
			this.isopen = message.isopen;
			this.monthPrice = message.monthPrice;
		}

		public Builder() {
		}

		@Override
		public MV2VipCardInfo build() {
			return new MV2VipCardInfo(this);
		}
	}
}
