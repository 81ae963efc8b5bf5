/*
 * Pairs a name string with an INT32 type in a two-field message, created directly or through
 * Builder.build(), which copies both values.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other field is text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MPromotion extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;
	/**
	 * type is boxed, so an unset value is null rather than 0 and must be checked before unboxing.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer type;

	public MPromotion() {
	}

	private MPromotion(Builder builder) {
		this.name = builder.name;
		this.type = builder.type;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MPromotion> {
		private static final long serialVersionUID = 1L;
		public String name;
		public Integer type;

		public Builder() {
		}

		@Override
		public MPromotion build() {
			return new MPromotion(this);
		}
	}
}
