/*
 * Pairs a repeated list of day strings with a repeated list of MExpressShortTime ranges in one
 * Wire protobuf message. The private constructor copies each builder list into the message's own
 * list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: day (tag 1) holds String entries; time (tag 2) holds MExpressShortTime entries. Lists
 * start empty and stay mutable, as callers add to and remove from them. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MExpressTime extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<String> DEFAULT_DAY = immutableCopyOf(null);
	public static final List<MExpressShortTime> DEFAULT_TIME = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING, label = Label.REPEATED)
	public List<String> day = new ArrayList<String>();
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MExpressShortTime.class)
	public List<MExpressShortTime> time = new ArrayList<MExpressShortTime>();

	public MExpressTime() {
	}

	/**
	 * The two lists are copied independently, and nothing ties their sizes together. A builder
	 * with 3 days and 5 time ranges gives a message with exactly 3 and 5 entries, and a null list
	 * leaves that field empty.
	 */
	private MExpressTime(Builder builder) {
		if (builder.day != null)
			day.addAll(builder.day);
		if (builder.time != null)
			time.addAll(builder.time);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MExpressTime> {
		private static final long serialVersionUID = 1L;
		public List<String> day;
		public List<MExpressShortTime> time;

		public Builder() {
		}

		@Override
		public MExpressTime build() {
			return new MExpressTime(this);
		}
	}
}
