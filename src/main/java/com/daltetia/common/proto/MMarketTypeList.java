/*
 * Carries an ordered run of MMarketType messages under protobuf tag 1; Builder.build() hands the
 * filled builder to the private constructor, which copies the entries into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: marketType (tag 1) holds MMarketType entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MMarketTypeList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the marketType field does not
	 * start from it.
	 */
	public static final List<MMarketType> DEFAULT_MARKETTYPE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMarketType.class)
	public List<MMarketType> marketType = new ArrayList<MMarketType>();

	public MMarketTypeList() {
	}

	/**
	 * A null builder list leaves marketType empty; the entries are copied, so the builder's list
	 * object stays separate.
	 */
	private MMarketTypeList(Builder builder) {
		if (builder.marketType != null)
			marketType.addAll(builder.marketType);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketTypeList> {
		private static final long serialVersionUID = 1L;
		public List<MMarketType> marketType;

		public Builder() {
		}

		@Override
		public MMarketTypeList build() {
			return new MMarketTypeList(this);
		}
	}
}
