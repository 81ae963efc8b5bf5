/*
 * Defines a Wire protobuf message holding four optional strings, along with its Builder. A message
 * is made either through the public field constructor or by filling a Builder and calling build(),
 * which goes through the private constructor. equals and hashCode both cover the same four fields,
 * so they stay consistent with each other.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MTaobaokeDrawInfo extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * None of these defaults is applied here: a field left unset in the constructor or the Builder
	 * stays null.
	 */
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_DRAWRATE = "";

	/**
	 * Tag numbers are the protobuf field numbers in encoded data, so changing one breaks reading
	 * bytes written under the old number.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String name;

	@ProtoField(tag = 2, type = STRING)
	public String account;

	@ProtoField(tag = 3, type = STRING)
	public String phone;

	@ProtoField(tag = 4, type = STRING)
	public String drawrate;

	public MTaobaokeDrawInfo(String name, String account, String phone,
			String drawrate) {
		this.name = name;
		this.account = account;
		this.phone = phone;
		this.drawrate = drawrate;
	}

	private MTaobaokeDrawInfo(MTaobaokeDrawInfo.Builder builder) {
		this(builder.name, builder.account, builder.phone, builder.drawrate);
		// Runs after the field copy so the base Message can take over builder state such as
		// unknown fields.
		setBuilder(builder);
	}

	public MTaobaokeDrawInfo() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaobaokeDrawInfo))
			return false;
		MTaobaokeDrawInfo other = (MTaobaokeDrawInfo) obj;
		return equals(name, other.name) && equals(account, other.account)
				&& equals(phone, other.phone)
				&& equals(drawrate, other.drawrate);
	}

	@Override
	public int hashCode() {
		// Example: with name "a" (hash 97) and the other three fields null, the loop gives 97 *
		// 37^3 = 4913341.
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			hash = hash * 37 + (name != null ? name.hashCode() : 0);
			hash = hash * 37 + (account != null ? account.hashCode() : 0);
			hash = hash * 37 + (phone != null ? phone.hashCode() : 0);
			hash = hash * 37 + (drawrate != null ? drawrate.hashCode() : 0);
			result = hash;
			hashCode = hash;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MTaobaokeDrawInfo> {

		private static final long serialVersionUID = 1L;

		public String name;
		public String account;
		public String phone;
		public String drawrate;

		public Builder() {
		}

		public Builder(MTaobaokeDrawInfo message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.account = message.account;
			this.phone = message.phone;
			this.drawrate = message.drawrate;
		}

		@Override
		public MTaobaokeDrawInfo build() {
			return new MTaobaokeDrawInfo(this);
		}
	}
}
