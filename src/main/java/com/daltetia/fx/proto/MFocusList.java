/*
 * Wire message holding repeated MFocus entries under tag 1, in a field named focus. build() copies
 * the builder's list contents into the message's own ArrayList.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: focus (tag 1) holds MFocus entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MFocusList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty immutable list from Wire.
	 */
	public static final List<MFocus> DEFAULT_FOCUS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MFocus.class)
	public List<MFocus> focus = new ArrayList<MFocus>();

	public MFocusList() {
	}

	private MFocusList(Builder builder) {
		// The null check lets an unset builder build a message with an empty list; otherwise
		// elements are copied by reference, so the MFocus objects are shared.
		if (builder.focus != null)
			focus.addAll(builder.focus);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFocusList> {
		private static final long serialVersionUID = 1L;
		public List<MFocus> focus;

		public Builder() {
		}

		@Override
		public MFocusList build() {
			return new MFocusList(this);
		}
	}
}
