/*
 * Wire message holding repeated MCreditGoods entries. build() copies the builder's elements into a
 * new list owned by the message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MCreditGoods entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MCreditGoodsList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty immutable list, so add() on it throws.
	 */
	public static final List<MCreditGoods> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCreditGoods.class)
	public List<MCreditGoods> list = new ArrayList<MCreditGoods>();

	public MCreditGoodsList() {
	}

	private MCreditGoodsList(Builder builder) {
		// A shallow copy: the message gets its own list, but each MCreditGoods object is shared
		// with the builder, so an edit to one shows in both.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCreditGoodsList> {
		private static final long serialVersionUID = 1L;
		public List<MCreditGoods> list;

		public Builder() {
		}

		@Override
		public MCreditGoodsList build() {
			return new MCreditGoodsList(this);
		}
	}
}
