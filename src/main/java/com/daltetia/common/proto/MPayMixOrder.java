/*
 * Holds four fields under tags 1 to 4, with ids, offline and price as text and platform as INT32;
 * Builder.build() copies each one unchanged into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: platform. The other 3 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MPayMixOrder extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IDS = "";
	public static final String DEFAULT_OFFLINE = "";
	public static final Integer DEFAULT_PLATFORM = 0;
	public static final String DEFAULT_PRICE = "";

	/**
	 * A single STRING field, not a repeated one; the message applies no structure to its contents.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String ids;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String offline;
	/**
	 * Boxed Integer: unset means null, not DEFAULT_PLATFORM, so do a null check before comparing
	 * it.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer platform;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String price;

	public MPayMixOrder() {
	}

	private MPayMixOrder(Builder builder) {
		this.ids = builder.ids;
		this.offline = builder.offline;
		this.platform = builder.platform;
		this.price = builder.price;
		// Passes the builder to the base class after the copies, for any unknown fields it holds.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MPayMixOrder> {
		private static final long serialVersionUID = 1L;
		public String ids;
		public String offline;
		public Integer platform;
		public String price;

		public Builder() {
		}

		@Override
		public MPayMixOrder build() {
			return new MPayMixOrder(this);
		}
	}
}
