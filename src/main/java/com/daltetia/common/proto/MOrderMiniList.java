/*
 * Carries an ordered run of MOrderMini records under protobuf tag 1; build() hands the filled
 * Builder to the private constructor, which copies the entries into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.List;

/** One page of the user's orders (reply of MMyOrderList). */
public final class MOrderMiniList extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MOrderMini.class)
	public List<MOrderMini> list = new ArrayList<MOrderMini>();

	public MOrderMiniList() {
	}

	/**
	 * A null builder list leaves list empty; no DEFAULT_ constant is declared for it.
	 */
	private MOrderMiniList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MOrderMiniList> {
		private static final long serialVersionUID = 1L;
		public List<MOrderMini> list;

		public Builder() {
		}

		@Override
		public MOrderMiniList build() {
			return new MOrderMiniList(this);
		}
	}
}
