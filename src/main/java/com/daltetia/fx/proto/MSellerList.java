/*
 * Groups a repeated list of MSeller entries under tag 1 with a single MSeller in superior under
 * tag 2; both come from Builder when build() runs.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MSeller entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Nested message: superior. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MSellerList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MSeller> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSeller.class)
	public List<MSeller> list = new ArrayList<MSeller>();
	/**
	 * No type attribute is given, so the nested message type comes from the field's declared type,
	 * MSeller.
	 */
	@ProtoField(tag = 2)
	public MSeller superior;

	public MSellerList() {
	}

	private MSellerList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		// Unlike the list, superior is assigned by reference, so the message and the builder point
		// to the same MSeller object.
		this.superior = builder.superior;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSellerList> {
		private static final long serialVersionUID = 1L;
		public List<MSeller> list;
		public MSeller superior;

		public Builder() {
		}

		@Override
		public MSellerList build() {
			return new MSellerList(this);
		}
	}
}
