/*
 * Wire message holding repeated MDirectOrder entries under tag 1. build() copies any builder list
 * into the message's own ArrayList.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MDirectOrder entries. Lists start empty and stay mutable.
 */
public final class MDirectOrderList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MDirectOrder> DEFAULT_LIST = immutableCopyOf(null);

	/**
	 * messageType names the element class, so Wire can decode each tag-1 entry as an MDirectOrder.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MDirectOrder.class)
	public List<MDirectOrder> list = new ArrayList<MDirectOrder>();

	public MDirectOrderList() {
	}

	private MDirectOrderList(Builder builder) {
		// A null builder list leaves the message list empty.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MDirectOrderList> {
		private static final long serialVersionUID = 1L;
		public List<MDirectOrder> list;

		public Builder() {
		}

		@Override
		public MDirectOrderList build() {
			return new MDirectOrderList(this);
		}
	}
}
