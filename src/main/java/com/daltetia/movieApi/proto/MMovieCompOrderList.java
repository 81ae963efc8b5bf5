/*
 * Wraps a repeated list of MMovieCompOrder messages at tag 1 as one Wire message, built directly
 * or through its Builder. Both constructors pass the list through immutableCopyOf, and the Builder
 * takes it back through copyOf.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMovieCompOrderList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMovieCompOrder> DEFAULT_ORDER = immutableCopyOf(null);

	/**
	 * messageType names the element class for Wire, since the generic List type is erased at
	 * runtime.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMovieCompOrder.class)
	public List<MMovieCompOrder> order;

	/**
	 * Stores the result of immutableCopyOf rather than the caller's list reference.
	 */
	public MMovieCompOrderList(List<MMovieCompOrder> order) {
		this.order = immutableCopyOf(order);
	}

	private MMovieCompOrderList(Builder builder) {
		this(builder.order);
		setBuilder(builder);
	}

	public MMovieCompOrderList() {
		this.order = immutableCopyOf(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMovieCompOrderList))
			return false;
		MMovieCompOrderList other = (MMovieCompOrderList) obj;
		return equals(order, other.order);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, the same value List.hashCode gives an empty list, so both
			// cases hash alike.
			result = order != null ? order.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MMovieCompOrderList> {

		private static final long serialVersionUID = 1L;

		public List<MMovieCompOrder> order;

		public Builder() {
		}

		public Builder(MMovieCompOrderList message) {
			super(message);
			if (message == null)
				return;
			// Goes through copyOf, whereas the single-value builders elsewhere assign fields
			// directly.
			this.order = copyOf(message.order);
		}

		@Override
		public MMovieCompOrderList build() {
			return new MMovieCompOrderList(this);
		}
	}

}
