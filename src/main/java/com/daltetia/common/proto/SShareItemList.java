package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: item (tag 1) holds SShareItem entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class SShareItemList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SShareItem> DEFAULT_ITEM = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SShareItem.class)
	public List<SShareItem> item = new ArrayList<SShareItem>();

	public SShareItemList() {
	}

	private SShareItemList(Builder builder) {
		if (builder.item != null)
			item.addAll(builder.item);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareItemList> {
		private static final long serialVersionUID = 1L;
		public List<SShareItem> item;

		public Builder() {
		}

		@Override
		public SShareItemList build() {
			return new SShareItemList(this);
		}
	}
}
