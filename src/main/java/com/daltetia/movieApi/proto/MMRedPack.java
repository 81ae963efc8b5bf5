/*
 * Wire protobuf message with two string fields, id and num, plus a nested Builder whose build()
 * goes through the private constructor. equals compares both fields with null-safe checks.
 * hashCode combines the same two fields and caches the result, so equal messages always share a
 * hash.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMRedPack extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NUM = "";
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String num;

	public MMRedPack(String id, String num) {
		this.id = id;
		this.num = num;
	}

	public MMRedPack() {
	}

	private MMRedPack(Builder builder) {
		this(builder.id, builder.num);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			if((other instanceof MMRedPack)) {
				// Two messages with null id and null num are equal, because the base helper treats
				// null against null as a match.
				if((this.equals(this.id, ((MMRedPack)other).id)) && (this.equals(this.num, ((MMRedPack)other).num))) {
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
		int numHash = 0;
		int result = this.hashCode;
		// 0 marks an uncomputed hash. Both fields null give 0 again, so that case is recomputed on
		// every call.
		if(result == 0) {
			result = this.id != null ? this.id.hashCode() : 0;
			if(this.num != null) {
				numHash = this.num.hashCode();
			}

			// With id = "a" (hash 97) and num = "b" (hash 98), the result is 97 × 37 + 98 = 3687.
			result = result * 37 + numHash;
			this.hashCode = result;
		}

		return result;
	}

	public static final class Builder extends Message.Builder<MMRedPack> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String num;

		public Builder() {
		}

		/**
		 * A null message returns early and leaves id and num null.
		 */
		public Builder(MMRedPack message) {
			super(message);
			if(message == null) {
				return;
			}
			this.id = message.id;
			this.num = message.num;
		}

		@Override
		public MMRedPack build() {
			return new MMRedPack(this);
		}

	}
}
