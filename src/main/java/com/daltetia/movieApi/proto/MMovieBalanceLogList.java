/*
 * Wire protobuf message wrapping a repeated list of MMovieBalanceLog records, created directly or
 * through its Builder. Each constructor runs the list through Message.immutableCopyOf, the
 * no-argument one with null. equals and the cached hashCode look only at that list.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMovieBalanceLogList extends Message {

	public static final List<MMovieBalanceLog> DEFAULT_LIST = Message
			.immutableCopyOf(null);
	private static final long serialVersionUID = 1L;

	@ProtoField(label = Label.REPEATED, messageType = MMovieBalanceLog.class, tag = 1)
	public List<MMovieBalanceLog> list;

	public MMovieBalanceLogList() {
		this.list = Message.immutableCopyOf(null);
	}

	public MMovieBalanceLogList(List<MMovieBalanceLog> list) {
		this.list = Message.immutableCopyOf(list);
	}

	private MMovieBalanceLogList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		if(!(other instanceof MMovieBalanceLogList)) {
			return false;
		}

		// Equal when both lists are equal element by element, using each MMovieBalanceLog's own
		// equals.
		return this.equals(this.list, ((MMovieBalanceLogList)other).list);
	}

	@Override
	public int hashCode() {
		int result = this.hashCode;
		if(result == 0) {
			// A null list hashes to 1, matching the hash of an empty List, and that nonzero value
			// is cached.
			result = this.list != null ? this.list.hashCode() : 1;
			this.hashCode = result;
		}

		return result;
	}

	public static final class Builder extends Message.Builder<MMovieBalanceLogList> {

		private static final long serialVersionUID = 1L;
        public List<MMovieBalanceLog> list;

		public Builder() {
		}

		/**
		 * A null message leaves list null, and build() passes that null on to immutableCopyOf.
		 */
		public Builder(MMovieBalanceLogList message) {
			super(message);
			if(message == null) {
				return;
			}
			this.list = MMovieBalanceLogList.copyOf(message.list);
		}

		@Override
		public MMovieBalanceLogList build() {
			return new MMovieBalanceLogList(this);
		}

	}
}
