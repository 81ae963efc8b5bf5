/*
 * Holds one Wire protobuf message with ten optional fields: a nested MApiOrder at tag 1 and nine
 * string or int32 scalars at tags 2 to 10. Instances come either from the public constructors or
 * from filling a Builder and calling build. build routes through the private constructor, which
 * sets the fields and then hands the builder to the base Message. equals and hashCode both cover
 * every field null-safely, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMovieCompOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Default values for the scalar fields; no constructor here applies them, so a field left
	 * unset stays null rather than taking its default.
	 */
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_MYPRICE = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_COMPUSERID = "";
	public static final Integer DEFAULT_ISMYLOWEST = 0;
	public static final String DEFAULT_NOWPRICE = "";
	public static final String DEFAULT_TICKETENDTIME = "";
	public static final String DEFAULT_SUMTIME = "";
	public static final String DEFAULT_ID = "";

	/**
	 * The tag number, not the field name or position, identifies each field in encoded bytes, so
	 * changing a tag breaks reading data written with the old one; order declares no Datatype
	 * because it is a nested message.
	 */
	@ProtoField(tag = 1)
	public MApiOrder order;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String endtime;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String myprice;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String compuserid;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer ismylowest;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String nowprice;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String ticketendtime;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String sumtime;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String id;

	public MMovieCompOrder(MApiOrder order, String endtime, String myprice,
			Integer state, String compuserid, Integer ismylowest,
			String nowprice, String ticketendtime, String sumtime, String id) {
		this.order = order;
		this.endtime = endtime;
		this.myprice = myprice;
		this.state = state;
		this.compuserid = compuserid;
		this.ismylowest = ismylowest;
		this.nowprice = nowprice;
		this.ticketendtime = ticketendtime;
		this.sumtime = sumtime;
		this.id = id;
	}

	/**
	 * Fills the fields through the public constructor first, then passes the builder to setBuilder
	 * so the base Message can take what the builder holds beyond these ten fields, such as unknown
	 * fields read from the wire.
	 */
	private MMovieCompOrder(Builder builder) {
		this(builder.order, builder.endtime, builder.myprice, builder.state,
				builder.compuserid, builder.ismylowest, builder.nowprice,
				builder.ticketendtime, builder.sumtime, builder.id);
		setBuilder(builder);
	}

	/**
	 * Leaves every field null.
	 */
	public MMovieCompOrder() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMovieCompOrder))
			return false;
		MMovieCompOrder other = (MMovieCompOrder) obj;
		// Each call is the null-safe Message helper, so two nulls match, but a message with state
		// null never equals one with state 0 even though DEFAULT_STATE is 0.
		return equals(order, other.order) && equals(endtime, other.endtime)
				&& equals(myprice, other.myprice)
				&& equals(state, other.state)
				&& equals(compuserid, other.compuserid)
				&& equals(ismylowest, other.ismylowest)
				&& equals(nowprice, other.nowprice)
				&& equals(ticketendtime, other.ticketendtime)
				&& equals(sumtime, other.sumtime) && equals(id, other.id);
	}

	@Override
	public int hashCode() {
		// Zero means "not yet computed", so a message whose fields all hash to 0 (for example all
		// null) recomputes on every call; the cache also assumes no field changes after the first
		// call.
		int result = hashCode;
		if (result == 0) {
			// Folds the fields in declaration order with multiplier 37, counting nulls as 0; with
			// only id set to "a", every step before the last yields 0 and the result is 97.
			result = order != null ? order.hashCode() : 0;
			result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
			result = result * 37 + (myprice != null ? myprice.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37
					+ (compuserid != null ? compuserid.hashCode() : 0);
			result = result * 37
					+ (ismylowest != null ? ismylowest.hashCode() : 0);
			result = result * 37 + (nowprice != null ? nowprice.hashCode() : 0);
			result = result * 37
					+ (ticketendtime != null ? ticketendtime.hashCode() : 0);
			result = result * 37 + (sumtime != null ? sumtime.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable counterpart whose public fields mirror the message and can be set one by one before
	 * build.
	 */
	public static final class Builder extends
			com.squareup.wire.Message.Builder<MMovieCompOrder> {

		private static final long serialVersionUID = 1L;

		public MApiOrder order;
		public String endtime;
		public String myprice;
		public Integer state;
		public String compuserid;
		public Integer ismylowest;
		public String nowprice;
		public String ticketendtime;
		public String sumtime;
		public String id;

		public Builder() {
		}

		/**
		 * Copies each field reference from message, so builder and message share the same nested
		 * MApiOrder object; a null message leaves the builder empty after super(message).
		 */
		public Builder(MMovieCompOrder message) {
			super(message);
			if (message == null)
				return;
			this.order = message.order;
			this.endtime = message.endtime;
			this.myprice = message.myprice;
			this.state = message.state;
			this.compuserid = message.compuserid;
			this.ismylowest = message.ismylowest;
			this.nowprice = message.nowprice;
			this.ticketendtime = message.ticketendtime;
			this.sumtime = message.sumtime;
			this.id = message.id;
		}

		/**
		 * Each call creates a new message from the builder's current field values, so one builder
		 * can produce several messages.
		 */
		@Override
		public MMovieCompOrder build() {
			return new MMovieCompOrder(this);
		}
	}

}
