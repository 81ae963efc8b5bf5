/*
 * Carries a set of MUserAddress messages as one repeated protobuf field, filled from
 * Builder.address when build() runs.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: address (tag 1) holds MUserAddress entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MUserAddressList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Made by the Message helper from null and never assigned to address, which each instance
	 * creates as its own ArrayList.
	 */
	public static final List<MUserAddress> DEFAULT_ADDRESS = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserAddress.class)
	public List<MUserAddress> address = new ArrayList<MUserAddress>();

	public MUserAddressList() {
	}

	private MUserAddressList(Builder builder) {
		// With builder.address null the list stays empty. Otherwise its entries are appended, so a
		// builder list of two addresses yields a message list holding the same two objects, and
		// the builder list can then be changed without touching the message.
		if (builder.address != null)
			address.addAll(builder.address);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserAddressList> {
		private static final long serialVersionUID = 1L;
		public List<MUserAddress> address;

		public Builder() {
		}

		@Override
		public MUserAddressList build() {
			return new MUserAddressList(this);
		}
	}
}
