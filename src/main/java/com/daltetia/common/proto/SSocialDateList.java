/*
 * Wraps a repeated list of SSocialDate entries under tag 1, built from Builder.date.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: date (tag 1) holds SSocialDate entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SSocialDateList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Not the same object as any instance's date list, each of which starts as its own ArrayList,
	 * so changing one message's list never touches this default.
	 */
	public static final List<SSocialDate> DEFAULT_DATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SSocialDate.class)
	public List<SSocialDate> date = new ArrayList<SSocialDate>();

	public SSocialDateList() {
	}

	private SSocialDateList(Builder builder) {
		// Copies the entries into the message's list; the SSocialDate objects themselves stay
		// shared with the builder's list.
		if (builder.date != null)
			date.addAll(builder.date);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateList> {
		private static final long serialVersionUID = 1L;
		public List<SSocialDate> date;

		public Builder() {
		}

		@Override
		public SSocialDateList build() {
			return new SSocialDateList(this);
		}
	}
}
