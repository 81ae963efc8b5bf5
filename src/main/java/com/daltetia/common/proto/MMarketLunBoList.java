/*
 * Carries an ordered run of MMarketLunBo messages under protobuf tag 1; build() passes the filled
 * Builder to the private constructor, which copies the entries into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: marketLunBo (tag 1) holds MMarketLunBo entries. Lists start empty and stay mutable,
 * as callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MMarketLunBoList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the marketLunBo field starts
	 * as a separate ArrayList.
	 */
	public static final List<MMarketLunBo> DEFAULT_MARKETLUNBO = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMarketLunBo.class)
	public List<MMarketLunBo> marketLunBo = new ArrayList<MMarketLunBo>();

	public MMarketLunBoList() {
	}

	/**
	 * Skips a null builder list, leaving marketLunBo empty rather than null, so callers can
	 * iterate it without a null check.
	 */
	private MMarketLunBoList(Builder builder) {
		if (builder.marketLunBo != null)
			marketLunBo.addAll(builder.marketLunBo);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketLunBoList> {
		private static final long serialVersionUID = 1L;
		public List<MMarketLunBo> marketLunBo;

		public Builder() {
		}

		@Override
		public MMarketLunBoList build() {
			return new MMarketLunBoList(this);
		}
	}
}
