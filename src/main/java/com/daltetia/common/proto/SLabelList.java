/*
 * Pairs a repeated list of SLabel entries with a text field, total, in a Protocol Buffers message
 * for Wire.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds SLabel entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. The other field is text. Fields are optional; the constructors do not
 * apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SLabelList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<SLabel> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SLabel.class)
	public List<SLabel> list = new ArrayList<SLabel>();
	/**
	 * total is independent text; nothing here ties it to list.size(), so it may differ from the
	 * number of entries or be null while the list has entries.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String total;

	public SLabelList() {
	}

	private SLabelList(Builder builder) {
		// A null builder list leaves the message list empty; total is assigned whether or not a
		// list was given.
		if (builder.list != null)
			list.addAll(builder.list);
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SLabelList> {
		private static final long serialVersionUID = 1L;
		public List<SLabel> list;
		public String total;

		public Builder() {
		}

		@Override
		public SLabelList build() {
			return new SLabelList(this);
		}
	}
}
