/*
 * Holds minutes and seconds as INT32 values plus a repeated list of title strings; build() copies
 * the two numbers and appends the builder's titles into the message's own ArrayList.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: title (tag 3) holds String entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. INT32 codes or counts: minutes, seconds. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MQuickShopping extends Message {

	private static final long serialVersionUID = 1L;
	public static final Integer DEFAULT_MINUTES = 0;
	public static final Integer DEFAULT_SECONDS = 0;
	public static final List<String> DEFAULT_TITLE = immutableCopyOf(null);

	/**
	 * minutes and seconds are separate fields with no range check; for example minutes 2 with
	 * seconds 75 builds as given, and any carry into minutes is left to the reader.
	 */
	@ProtoField(tag = 1, type = Datatype.INT32)
	public Integer minutes;
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer seconds;
	@ProtoField(tag = 3, type = Datatype.STRING, label = Label.REPEATED)
	public List<String> title = new ArrayList<String>();

	public MQuickShopping() {
	}

	private MQuickShopping(Builder builder) {
		this.minutes = builder.minutes;
		this.seconds = builder.seconds;
		// Strings are appended in the builder's order, so the title order survives into the
		// message; a null builder list leaves title empty.
		if (builder.title != null)
			title.addAll(builder.title);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MQuickShopping> {
		private static final long serialVersionUID = 1L;
		public Integer minutes;
		public Integer seconds;
		public List<String> title;

		public Builder() {
		}

		@Override
		public MQuickShopping build() {
			return new MQuickShopping(this);
		}
	}
}
