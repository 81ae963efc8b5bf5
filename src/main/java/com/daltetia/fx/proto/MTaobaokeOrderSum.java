/*
 * Defines a Wire protobuf message with three strings and one int32 count, along with its Builder.
 * build() passes the Builder's fields to the private constructor, and equals and hashCode are
 * computed over the same four fields.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MTaobaokeOrderSum extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	/**
	 * DEFAULT_ORDERCNT is 0, but the ordercnt field itself stays null when not given, and equals
	 * treats a null count and a count of 0 as different.
	 */
	public static final Integer DEFAULT_ORDERCNT = 0;
	public static final String DEFAULT_AMOUNT = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String time;

	/**
	 * Encoded as protobuf int32; the boxed Integer lets an absent count be told apart from 0.
	 */
	@ProtoField(tag = 3, type = INT32)
	public Integer ordercnt;

	@ProtoField(tag = 4, type = STRING)
	public String amount;

	public MTaobaokeOrderSum(String id, String time, Integer ordercnt,
			String amount) {
		this.id = id;
		this.time = time;
		this.ordercnt = ordercnt;
		this.amount = amount;
	}

	private MTaobaokeOrderSum(MTaobaokeOrderSum.Builder builder) {
		this(builder.id, builder.time, builder.ordercnt, builder.amount);
		setBuilder(builder);
	}

	public MTaobaokeOrderSum() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaobaokeOrderSum))
			return false;
		MTaobaokeOrderSum other = (MTaobaokeOrderSum) obj;
		return equals(id, other.id) && equals(time, other.time)
				&& equals(ordercnt, other.ordercnt)
				&& equals(amount, other.amount);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks the hash as not yet computed, so a message whose fields are all null hashes
		// to 0 and repeats this block on every call. The cache is written only here, so a field
		// assigned after the first call does not change later results.
		if (result == 0) {
			int hash = 0;
			hash = hash * 37 + (id != null ? id.hashCode() : 0);
			hash = hash * 37 + (time != null ? time.hashCode() : 0);
			hash = hash * 37 + (ordercnt != null ? ordercnt.hashCode() : 0);
			hash = hash * 37 + (amount != null ? amount.hashCode() : 0);
			result = hash;
			hashCode = hash;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTaobaokeOrderSum> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String time;
		public Integer ordercnt;
		public String amount;

		public Builder() {
		}

		public Builder(MTaobaokeOrderSum message) {
			super(message);
			// The null check comes after super(message); returning here leaves all four fields
			// null, the same as the no-argument Builder.
			if (message == null)
				return;
			this.id = message.id;
			this.time = message.time;
			this.ordercnt = message.ordercnt;
			this.amount = message.amount;
		}

		@Override
		public MTaobaokeOrderSum build() {
			return new MTaobaokeOrderSum(this);
		}
	}
}
