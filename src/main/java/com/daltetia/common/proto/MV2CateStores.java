/*
 * Describes one category of stores as code, info and title text fields plus a repeated list of
 * MV2DiscountStore entries. build() copies the strings and appends the Builder's stores into the
 * message's own ArrayList; MV2CateStoresList groups several categories.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: stores (tag 3) holds MV2DiscountStore entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other 3 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MV2CateStores extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_INFO = "";
	/**
	 * Made by the Message helper from null and never assigned to stores, which each instance
	 * creates as its own ArrayList.
	 */
	public static final List<MV2DiscountStore> DEFAULT_STORES = immutableCopyOf(null);
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String info;
	/**
	 * stores uses tag 3, placed between info and title. Renumbering any of the four tags breaks
	 * decoding of data encoded earlier.
	 */
	@ProtoField(tag = 3, label = Label.REPEATED, messageType = MV2DiscountStore.class)
	public List<MV2DiscountStore> stores = new ArrayList<MV2DiscountStore>();
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String title;

	public MV2CateStores() {
	}

	private MV2CateStores(Builder builder) {
		this.code = builder.code;
		this.info = builder.info;
		// A null builder list leaves stores empty. With three entries set, the message holds those
		// same three objects in order.
		if (builder.stores != null)
			stores.addAll(builder.stores);
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2CateStores> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String info;
		public List<MV2DiscountStore> stores;
		public String title;

		public Builder() {
		}

		@Override
		public MV2CateStores build() {
			return new MV2CateStores(this);
		}
	}
}
