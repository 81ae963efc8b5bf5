/*
 * Wraps MUserUnionDrawCoupon entries in one repeated protobuf field, which build() fills from
 * Builder.list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserUnionDrawCoupon entries. Lists start empty and stay mutable,
 * as callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MUserUnionDrawCouponList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Built by the Message helper from null; list never refers to it, because each instance makes
	 * its own ArrayList.
	 */
	public static final List<MUserUnionDrawCoupon> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserUnionDrawCoupon.class)
	public List<MUserUnionDrawCoupon> list = new ArrayList<MUserUnionDrawCoupon>();

	public MUserUnionDrawCouponList() {
	}

	private MUserUnionDrawCouponList(Builder builder) {
		// A null builder list leaves list empty. With two entries set, the message holds those
		// same two objects, and the builder list can be reused without changing it.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserUnionDrawCouponList> {
		private static final long serialVersionUID = 1L;
		public List<MUserUnionDrawCoupon> list;

		public Builder() {
		}

		@Override
		public MUserUnionDrawCouponList build() {
			return new MUserUnionDrawCouponList(this);
		}
	}
}
