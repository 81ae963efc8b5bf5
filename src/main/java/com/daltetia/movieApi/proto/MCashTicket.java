/*
 * Defines a cash ticket as a Wire protobuf message of nine tagged fields, eight strings and an
 * int32 state; it is the element type of the ticket lists in MApiOrder and MCashTicketList. The
 * Builder collects values, and build passes them through the all-field constructor before calling
 * setBuilder. equals compares every field, and hashCode caches a factor-37 combination in the
 * inherited field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.ProtoField;

/**
 * 兑换券
 */
public final class MCashTicket extends com.squareup.wire.Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults for readers to fall back on when a field is null; the fields are never set to them
	 * here.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_CONT = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	public static final String DEFAULT_USETIME = "";
	public static final String DEFAULT_CINEMANAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String cont;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String beginTime;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String endTime;

	/**
	 * The only numeric field; its default is 0 through DEFAULT_STATE.
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String useTime;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String cinemaName;

	public MCashTicket(String id, String title, String price, String cont, String beginTime, String endTime,
			Integer state, String useTime, String cinemaName) {
		this.id = id;
		this.title = title;
		this.price = price;
		this.cont = cont;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.state = state;
		this.useTime = useTime;
		this.cinemaName = cinemaName;
	}

	/**
	 * Called only from Builder.build; fields are copied first and the builder is passed to
	 * setBuilder afterwards.
	 */
	private MCashTicket(Builder builder) {
		this(builder.id, builder.title, builder.price, builder.cont, builder.beginTime, builder.endTime, builder.state,
				builder.useTime, builder.cinemaName);
		setBuilder(builder);
	}

	public MCashTicket() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MCashTicket)) {
			return false;
		}
		MCashTicket o = (MCashTicket) obj;
		// Uses the null-safe inherited equals, so two tickets with the same fields, nulls
		// included, are equal.
		return equals(id, o.id) && equals(title, o.title) && equals(price, o.price) && equals(cont, o.cont)
				&& equals(beginTime, o.beginTime) && equals(endTime, o.endTime) && equals(state, o.state)
				&& equals(useTime, o.useTime) && equals(cinemaName, o.cinemaName);
	}

	@Override
	public int hashCode() {
		// When every field is null each step yields 0, so the result stays 0 and is recomputed on
		// every call, since 0 marks an empty cache.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (cont != null ? cont.hashCode() : 0);
			result = result * 37 + (beginTime != null ? beginTime.hashCode() : 0);
			result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (useTime != null ? useTime.hashCode() : 0);
			result = result * 37 + (cinemaName != null ? cinemaName.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MCashTicket> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String price;

		public String cont;

		public String beginTime;

		public String endTime;

		public Integer state;

		public String useTime;

		public String cinemaName;

		public Builder() {
		}

		/**
		 * All nine fields are Strings or an Integer, which cannot be changed, so plain assignment
		 * is enough; a null message leaves the builder empty.
		 */
		public Builder(MCashTicket message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.price = message.price;
			this.cont = message.cont;
			this.beginTime = message.beginTime;
			this.endTime = message.endTime;
			this.state = message.state;
			this.useTime = message.useTime;
			this.cinemaName = message.cinemaName;
		}

		@Override
		public MCashTicket build() {
			// Performs no field checks, so unset fields stay null in the built ticket.
			return new MCashTicket(this);
		}
	}
}
