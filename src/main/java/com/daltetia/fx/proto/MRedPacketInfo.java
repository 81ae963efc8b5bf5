/*
 * Holds three strings, accuracy, day and userRate, in one message, set through public fields or
 * copied unchanged from a Builder by build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MRedPacketInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ACCURACY = "";
	public static final String DEFAULT_DAY = "";
	public static final String DEFAULT_USERRATE = "";

	/**
	 * Each value is text, so a numeric reading such as "0.8" must be parsed by the caller; no
	 * format is checked when building.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String accuracy;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String day;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String userRate;

	public MRedPacketInfo() {
	}

	private MRedPacketInfo(Builder builder) {
		this.accuracy = builder.accuracy;
		this.day = builder.day;
		this.userRate = builder.userRate;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MRedPacketInfo> {
		private static final long serialVersionUID = 1L;
		public String accuracy;
		public String day;
		public String userRate;

		public Builder() {
		}

		@Override
		public MRedPacketInfo build() {
			return new MRedPacketInfo(this);
		}
	}
}
