/*
 * Wraps a repeated list of MGoodGoodsCate records. A message built from a Builder copies the
 * builder's list into its own, so the two lists can change independently afterwards.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: mini (tag 1) holds MGoodGoodsCate entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MGoodGoodsCateList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays separate from the mini field below, which each instance gets as its own new ArrayList.
	 */
	public static final List<MGoodGoodsCate> DEFAULT_MINI = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MGoodGoodsCate.class)
	public List<MGoodGoodsCate> mini = new ArrayList<MGoodGoodsCate>();

	public MGoodGoodsCateList() {
	}

	private MGoodGoodsCateList(Builder builder) {
		// A builder that never set mini leaves the message with an empty list; with two entries
		// set, the message holds the same two element objects in a new list.
		if (builder.mini != null)
			mini.addAll(builder.mini);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodGoodsCateList> {
		private static final long serialVersionUID = 1L;
		public List<MGoodGoodsCate> mini;

		public Builder() {
		}

		@Override
		public MGoodGoodsCateList build() {
			return new MGoodGoodsCateList(this);
		}
	}
}
