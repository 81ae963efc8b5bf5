/*
 * Holds three text fields as a Wire protobuf message; amount and createTime are both carried as
 * text, so formatting and parsing are left to callers.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MStoreCardLog extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_ITEM = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String amount;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String createTime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String item;

	public MStoreCardLog() {
	}

	/**
	 * Copies amount, createTime and item from the builder, leaving any unset one null, and calls
	 * setBuilder after the assignments. Each build() produces a new instance.
	 */
	private MStoreCardLog(Builder builder) {
		this.amount = builder.amount;
		this.createTime = builder.createTime;
		this.item = builder.item;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCardLog> {
		private static final long serialVersionUID = 1L;
		public String amount;
		public String createTime;
		public String item;

		public Builder() {
		}

		@Override
		public MStoreCardLog build() {
			return new MStoreCardLog(this);
		}
	}
}
