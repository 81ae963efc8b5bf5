/*
 * Wraps a repeated field of MUnionCouponStoreDetail entries so a set of store entries travels as
 * one protobuf message. build() appends Builder.list into the message's own ArrayList.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUnionCouponStoreDetail entries. Lists start empty and stay mutable.
 */
public final class MUnionCouponStoreDetailList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Made by the Message helper from null and never assigned to list, because every instance
	 * creates its own ArrayList.
	 */
	public static final List<MUnionCouponStoreDetail> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUnionCouponStoreDetail.class)
	public List<MUnionCouponStoreDetail> list = new ArrayList<MUnionCouponStoreDetail>();

	public MUnionCouponStoreDetailList() {
	}

	private MUnionCouponStoreDetailList(Builder builder) {
		// A null builder list leaves the message list empty; with three entries set, the message
		// gets those same three objects, and later changes to builder.list do not reach it.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUnionCouponStoreDetailList> {
		private static final long serialVersionUID = 1L;
		public List<MUnionCouponStoreDetail> list;

		public Builder() {
		}

		@Override
		public MUnionCouponStoreDetailList build() {
			return new MUnionCouponStoreDetailList(this);
		}
	}
}
