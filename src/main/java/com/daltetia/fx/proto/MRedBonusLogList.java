/*
 * Wraps a repeated list of MRedBonusLog entries under tag 1; build() appends the builder's entries
 * into the message's own ArrayList.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MRedBonusLog entries. Lists start empty and stay mutable.
 */
public final class MRedBonusLogList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MRedBonusLog> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MRedBonusLog.class)
	public List<MRedBonusLog> list = new ArrayList<MRedBonusLog>();

	public MRedBonusLogList() {
	}

	private MRedBonusLogList(Builder builder) {
		// A null builder list is allowed and simply leaves the message list empty.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MRedBonusLogList> {
		private static final long serialVersionUID = 1L;
		public List<MRedBonusLog> list;

		public Builder() {
		}

		@Override
		public MRedBonusLogList build() {
			return new MRedBonusLogList(this);
		}
	}
}
