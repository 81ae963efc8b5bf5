/*
 * Holds a page of MGoodGoodsMini entries under the field named list. When the Builder's list is
 * set, the private constructor appends it into the instance's own new ArrayList.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MGoodGoodsMini entries. Lists start empty and stay mutable.
 */
public final class MGoodGoodsList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MGoodGoodsMini> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MGoodGoodsMini.class)
	public List<MGoodGoodsMini> list = new ArrayList<MGoodGoodsMini>();

	public MGoodGoodsList() {
	}

	private MGoodGoodsList(Builder builder) {
		// A null builder list is skipped, so build never leaves list null; a message made with the
		// public constructor starts empty too.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodGoodsList> {
		private static final long serialVersionUID = 1L;
		public List<MGoodGoodsMini> list;

		public Builder() {
		}

		@Override
		public MGoodGoodsList build() {
			return new MGoodGoodsList(this);
		}
	}
}
