/*
 * Carries one text field, imgs, and one INT32 field, isowner, as a Protocol Buffers message for
 * Wire, copied from Builder by build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: isowner. The other field is text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MV2PinGroupUser extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMGS = "";
	/**
	 * isowner is null when unset, not this 0, so a check such as isowner == 1 unboxes it and
	 * throws NullPointerException unless null is ruled out first.
	 */
	public static final Integer DEFAULT_ISOWNER = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer isowner;

	public MV2PinGroupUser() {
	}

	private MV2PinGroupUser(Builder builder) {
		this.imgs = builder.imgs;
		this.isowner = builder.isowner;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2PinGroupUser> {
		private static final long serialVersionUID = 1L;
		public String imgs;
		public Integer isowner;

		public Builder() {
		}

		@Override
		public MV2PinGroupUser build() {
			return new MV2PinGroupUser(this);
		}
	}
}
