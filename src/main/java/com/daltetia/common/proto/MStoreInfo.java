/*
 * Wire protobuf message with a single text field under tag 1. build() copies the builder's name
 * into a new instance, and the public no-argument constructor lets callers assign name directly
 * instead.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 1 field is text. Fields are optional; the constructors do not apply the DEFAULT_ values, so
 * an unset field stays null.
 */
public final class MStoreInfo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;

	public MStoreInfo() {
	}

	private MStoreInfo(Builder builder) {
		this.name = builder.name;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreInfo> {
		private static final long serialVersionUID = 1L;
		public String name;

		public Builder() {
		}

		@Override
		public MStoreInfo build() {
			return new MStoreInfo(this);
		}
	}
}
