/*
 * Wire protobuf message for one balance-log record, with six string fields and two INT32 fields,
 * plus a nested Builder. The Builder's fields are set and build() passes them through the private
 * constructor. Alternatively, the eight-argument constructor stores values directly. equals and
 * hashCode cover all eight fields in declaration order, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMovieBalanceLog extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TOTALPRICE = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_FID = "";
	public static final Integer DEFAULT_FIDTYPE = 0;
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String totalPrice;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String price;

	/**
	 * type and fidtype are Integer, not int, so they may be null. DEFAULT_TYPE and DEFAULT_FIDTYPE
	 * are not applied by any constructor here.
	 */
	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String fid;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer fidtype;

	public MMovieBalanceLog(String id, String time, String remark,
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

	public MMovieBalanceLog() {
	}

	private MMovieBalanceLog(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.totalPrice,
				builder.price, builder.type, builder.fid, builder.fidtype);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			if((other instanceof MMovieBalanceLog)) {
				// All eight fields must match under the base class's null-safe helper. Integers
				// compare by value, not by reference.
				if((this.equals(this.id, ((MMovieBalanceLog)other).id)) && (this.equals(this.time, ((MMovieBalanceLog)other).time)) && (this.equals(this.remark, ((MMovieBalanceLog)other).remark)) && (this.equals(this.totalPrice, ((MMovieBalanceLog)other).totalPrice)) && (this.equals(this.price, ((MMovieBalanceLog)other).price)) && (this.equals(this.type, ((MMovieBalanceLog)other).type)) && (this.equals(this.fid, ((MMovieBalanceLog)other).fid)) && (this.equals(this.fidtype, ((MMovieBalanceLog)other).fidtype))) {
					return result;
				}

				return false;
			}

			return false;
		}

		return result;
	}

	@Override
	public int hashCode() {
		int fidtypeHash = 0;
		int result = this.hashCode;
		// A zero cache means uncomputed, so an all-null log, whose hash is 0, is recomputed every
		// time.
		if(result == 0) {
			// headPart folds id, time, remark, totalPrice and price, and ends with a trailing
			// multiply by 37, so typeHash is added unscaled.
			int headPart = (((((this.id != null ? this.id.hashCode() : 0) * 37 + (this.time != null ? this.time.hashCode() : 0)) * 37 + (this.remark != null ? this.remark.hashCode() : 0)) * 37 + (this.totalPrice != null ? this.totalPrice.hashCode() : 0)) * 37 + (this.price != null ? this.price.hashCode() : 0)) * 37;
			int typeHash = this.type != null ? this.type.hashCode() : 0;
			int fidHash = this.fid != null ? this.fid.hashCode() : 0;
			if(this.fidtype != null) {
				fidtypeHash = this.fidtype.hashCode();
			}

			// An Integer hashes to its own value. With only type = 2 and fidtype = 1 set, the
			// result is (2 × 37) × 37 + 1 = 2739.
			result = ((headPart + typeHash) * 37 + fidHash) * 37 + fidtypeHash;
			this.hashCode = result;
		}

		return result;
	}

	public static final class Builder extends Message.Builder<MMovieBalanceLog> {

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
		 * A null message leaves every builder field null.
		 */
		public Builder(MMovieBalanceLog message) {
			super(message);
			if(message == null) {
				return;
			}
			this.id = message.id;
			this.time = message.time;
			this.remark = message.remark;
			this.totalPrice = message.totalPrice;
			this.price = message.price;
			this.type = message.type;
			this.fid = message.fid;
			this.fidtype = message.fidtype;
		}

		@Override
		public MMovieBalanceLog build() {
			return new MMovieBalanceLog(this);
		}

	}
}
