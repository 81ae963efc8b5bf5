/*
 * Wire protobuf message carrying a single text id. build() copies the builder's id into a new
 * instance, while the public no-argument constructor leaves id for callers to assign directly.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 1 field is text. Fields are optional; the constructors do not apply the DEFAULT_ values, so
 * an unset field stays null.
 */
public final class MStoreCart extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	public MStoreCart() {
	}

	private MStoreCart(Builder builder) {
		this.id = builder.id;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCart> {
		private static final long serialVersionUID = 1L;
		public String id;

		public Builder() {
		}

		@Override
		public MStoreCart build() {
			return new MStoreCart(this);
		}
	}
}
