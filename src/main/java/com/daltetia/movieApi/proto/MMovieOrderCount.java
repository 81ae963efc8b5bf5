/*
 * Holds three totals as a Wire protobuf message: two int32 counts at tags 1 and 2 and a string
 * totalPrice at tag 3. It is created directly or through Builder.build, and equality and hashing
 * cover all three fields.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMovieOrderCount extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults of 0 and the empty string, unused by the constructors, so a field that is not
	 * passed stays null.
	 */
	public static final Integer DEFAULT_TOTALNOCHUPIAO = 0;
	public static final Integer DEFAULT_TOTALYESCHUPIAO = 0;
	public static final String DEFAULT_TOTALPRICE = "";

	@ProtoField(tag = 1, type = Datatype.INT32)
	public Integer totalNoChuPiao;

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer totalYesChuPiao;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String totalPrice;

	public MMovieOrderCount(Integer totalNoChuPiao, Integer totalYesChuPiao,
			String totalPrice) {
		this.totalNoChuPiao = totalNoChuPiao;
		this.totalYesChuPiao = totalYesChuPiao;
		this.totalPrice = totalPrice;
	}

	/**
	 * Takes the three builder values through the public constructor, then passes the builder to
	 * setBuilder.
	 */
	private MMovieOrderCount(Builder builder) {
		this(builder.totalNoChuPiao, builder.totalYesChuPiao,
				builder.totalPrice);
		setBuilder(builder);
	}

	public MMovieOrderCount() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMovieOrderCount))
			return false;
		MMovieOrderCount other = (MMovieOrderCount) obj;
		// Null-safe comparison, so a count of null does not equal a count of 0.
		return equals(totalNoChuPiao, other.totalNoChuPiao)
				&& equals(totalYesChuPiao, other.totalYesChuPiao)
				&& equals(totalPrice, other.totalPrice);
	}

	@Override
	public int hashCode() {
		// The cache treats 0 as unset, so an all-null instance is rehashed on every call.
		int result = hashCode;
		if (result == 0) {
			// With totalNoChuPiao 2, totalYesChuPiao 3 and totalPrice null, the steps give 2, then
			// 2*37+3 = 77, then 77*37+0 = 2849.
			result = totalNoChuPiao != null ? totalNoChuPiao.hashCode() : 0;
			result = result * 37
					+ (totalYesChuPiao != null ? totalYesChuPiao.hashCode() : 0);
			result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MMovieOrderCount> {

		private static final long serialVersionUID = 1L;

		public Integer totalNoChuPiao;
		public Integer totalYesChuPiao;
		public String totalPrice;

		public Builder() {
		}

		/**
		 * A null message returns after super(message) with all three fields null; otherwise the
		 * values are copied by reference.
		 */
		public Builder(MMovieOrderCount message) {
			super(message);
			if (message == null)
				return;
			this.totalNoChuPiao = message.totalNoChuPiao;
			this.totalYesChuPiao = message.totalYesChuPiao;
			this.totalPrice = message.totalPrice;
		}

		@Override
		public MMovieOrderCount build() {
			return new MMovieOrderCount(this);
		}
	}

}
