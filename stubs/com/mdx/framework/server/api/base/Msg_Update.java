// Stand-in for the UI framework com.mdx.framework (not served by any registry): the self-update reply
// (Wire 1.x message): download url, whether an update is offered (state 1), the update source and
// the parameters the app keeps (keys).
package com.mdx.framework.server.api.base;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class Msg_Update extends Message {
	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String url;

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer flag;

	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer source;

	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer sourceUPdate;

	@ProtoField(tag = 6, messageType = Msg_Key.class, label = REPEATED)
	public List<Msg_Key> keys = Collections.emptyList();

	public Msg_Update() {
	}

	private Msg_Update(Builder builder) {
		this.url = builder.url;
		this.state = builder.state;
		this.flag = builder.flag;
		this.source = builder.source;
		this.sourceUPdate = builder.sourceUPdate;
		this.keys = immutableCopyOf(builder.keys);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<Msg_Update> {
		private static final long serialVersionUID = 1L;
		public String url;
		public Integer state, flag, source, sourceUPdate;
		public List<Msg_Key> keys;

		public Builder() {
		}

		public Msg_Update build() {
			return new Msg_Update(this);
		}
	}
}
