/*
 * Wire message wrapping a repeated MCardLog field. Builder.build() copies the builder's elements
 * into the message's own ArrayList, so the two lists are separate but share the MCardLog objects.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MCardLog entries. Lists start empty and stay mutable.
 */
public final class MCardLogList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCardLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCardLog.class)
	public List<MCardLog> list = new ArrayList<MCardLog>();

	public MCardLogList() {
	}

	private MCardLogList(Builder builder) {
		// A null builder list leaves the message list empty; a builder list [a, b] becomes a new
		// list [a, b].
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCardLogList> {
		private static final long serialVersionUID = 1L;
		public List<MCardLog> list;

		public Builder() {
		}

		@Override
		public MCardLogList build() {
			return new MCardLogList(this);
		}
	}
}
