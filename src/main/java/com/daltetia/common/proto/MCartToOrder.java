/*
 * Wire protobuf message with no declared fields. build() creates an instance whose only state is
 * whatever the base class takes from the builder through setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire message with no fields of its own; it only names the type.
 */
public final class MCartToOrder extends Message {

	private static final long serialVersionUID = 1L;

	public MCartToOrder() {
	}

	private MCartToOrder(Builder builder) {
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCartToOrder> {
		private static final long serialVersionUID = 1L;

		public Builder() {
		}

		@Override
		public MCartToOrder build() {
			return new MCartToOrder(this);
		}
	}
}
