/*
 * Wire protobuf message pairing a list of MUserUnionCouponDetail entries with a text total.
 * build() appends the builder's list into this instance's own list and copies total.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserUnionCouponDetail entries. Lists start empty and stay
 * mutable, as callers add to and remove from them. The other field is text. Fields are optional;
 * the constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays
 * null.
 */
public final class MUnionCouponDiscountList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MUserUnionCouponDetail> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserUnionCouponDetail.class)
	public List<MUserUnionCouponDetail> list = new ArrayList<MUserUnionCouponDetail>();
	/**
	 * total comes from the builder and is not derived from list here, so it may disagree with the
	 * count or sum of the entries.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String total;

	public MUnionCouponDiscountList() {
	}

	private MUnionCouponDiscountList(Builder builder) {
		// A null builder list leaves list empty. Entries are appended as shared references, so a
		// later edit to one detail shows in every message holding it.
		if (builder.list != null)
			list.addAll(builder.list);
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUnionCouponDiscountList> {
		private static final long serialVersionUID = 1L;
		public List<MUserUnionCouponDetail> list;
		public String total;

		public Builder() {
		}

		@Override
		public MUnionCouponDiscountList build() {
			return new MUnionCouponDiscountList(this);
		}
	}
}
