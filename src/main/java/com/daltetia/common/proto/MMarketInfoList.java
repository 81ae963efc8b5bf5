/*
 * Carries an ordered run of MMarketInfo messages under protobuf tag 1; a caller fills
 * Builder.marketInfo and calls build(), whose private constructor copies those entries into the
 * message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: marketInfo (tag 1) holds MMarketInfo entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MMarketInfoList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the marketInfo field does not
	 * start from it.
	 */
	public static final List<MMarketInfo> DEFAULT_MARKETINFO = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMarketInfo.class)
	public List<MMarketInfo> marketInfo = new ArrayList<MMarketInfo>();

	public MMarketInfoList() {
	}

	/**
	 * With a null builder list the message list stays empty; with two entries, both are appended
	 * in the same order.
	 */
	private MMarketInfoList(Builder builder) {
		if (builder.marketInfo != null)
			marketInfo.addAll(builder.marketInfo);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketInfoList> {
		private static final long serialVersionUID = 1L;
		public List<MMarketInfo> marketInfo;

		public Builder() {
		}

		@Override
		public MMarketInfoList build() {
			return new MMarketInfoList(this);
		}
	}
}
