/*
 * Holds a single log entry as a Wire protobuf message: id, an INT32 state, a time string and an
 * amount string on tags 1 to 4. MSignLogList carries these entries as its repeated list, so this
 * equals and hashCode also decide list equality and hashing there. The hash is cached after the
 * first nonzero result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSignLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_STATE = Integer.valueOf(0);
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_AMOUNT = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String amount;

	public MSignLog(String id, Integer state, String time, String amount) {
		this.id = id;
		this.state = state;
		this.time = time;
		this.amount = amount;
	}

	private MSignLog(Builder builder) {
		this(builder.id, builder.state, builder.time, builder.amount);
		// Hands the builder to setBuilder only after this(...) has set the four fields, since Java
		// requires the this call to come first.
		setBuilder(builder);
	}

	public MSignLog() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MSignLog)) {
			return false;
		}

		MSignLog other = (MSignLog) obj;
		return equals(id, other.id) && equals(state, other.state)
				&& equals(time, other.time) && equals(amount, other.amount);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// With id null, state 1, and time and amount null, this gives 1, then 1*37 = 37, then
			// 37*37 = 1369.
			hashCode = (id != null ? id.hashCode() : 0) * 37
					+ (state != null ? state.hashCode() : 0);
			hashCode = hashCode * 37 + (time != null ? time.hashCode() : 0);
			hashCode = hashCode * 37 + (amount != null ? amount.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<MSignLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public Integer state;
		public String time;
		public String amount;

		public Builder() {

		}

		public Builder(MSignLog message) {
			super(message);
			// Returning early leaves all four fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.state = message.state;
			this.time = message.time;
			this.amount = message.amount;
		}

		@Override
		public MSignLog build() {
			return new MSignLog(this);
		}

	}
}
