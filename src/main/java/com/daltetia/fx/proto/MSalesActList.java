/*
 * Wraps a repeated list of MSalesAct messages under tag 1, filled from Builder.list when build()
 * runs.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MSalesAct entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MSalesActList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MSalesAct> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSalesAct.class)
	public List<MSalesAct> list = new ArrayList<MSalesAct>();

	public MSalesActList() {
	}

	/**
	 * Copies builder entries into this message's own list rather than adopting builder.list, so
	 * editing the builder afterward does not alter the message. If builder.list is null the list
	 * stays empty.
	 */
	private MSalesActList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSalesActList> {
		private static final long serialVersionUID = 1L;
		public List<MSalesAct> list;

		public Builder() {
		}

		@Override
		public MSalesActList build() {
			return new MSalesActList(this);
		}
	}
}
