/*
 * Wire message holding repeated MCate entries under tag 1. build() copies the builder's elements
 * into the message's own list, and leaves that list empty when the builder list is null.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: cate (tag 1) holds MCate entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MCateList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCate> DEFAULT_CATE = immutableCopyOf(null);

	/**
	 * messageType tells Wire which class to decode each repeated element into, because type
	 * erasure hides MCate from the List type at runtime.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCate.class)
	public List<MCate> cate = new ArrayList<MCate>();

	public MCateList() {
	}

	private MCateList(Builder builder) {
		if (builder.cate != null)
			cate.addAll(builder.cate);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCateList> {
		private static final long serialVersionUID = 1L;
		public List<MCate> cate;

		public Builder() {
		}

		@Override
		public MCateList build() {
			return new MCateList(this);
		}
	}
}
