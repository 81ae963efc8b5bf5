/*
 * Carries one balance entry as a Wire protobuf message of eight optional fields: six strings and
 * two int32 values at tags 1 to 8. A Builder collects values, and build passes them through the
 * private constructor to the public one before handing the builder to the base class. equals and
 * hashCode cover all eight fields, and the hash is cached after its first nonzero result.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMovieCompetitionBalance extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults per field; the constructors never read them, so any field not supplied stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TOTALPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_FID = "";
	public static final Integer DEFAULT_FIDTYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String remark;

	/**
	 * Only tag 4 identifies this field in encoded data, so renaming the Java field is invisible on
	 * the wire, while changing the tag is not.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String totalPrice;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String fid;

	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer fidtype;

	public MMovieCompetitionBalance(String id, String time, String remark,
			String totalPrice, String price, Integer type, String fid,
			Integer fidtype) {
		this.id = id;
		this.time = time;
		this.remark = remark;
		this.totalPrice = totalPrice;
		this.price = price;
		this.type = type;
		this.fid = fid;
		this.fidtype = fidtype;
	}

	/**
	 * Sets the eight fields from the builder, then registers the builder with the base Message
	 * through setBuilder.
	 */
	private MMovieCompetitionBalance(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.totalPrice,
				builder.price, builder.type, builder.fid, builder.fidtype);
		setBuilder(builder);
	}

	/**
	 * Leaves all eight fields null.
	 */
	public MMovieCompetitionBalance() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMovieCompetitionBalance))
			return false;
		MMovieCompetitionBalance other = (MMovieCompetitionBalance) obj;
		// Compared null-safely in declaration order, stopping at the first mismatch; null and the
		// matching DEFAULT_ value count as different.
		return equals(id, other.id) && equals(time, other.time)
				&& equals(remark, other.remark)
				&& equals(totalPrice, other.totalPrice)
				&& equals(price, other.price) && equals(type, other.type)
				&& equals(fid, other.fid) && equals(fidtype, other.fidtype);
	}

	@Override
	public int hashCode() {
		// A computed value of 0 is indistinguishable from "not cached", so such messages recompute
		// each time.
		int result = hashCode;
		if (result == 0) {
			// Seeded with id's hash and folded by 37 per field; with only type set to 1, the value
			// is 1 after type, 37 after fid and 1369 after fidtype.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37
					+ (totalPrice != null ? totalPrice.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (fid != null ? fid.hashCode() : 0);
			result = result * 37 + (fidtype != null ? fidtype.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MMovieCompetitionBalance> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String time;
		public String remark;
		public String totalPrice;
		public String price;
		public Integer type;
		public String fid;
		public Integer fidtype;

		public Builder() {
		}

		/**
		 * After super(message), a null message returns with every field null; otherwise each
		 * reference is copied as is.
		 */
		public Builder(MMovieCompetitionBalance message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.time = message.time;
			this.remark = message.remark;
			this.totalPrice = message.totalPrice;
			this.price = message.price;
			this.type = message.type;
			this.fid = message.fid;
			this.fidtype = message.fidtype;
		}

		/**
		 * Builds a fresh message on each call from whatever the builder holds at that moment.
		 */
		@Override
		public MMovieCompetitionBalance build() {
			return new MMovieCompetitionBalance(this);
		}
	}

}
