/*
 * Carries one goods entry: id, avgScore, img, price and title as text, two INT32 counters, and a
 * repeated list of MOperateShortTime entries. The Builder gathers values and build() passes it to
 * the private constructor, which copies each scalar by reference and appends the builder's time
 * entries into the message's own list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: time (tag 7) holds MOperateShortTime entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 codes or counts: sellCount, sendValue. The other 5
 * fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an
 * unset scalar or message field stays null.
 */
public final class MGoodsMini extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AVGSCORE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_SELLCOUNT = 0;
	public static final Integer DEFAULT_SENDVALUE = 0;
	public static final List<MOperateShortTime> DEFAULT_TIME = immutableCopyOf(null);
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String avgScore;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String img;
	/**
	 * price and avgScore travel as text, so any arithmetic on them needs the caller to parse them
	 * first.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String price;
	/**
	 * Boxed Integer keeps unset apart from 0: assigning sellCount to an int when it is null throws
	 * NullPointerException, so check for null first.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer sellCount;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer sendValue;
	@ProtoField(tag = 7, label = Label.REPEATED, messageType = MOperateShortTime.class)
	public List<MOperateShortTime> time = new ArrayList<MOperateShortTime>();
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String title;

	public MGoodsMini() {
	}

	private MGoodsMini(Builder builder) {
		this.id = builder.id;
		this.avgScore = builder.avgScore;
		this.img = builder.img;
		this.price = builder.price;
		this.sellCount = builder.sellCount;
		this.sendValue = builder.sendValue;
		// When builder.time is null the time list stays empty rather than becoming null, so
		// callers can iterate it without a null check.
		if (builder.time != null)
			time.addAll(builder.time);
		this.title = builder.title;
		setBuilder(builder);
	}

	/**
	 * Builder fields are public and unchecked; build() can be called more than once, each call
	 * making a new message from the current values.
	 */
	public static final class Builder extends Message.Builder<MGoodsMini> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String avgScore;
		public String img;
		public String price;
		public Integer sellCount;
		public Integer sendValue;
		public List<MOperateShortTime> time;
		public String title;

		public Builder() {
		}

		@Override
		public MGoodsMini build() {
			return new MGoodsMini(this);
		}
	}
}
