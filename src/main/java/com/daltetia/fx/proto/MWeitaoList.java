/*
 * Wire message holding a repeated list of MWeitao entries, filled from the nested Builder through
 * build() and the private constructor.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MWeitao entries. Lists start empty and stay mutable.
 */
public final class MWeitaoList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MWeitao> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MWeitao.class)
	public List<MWeitao> list = new ArrayList<MWeitao>();

	public MWeitaoList() {
	}

	private MWeitaoList(Builder builder) {
		// Skipping a null builder list leaves the message list empty; addAll copies the entries
		// rather than sharing the builder's ArrayList.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MWeitaoList> {
		private static final long serialVersionUID = 1L;
		public List<MWeitao> list;

		public Builder() {
		}

		@Override
		public MWeitaoList build() {
			return new MWeitaoList(this);
		}
	}
}
