/*
 * Carries one user record as a Wire message of five strings: id, account, askTime, onlinestate and
 * inviteuserid. It is filled through the public constructors or the nested Builder, whose build()
 * runs the private constructor. equals and hashCode compare and mix the five fields in tag order,
 * with the hash cached in the inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAskUser extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_ASKTIME = "";
	public static final String DEFAULT_ONLINESTATE = "";
	public static final String DEFAULT_INVITEUSERID = "";// 邀请用户ID

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String account;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String askTime;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String onlinestate;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String inviteuserid;

	/**
	 * Stores the five arguments as given; null is allowed for each one.
	 */
	public MAskUser(String id, String account, String askTime,
			String onlinestate, String inviteuserid) {
		this.id = id;
		this.account = account;
		this.askTime = askTime;
		this.onlinestate = onlinestate;
		this.inviteuserid = inviteuserid;
	}

	/**
	 * Reuses the public constructor for the fields, then calls setBuilder with the builder.
	 */
	private MAskUser(Builder builder) {
		this(builder.id, builder.account, builder.askTime, builder.onlinestate,
				builder.inviteuserid);
		setBuilder(builder);
	}

	public MAskUser() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAskUser))
			return false;
		MAskUser other = (MAskUser) obj;
		// && stops at the first field that differs, in tag order from id to inviteuserid.
		return equals(id, other.id) && equals(account, other.account)
				&& equals(askTime, other.askTime)
				&& equals(onlinestate, other.onlinestate)
				&& equals(inviteuserid, other.inviteuserid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: id "a" (hash 97) with the other four fields null gives 97, then 3589,
			// 132793, 4913341 and finally 181793617 after the four multiply-by-37 steps.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (askTime != null ? askTime.hashCode() : 0);
			result = result * 37
					+ (onlinestate != null ? onlinestate.hashCode() : 0);
			result = result * 37
					+ (inviteuserid != null ? inviteuserid.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAskUser> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String account;

		public String askTime;

		public String onlinestate;

		public String inviteuserid;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves all five fields null; otherwise they are copied one to one so the
		 * record can be edited and rebuilt.
		 */
		public Builder(MAskUser message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			account = message.account;
			askTime = message.askTime;
			onlinestate = message.onlinestate;
			inviteuserid = message.inviteuserid;
		}

		@Override
		public MAskUser build() {
			return new MAskUser(this);
		}
	}

}
