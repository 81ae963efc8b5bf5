/*
 * Carries an ordered run of MNotify messages under protobuf tag 1; a caller fills Builder.notify
 * and calls build(), whose private constructor copies the entries into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: notify (tag 1) holds MNotify entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MNotifyList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the notify field starts as
	 * its own ArrayList instead.
	 */
	public static final List<MNotify> DEFAULT_NOTIFY = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MNotify.class)
	public List<MNotify> notify = new ArrayList<MNotify>();

	public MNotifyList() {
	}

	/**
	 * A null builder list leaves notify empty rather than null.
	 */
	private MNotifyList(Builder builder) {
		if (builder.notify != null)
			notify.addAll(builder.notify);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNotifyList> {
		private static final long serialVersionUID = 1L;
		public List<MNotify> notify;

		public Builder() {
		}

		@Override
		public MNotifyList build() {
			return new MNotifyList(this);
		}
	}
}
