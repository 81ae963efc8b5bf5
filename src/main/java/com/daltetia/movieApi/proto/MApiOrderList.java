/*
 * Wraps a repeated list of MApiOrder at tag 1 as a Wire message, built either from a list or
 * through its Builder. equals and the cached hashCode depend only on that list.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MApiOrderList extends com.squareup.wire.Message {

	private static final long serialVersionUID = 1L;

	public static final List<MApiOrder> DEFAULT_ORDER = Message.immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MApiOrder.class)
	public List<MApiOrder> order = immutableCopyOf(null);

	public MApiOrderList(List<MApiOrder> order) {
		// immutableCopyOf turns a null argument into an empty list, so order is never null after
		// construction.
		this.order = immutableCopyOf(order);
	}

	private MApiOrderList(Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	public MApiOrderList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MApiOrderList)) {
			return false;
		}
		MApiOrderList o = (MApiOrderList) obj;
		return equals(order, o.order);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An empty order list and a null one both give 1, since List.hashCode of an empty list
			// is 1.
			result = order != null ? order.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MApiOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MApiOrder> order;

		public Builder() {
		}

		public Builder(MApiOrderList message) {
			super(message);
			if (message == null)
				return;
			this.order = copyOf(message.order);
		}

		@Override
		public MApiOrderList build() {
			return new MApiOrderList(this);
		}
	}
}
