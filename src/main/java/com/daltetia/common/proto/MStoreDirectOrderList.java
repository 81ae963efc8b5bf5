/*
 * Wire protobuf message pairing a list of MStoreDirectOrder entries with a text sum. build()
 * appends the builder's list into this instance's own list and copies sum.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MStoreDirectOrder entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other field is text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MStoreDirectOrderList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStoreDirectOrder> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_SUM = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreDirectOrder.class)
	public List<MStoreDirectOrder> list = new ArrayList<MStoreDirectOrder>();
	/**
	 * Nothing here computes sum from list, so an empty list can still carry a non-empty sum.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String sum;

	public MStoreDirectOrderList() {
	}

	private MStoreDirectOrderList(Builder builder) {
		// Because the entries are copied into this instance's list, clearing builder.list after
		// build() leaves the message's entries in place.
		if (builder.list != null)
			list.addAll(builder.list);
		this.sum = builder.sum;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreDirectOrderList> {
		private static final long serialVersionUID = 1L;
		public List<MStoreDirectOrder> list;
		public String sum;

		public Builder() {
		}

		@Override
		public MStoreDirectOrderList build() {
			return new MStoreDirectOrderList(this);
		}
	}
}
