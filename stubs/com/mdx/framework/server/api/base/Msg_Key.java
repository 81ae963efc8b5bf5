// Stand-in for the UI framework com.mdx.framework (not served by any registry): one named parameter
// of the self-update reply (Wire 1.x message).
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Msg_Key extends Message {
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String value;

	public Msg_Key() {
	}

	private Msg_Key(Builder builder) {
		this.code = builder.code;
		this.value = builder.value;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<Msg_Key> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String value;

		public Builder() {
		}

		public Msg_Key build() {
			return new Msg_Key(this);
		}
	}
}
