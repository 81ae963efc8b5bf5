/*
 * Holds three text fields as a Wire protobuf message; money is carried as text, so any numeric
 * handling is left to callers.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MShareRedpacket extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_MSG = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String money;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String msg;

	public MShareRedpacket() {
	}

	/**
	 * Copies the three builder fields in declaration order, leaving unset ones null. It then
	 * passes the builder to the Message base class after every field is assigned.
	 */
	private MShareRedpacket(Builder builder) {
		this.id = builder.id;
		this.money = builder.money;
		this.msg = builder.msg;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShareRedpacket> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String money;
		public String msg;

		public Builder() {
		}

		@Override
		public MShareRedpacket build() {
			return new MShareRedpacket(this);
		}
	}
}
