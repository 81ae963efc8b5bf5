/*
 * Wraps a single nested SUser under tag 1; build() copies the builder's user reference into a new
 * message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Nested message: user. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class SSocialDateApply extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1)
	public SUser user;

	public SSocialDateApply() {
	}

	private SSocialDateApply(Builder builder) {
		// Only the reference is copied: builder and message share one SUser, and an unset user
		// leaves the message holding null.
		this.user = builder.user;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDateApply> {
		private static final long serialVersionUID = 1L;
		public SUser user;

		public Builder() {
		}

		@Override
		public SSocialDateApply build() {
			return new SSocialDateApply(this);
		}
	}
}
