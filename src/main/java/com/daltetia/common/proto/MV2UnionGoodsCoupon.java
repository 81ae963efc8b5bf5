/*
 * Wire protobuf message with four string fields and one int32 field, state. Values enter through
 * the public five-argument constructor or through the nested Builder, whose build() routes through
 * that constructor and then setBuilder. equals compares all five fields. hashCode folds them with
 * factor 37 into a value cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2UnionGoodsCoupon extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REMAINPRICE = "";
	/**
	 * DEFAULT_STATE is a boxed 0, but like the string defaults it is not applied by any
	 * constructor here, so an unset state is null, not 0.
	 */
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String remainprice;
	/**
	 * Declared as a boxed Integer so it can be null; tag 5 is INT32 on the wire, so values must
	 * fit 32 bits.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer state;

	public MV2UnionGoodsCoupon(String id, String info, String price,
			String remainprice, Integer state) {
		super();
		this.id = id;
		this.info = info;
		this.price = price;
		this.remainprice = remainprice;
		this.state = state;
	}

	public MV2UnionGoodsCoupon() {
		super();
	}

	/**
	 * Copies the builder's five fields through the public constructor, then hands the builder to
	 * setBuilder.
	 */
	private MV2UnionGoodsCoupon(Builder builder) {
		this(builder.id, builder.info, builder.price, builder.remainprice,
				builder.state);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MV2UnionGoodsCoupon)) {
			return false;
		}
		MV2UnionGoodsCoupon other = (MV2UnionGoodsCoupon) obj;
		// Nulls are handled by the inherited two-argument equals, so a null state equals only
		// another null state, never 0.
		if ((equals(this.id, other.id))
				&& (equals(this.info, other.info))
				&& (equals(this.price, other.price))
				&& (equals(this.remainprice,
						other.remainprice))
				&& (equals(this.state, other.state)))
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
			if (this.info != null) {
				i = i * 37 + this.info.hashCode();
			} else {
				i = i * 37;
			}
			if (this.price != null) {
				i = i * 37 + this.price.hashCode();
			} else {
				i = i * 37;
			}
			if (this.remainprice != null) {
				i = i * 37 + this.remainprice.hashCode();
			} else {
				i = i * 37;
			}
			// Integer.hashCode is the value itself, so a null state and a state of 0 add the same
			// amount even though equals tells them apart. Example: with only state = 2 set, the
			// four string steps give 0 and this step gives 0 * 37 + 2 = 2.
			if (this.state != null) {
				i = i * 37 + this.state.hashCode();
			} else {
				i = i * 37;
			}
			// Cached for later calls; a field changed after this point is not reflected in the
			// hash.
			this.hashCode = i;
		}
		return i;
	}

	public static final class Builder extends Message.Builder<MV2UnionGoodsCoupon> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String info;
		public String price;
		public String remainprice;
		public Integer state;

		/**
		 * A null message leaves all five builder fields null.
		 */
		public Builder(MV2UnionGoodsCoupon message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.info = message.info;
			this.price = message.price;
			this.remainprice = message.remainprice;
			this.state = message.state;
		}

		public Builder() {
		}

		@Override
		public MV2UnionGoodsCoupon build() {
			return new MV2UnionGoodsCoupon(this);
		}
	}
}
