/*
 * Wire message for one state entry with two strings, operateDate and orderStateDesc.
 * MExpressOrderStates holds a list of these, and build() copies both builder references into a new
 * instance.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MExpressOrderState extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_OPERATEDATE = "";
	public static final String DEFAULT_ORDERSTATEDESC = "";

	/**
	 * operateDate is a STRING, so any date format stays as sent; nothing here parses it.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String operateDate;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String orderStateDesc;

	public MExpressOrderState() {
	}

	private MExpressOrderState(Builder builder) {
		this.operateDate = builder.operateDate;
		this.orderStateDesc = builder.orderStateDesc;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MExpressOrderState> {
		private static final long serialVersionUID = 1L;
		public String operateDate;
		public String orderStateDesc;

		public Builder() {
		}

		@Override
		public MExpressOrderState build() {
			return new MExpressOrderState(this);
		}
	}
}
