/*
 * Wraps one optional text value, img, under protobuf tag 1; it is set on Builder and copied into a
 * new message by build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 1 field is text. Fields are optional; the constructors do not apply the DEFAULT_ values, so
 * an unset field stays null.
 */
public final class MInviteLunBo extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMG = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String img;

	public MInviteLunBo() {
	}

	private MInviteLunBo(Builder builder) {
		// Copied unchanged, so a builder with img unset yields a message whose img is null.
		this.img = builder.img;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MInviteLunBo> {
		private static final long serialVersionUID = 1L;
		public String img;

		public Builder() {
		}

		@Override
		public MInviteLunBo build() {
			return new MInviteLunBo(this);
		}
	}
}
