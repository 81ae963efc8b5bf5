/*
 * Holds a begin time and an end time as two strings in a Wire protobuf message; MExpressTime keeps
 * a list of these.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MExpressShortTime extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";

	/**
	 * The class does not compare beginTime with endTime, so an end earlier than the begin, or a
	 * null in either field, is stored as given.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String beginTime;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String endTime;

	public MExpressShortTime() {
	}

	private MExpressShortTime(Builder builder) {
		this.beginTime = builder.beginTime;
		this.endTime = builder.endTime;
		setBuilder(builder);
	}

	/**
	 * Builder values are plain public fields. build() may be called many times, and each call
	 * makes a new message.
	 */
	public static final class Builder extends Message.Builder<MExpressShortTime> {
		private static final long serialVersionUID = 1L;
		public String beginTime;
		public String endTime;

		public Builder() {
		}

		@Override
		public MExpressShortTime build() {
			return new MExpressShortTime(this);
		}
	}
}
