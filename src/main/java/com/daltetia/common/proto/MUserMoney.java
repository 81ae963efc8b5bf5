/*
 * Holds balance and card as two protobuf text fields, set on the Builder and copied in by build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUserMoney extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_CARD = "";

	/**
	 * balance is text, so any arithmetic on it needs parsing first, and the message never checks
	 * that it holds a number.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String balance;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String card;

	public MUserMoney() {
	}

	/**
	 * Copies both references, then passes the builder to the Message base class.
	 */
	private MUserMoney(Builder builder) {
		this.balance = builder.balance;
		this.card = builder.card;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserMoney> {
		private static final long serialVersionUID = 1L;
		public String balance;
		public String card;

		public Builder() {
		}

		@Override
		public MUserMoney build() {
			return new MUserMoney(this);
		}
	}
}
