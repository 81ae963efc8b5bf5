/*
 * Wraps a repeated list of MV2PinGroup entries as a Protocol Buffers message for Wire, built
 * through Builder and build() or by adding to the public list directly.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MV2PinGroup entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MV2PinGroupList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MV2PinGroup> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MV2PinGroup.class)
	public List<MV2PinGroup> list = new ArrayList<MV2PinGroup>();

	public MV2PinGroupList() {
	}

	private MV2PinGroupList(Builder builder) {
		// The builder's list is copied element by element, so adding to builder.list after build()
		// leaves this message unchanged; the MV2PinGroup objects themselves are shared.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2PinGroupList> {
		private static final long serialVersionUID = 1L;
		public List<MV2PinGroup> list;

		public Builder() {
		}

		@Override
		public MV2PinGroupList build() {
			return new MV2PinGroupList(this);
		}
	}
}
