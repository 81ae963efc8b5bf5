/*
 * Carries an account's id and verify strings as a Wire protobuf message. Callers fill the public
 * Builder fields and call build(), which copies both values into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MAccount extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_VERIFY = "";

	/**
	 * Tags 1 and 2 identify the fields in encoded data, so a Java field can be renamed and old
	 * data still reads, but changing a tag number breaks that.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String verify;

	public MAccount() {
	}

	private MAccount(Builder builder) {
		this.id = builder.id;
		this.verify = builder.verify;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MAccount> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String verify;

		public Builder() {
		}

		@Override
		public MAccount build() {
			return new MAccount(this);
		}
	}
}
