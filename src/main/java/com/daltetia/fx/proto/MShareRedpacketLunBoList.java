/*
 * Wraps a repeated list of MFocus messages, held in the field LunBos under tag 1 and filled from
 * Builder.LunBos when build() runs.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: LunBos (tag 1) holds MFocus entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MShareRedpacketLunBoList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MFocus> DEFAULT_LUNBOS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MFocus.class)
	public List<MFocus> LunBos = new ArrayList<MFocus>();

	public MShareRedpacketLunBoList() {
	}

	/**
	 * Appends the builder's entries to this message's own list instead of sharing builder.LunBos,
	 * so later edits to the builder leave it intact. A null builder list gives an empty LunBos.
	 */
	private MShareRedpacketLunBoList(Builder builder) {
		if (builder.LunBos != null)
			LunBos.addAll(builder.LunBos);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShareRedpacketLunBoList> {
		private static final long serialVersionUID = 1L;
		public List<MFocus> LunBos;

		public Builder() {
		}

		@Override
		public MShareRedpacketLunBoList build() {
			return new MShareRedpacketLunBoList(this);
		}
	}
}
