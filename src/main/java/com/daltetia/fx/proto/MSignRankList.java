/*
 * Wraps a repeated list of MSignRank rows as a Wire message. The list is its only content, so
 * equals and hashCode rest on it alone. Builder.build passes its list through the same
 * immutableCopyOf call that the public constructor uses.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MSignRankList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MSignRank> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSignRank.class)
	public List<MSignRank> list = immutableCopyOf(null);

	public MSignRankList(List<MSignRank> list) {
		this.list = immutableCopyOf(list);
	}

	private MSignRankList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	public MSignRankList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MSignRankList))
			return false;
		MSignRankList o = (MSignRankList) obj;
		return equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, and an empty java.util.List also has hashCode 1, so both
			// give 1 here.
			result = list != null ? list.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MSignRankList> {

		private static final long serialVersionUID = 1L;

		public List<MSignRank> list;

		public Builder() {
			super();
		}

		public Builder(MSignRankList message) {
			super(message);
			if (message == null)
				return;
			// The list is taken through copyOf rather than assigned directly, unlike the scalar
			// fields in MSignRank's builder.
			this.list = copyOf(message.list);
		}

		@Override
		public MSignRankList build() {
			return new MSignRankList(this);
		}
	}

}
