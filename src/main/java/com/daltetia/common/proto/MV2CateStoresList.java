/*
 * Wraps MV2CateStores entries in one repeated protobuf field, which build() fills from
 * Builder.list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MV2CateStores entries. Lists start empty and stay mutable.
 */
public final class MV2CateStoresList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Built by the Message helper from null and never assigned to list, which every instance
	 * creates fresh.
	 */
	public static final List<MV2CateStores> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MV2CateStores.class)
	public List<MV2CateStores> list = new ArrayList<MV2CateStores>();

	public MV2CateStoresList() {
	}

	private MV2CateStoresList(Builder builder) {
		// A null builder list leaves list empty; otherwise the same entry objects are appended,
		// detached from later changes to the builder list.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2CateStoresList> {
		private static final long serialVersionUID = 1L;
		public List<MV2CateStores> list;

		public Builder() {
		}

		@Override
		public MV2CateStoresList build() {
			return new MV2CateStoresList(this);
		}
	}
}
