/*
 * Wraps a repeated list of MStoreTrends messages under tag 1, filled from Builder.list on build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MStoreTrends entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MStoreTrendsList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStoreTrends> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreTrends.class)
	public List<MStoreTrends> list = new ArrayList<MStoreTrends>();

	public MStoreTrendsList() {
	}

	/**
	 * Copies rather than adopts the builder's list, because the message keeps its own ArrayList. A
	 * builder reused for a second build() can therefore be changed without altering the first
	 * message, and a null builder.list gives an empty list.
	 */
	private MStoreTrendsList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreTrendsList> {
		private static final long serialVersionUID = 1L;
		public List<MStoreTrends> list;

		public Builder() {
		}

		@Override
		public MStoreTrendsList build() {
			return new MStoreTrendsList(this);
		}
	}
}
