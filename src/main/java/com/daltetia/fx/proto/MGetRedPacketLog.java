/*
 * Wire message with four string fields on tags 1 to 4: getName, img, sendName and total. build()
 * copies each builder reference into a new instance, and the no-argument constructor leaves all
 * four null for direct assignment.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 4 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MGetRedPacketLog extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_GETNAME = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_SENDNAME = "";
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String getName;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String sendName;
	/**
	 * total is STRING, so any amount stays text; nothing here parses it or checks its format.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String total;

	public MGetRedPacketLog() {
	}

	private MGetRedPacketLog(Builder builder) {
		this.getName = builder.getName;
		this.img = builder.img;
		this.sendName = builder.sendName;
		this.total = builder.total;
		// Runs after the four copies and hands the builder to the Message base class.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGetRedPacketLog> {
		private static final long serialVersionUID = 1L;
		public String getName;
		public String img;
		public String sendName;
		public String total;

		public Builder() {
		}

		@Override
		public MGetRedPacketLog build() {
			return new MGetRedPacketLog(this);
		}
	}
}
