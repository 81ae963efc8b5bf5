/*
 * Wire message pairing a repeated list of MUserCouponInfo with four totals; the nested Builder
 * holds the same five fields, and build() hands it to the private constructor, which copies each
 * one across in tag order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserCouponInfo entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 codes or counts: goodsSum, manjianSum, valSum. The
 * other field is text. Fields are optional; the constructors do not apply the DEFAULT_ values, so
 * an unset scalar or message field stays null.
 */
public final class MUserCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MUserCouponInfo> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_GOODSSUM = 0;
	public static final Integer DEFAULT_MANJIANSUM = 0;
	public static final String DEFAULT_UNIONGOODSSUM = "";
	public static final Integer DEFAULT_VALSUM = 0;

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserCouponInfo.class)
	public List<MUserCouponInfo> list = new ArrayList<MUserCouponInfo>();
	/**
	 * Boxed Integer rather than int, so an unset value can stay null.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer goodsSum;
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer manjianSum;
	/**
	 * Unlike the INT32 totals beside it, unionGoodsSum is declared STRING, so it is sent as text
	 * and its DEFAULT_ is an empty string rather than 0.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String unionGoodsSum;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer valSum;

	public MUserCoupon() {
	}

	private MUserCoupon(Builder builder) {
		// The list is copied element by element, while the other fields are assigned by reference;
		// a null builder list leaves this message's list empty.
		if (builder.list != null)
			list.addAll(builder.list);
		this.goodsSum = builder.goodsSum;
		this.manjianSum = builder.manjianSum;
		this.unionGoodsSum = builder.unionGoodsSum;
		this.valSum = builder.valSum;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserCoupon> {
		private static final long serialVersionUID = 1L;
		public List<MUserCouponInfo> list;
		public Integer goodsSum;
		public Integer manjianSum;
		public String unionGoodsSum;
		public Integer valSum;

		public Builder() {
		}

		@Override
		public MUserCoupon build() {
			return new MUserCoupon(this);
		}
	}
}
