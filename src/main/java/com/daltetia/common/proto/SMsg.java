/*
 * Carries three text fields, id, param and title, as a Protocol Buffers message for Wire, set on
 * Builder and copied into the message by build(); SForumDetail uses it for both its recommend and
 * top lists.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class SMsg extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PARAM = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * param is opaque text; the message never splits or checks it.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String param;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	/**
	 * The public constructor leaves id, param and title null.
	 */
	public SMsg() {
	}

	private SMsg(Builder builder) {
		this.id = builder.id;
		this.param = builder.param;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SMsg> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String param;
		public String title;

		public Builder() {
		}

		@Override
		public SMsg build() {
			return new SMsg(this);
		}
	}
}
