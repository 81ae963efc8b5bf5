/*
 * Wraps a repeated list of MTryCenter messages in the field _try under tag 1, filled from
 * Builder._try when build() runs.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: _try (tag 1) holds MTryCenter entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MTryCenterList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MTryCenter> DEFAULT__TRY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MTryCenter.class)
	public List<MTryCenter> _try = new ArrayList<MTryCenter>();

	public MTryCenterList() {
	}

	/**
	 * Copies builder._try's entries into this message's own list, so two entries in the builder
	 * give a list of size 2 that later builder edits don't change. A null builder._try leaves it
	 * empty.
	 */
	private MTryCenterList(Builder builder) {
		if (builder._try != null)
			_try.addAll(builder._try);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MTryCenterList> {
		private static final long serialVersionUID = 1L;
		public List<MTryCenter> _try;

		public Builder() {
		}

		@Override
		public MTryCenterList build() {
			return new MTryCenterList(this);
		}
	}
}
