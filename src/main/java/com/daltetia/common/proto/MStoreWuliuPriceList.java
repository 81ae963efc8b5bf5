/*
 * Wire protobuf message that only wraps a list of MStoreWuliuPrice entries. build() appends the
 * builder's list into this instance's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: StoreWuliuPrice (tag 1) holds MStoreWuliuPrice entries. Lists start empty and stay
 * mutable, as callers add to and remove from them. Fields are optional; the constructors do not
 * apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MStoreWuliuPriceList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MStoreWuliuPrice> DEFAULT_STOREWULIUPRICE = immutableCopyOf(null);

	/**
	 * StoreWuliuPrice starts with a capital letter, matching the builder's field. Only tag 1 is
	 * encoded, so the Java name can change if both places change together.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MStoreWuliuPrice.class)
	public List<MStoreWuliuPrice> StoreWuliuPrice = new ArrayList<MStoreWuliuPrice>();

	public MStoreWuliuPriceList() {
	}

	private MStoreWuliuPriceList(Builder builder) {
		// A null builder list leaves StoreWuliuPrice empty rather than null, so callers can
		// iterate it without a check.
		if (builder.StoreWuliuPrice != null)
			StoreWuliuPrice.addAll(builder.StoreWuliuPrice);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreWuliuPriceList> {
		private static final long serialVersionUID = 1L;
		public List<MStoreWuliuPrice> StoreWuliuPrice;

		public Builder() {
		}

		@Override
		public MStoreWuliuPriceList build() {
			return new MStoreWuliuPriceList(this);
		}
	}
}
