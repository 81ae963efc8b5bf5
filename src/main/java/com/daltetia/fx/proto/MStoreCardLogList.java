/*
 * Wraps a repeated list of MStoreCardLog messages under tag 1; the message's list starts as its
 * own ArrayList and Builder.build() fills it.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MStoreCardLog entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MStoreCardLogList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStoreCardLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreCardLog.class)
	public List<MStoreCardLog> list = new ArrayList<MStoreCardLog>();

	public MStoreCardLogList() {
	}

	/**
	 * addAll copies references from builder.list into this message's list, so removing from the
	 * builder later has no effect here. A null builder.list is skipped and the list stays empty.
	 */
	private MStoreCardLogList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCardLogList> {
		private static final long serialVersionUID = 1L;
		public List<MStoreCardLog> list;

		public Builder() {
		}

		@Override
		public MStoreCardLogList build() {
			return new MStoreCardLogList(this);
		}
	}
}
