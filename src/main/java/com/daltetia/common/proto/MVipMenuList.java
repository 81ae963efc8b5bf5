/*
 * Holds only a repeated list of MVipMenu entries as a Protocol Buffers message for Wire, built
 * through Builder.list and build() or filled on the public list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MVipMenu entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MVipMenuList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MVipMenu> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MVipMenu.class)
	public List<MVipMenu> list = new ArrayList<MVipMenu>();

	public MVipMenuList() {
	}

	private MVipMenuList(Builder builder) {
		// A null builder list leaves the message list empty but non-null; entries are appended in
		// the builder's order and shared, not copied.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MVipMenuList> {
		private static final long serialVersionUID = 1L;
		public List<MVipMenu> list;

		public Builder() {
		}

		@Override
		public MVipMenuList build() {
			return new MVipMenuList(this);
		}
	}
}
