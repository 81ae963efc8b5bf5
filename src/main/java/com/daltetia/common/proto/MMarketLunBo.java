/*
 * Wraps one optional text value, img, under protobuf tag 1; Builder.build() copies it into a new
 * message through the private constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 1 field is text. Fields are optional; the constructors do not apply the DEFAULT_ values, so
 * an unset field stays null.
 */
public final class MMarketLunBo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMG = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String img;

	public MMarketLunBo() {
	}

	private MMarketLunBo(Builder builder) {
		// Copied as is, so building with img never set yields a message whose img is null.
		this.img = builder.img;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketLunBo> {
		private static final long serialVersionUID = 1L;
		public String img;

		public Builder() {
		}

		@Override
		public MMarketLunBo build() {
			return new MMarketLunBo(this);
		}
	}
}
