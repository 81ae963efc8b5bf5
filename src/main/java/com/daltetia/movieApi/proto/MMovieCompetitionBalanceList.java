/*
 * Pairs a repeated list of MMovieCompetitionBalance entries at tag 1 with a balance string at tag
 * 2 in one Wire message. Both constructors pass the list through immutableCopyOf, while balance is
 * stored as given and stays null from the no-arg constructor. Equality and hashing use both
 * fields.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMovieCompetitionBalanceList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MMovieCompetitionBalance> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_BALANCE = "";

	/**
	 * Repeated field whose element class is named through messageType, because the List's generic
	 * type is not available at runtime.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMovieCompetitionBalance.class)
	public List<MMovieCompetitionBalance> list;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String balance;

	public MMovieCompetitionBalanceList(
			List<MMovieCompetitionBalance> list, String balance) {
		this.list = immutableCopyOf(list);
		this.balance = balance;
	}

	private MMovieCompetitionBalanceList(Builder builder) {
		this(builder.list, builder.balance);
		setBuilder(builder);
	}

	/**
	 * Sets only the list; balance is left null, not DEFAULT_BALANCE.
	 */
	public MMovieCompetitionBalanceList() {
		this.list = immutableCopyOf(null);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMovieCompetitionBalanceList))
			return false;
		MMovieCompetitionBalanceList other = (MMovieCompetitionBalanceList) obj;
		// Lists are compared with the null-safe helper, which delegates to List.equals and
		// therefore checks element order as well as content.
		return equals(list, other.list) && equals(balance, other.balance);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Starts at 1 for a null list, matching an empty List's hash; an empty list with
			// balance null gives 1*37+0 = 37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (balance != null ? balance.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			com.squareup.wire.Message.Builder<MMovieCompetitionBalanceList> {

		private static final long serialVersionUID = 1L;

		public List<MMovieCompetitionBalance> list;
		public String balance;

		public Builder() {
		}

		public Builder(MMovieCompetitionBalanceList message) {
			super(message);
			if (message == null)
				return;
			// The list passes through copyOf, while balance is shared directly as an immutable
			// String.
			this.list = copyOf(message.list);
			this.balance = message.balance;
		}

		@Override
		public MMovieCompetitionBalanceList build() {
			return new MMovieCompetitionBalanceList(this);
		}
	}

}
