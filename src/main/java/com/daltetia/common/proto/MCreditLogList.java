/*
 * Wraps a sequence of MCreditLog entries under tag 1 as a Wire protobuf message, built from a
 * Builder list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MCreditLog entries. Lists start empty and stay mutable.
 */
public final class MCreditLogList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCreditLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditLog.class)
	public List<MCreditLog> list = new ArrayList<MCreditLog>();

	public MCreditLogList() {
	}

	/**
	 * A null builder list is skipped and list stays empty. Otherwise every entry is appended in
	 * order, so later changes to the builder's list do not change this message.
	 */
	private MCreditLogList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCreditLogList> {
		private static final long serialVersionUID = 1L;
		public List<MCreditLog> list;

		public Builder() {
		}

		@Override
		public MCreditLogList build() {
			return new MCreditLogList(this);
		}
	}
}
