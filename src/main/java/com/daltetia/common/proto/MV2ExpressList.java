/*
 * Carries one repeated field of MExpress entries as a Protocol Buffers message for the Wire
 * library, filled either through Builder.list and build() or directly on the public list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MExpress entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MV2ExpressList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MExpress> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MExpress.class)
	public List<MExpress> list = new ArrayList<MExpress>();

	public MV2ExpressList() {
	}

	private MV2ExpressList(Builder builder) {
		// A null builder list is skipped, so the message's list is empty, never null; addAll
		// copies the references, so later changes to builder.list do not reach this message.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2ExpressList> {
		private static final long serialVersionUID = 1L;
		public List<MExpress> list;

		public Builder() {
		}

		@Override
		public MV2ExpressList build() {
			return new MV2ExpressList(this);
		}
	}
}
