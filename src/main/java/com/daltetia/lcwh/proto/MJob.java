/*
 * Describes one MJob entry with four text fields under tags 1 to 4; MJobList nests it as a
 * repeated field. Instances come either from the public constructor with fields set by hand or
 * from Builder.build.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 4 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MJob extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String phone;
	/**
	 * time is plain text, so its format is whatever the sender writes; no parsing or checking
	 * happens here.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String title;

	public MJob() {
	}

	private MJob(Builder builder) {
		this.content = builder.content;
		this.phone = builder.phone;
		this.time = builder.time;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MJob> {
		private static final long serialVersionUID = 1L;
		public String content;
		public String phone;
		public String time;
		public String title;

		public Builder() {
		}

		@Override
		public MJob build() {
			return new MJob(this);
		}
	}
}
