/*
 * Records one credit log entry as a Wire protobuf message: credit, time and title as text, plus an
 * integer type. Builder fields are set directly, and build() copies them into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other 3 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCreditLog extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * credit is carried as a STRING, so a value such as "+10" or "10" keeps whatever sign and
	 * format the sender used.
	 */
	public static final String DEFAULT_CREDIT = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String credit;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer type;

	public MCreditLog() {
	}

	/**
	 * No field is validated here, and nulls pass straight through to the message.
	 */
	private MCreditLog(Builder builder) {
		this.credit = builder.credit;
		this.time = builder.time;
		this.title = builder.title;
		this.type = builder.type;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCreditLog> {
		private static final long serialVersionUID = 1L;
		public String credit;
		public String time;
		public String title;
		public Integer type;

		public Builder() {
		}

		@Override
		public MCreditLog build() {
			return new MCreditLog(this);
		}
	}
}
