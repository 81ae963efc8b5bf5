/*
 * Wire message holding repeated MCity entries. build() copies the builder's elements into the
 * message's own list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MCity entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MCityList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty immutable list from Wire; the list field is a separate, mutable ArrayList.
	 */
	public static final List<MCity> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCity.class)
	public List<MCity> list = new ArrayList<MCity>();

	public MCityList() {
	}

	private MCityList(Builder builder) {
		// addAll copies references: clearing the builder's list later leaves this list intact, but
		// editing an MCity inside it changes both. A null builder list leaves this list empty.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCityList> {
		private static final long serialVersionUID = 1L;
		public List<MCity> list;

		public Builder() {
		}

		@Override
		public MCityList build() {
			return new MCityList(this);
		}
	}
}
