/*
 * Wraps a repeated list of MNewQuickShopping entries in a field named MQShopping; build() copies
 * the builder's entries into the message's own ArrayList.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: MQShopping (tag 1) holds MNewQuickShopping entries. Lists start empty and stay
 * mutable, as callers add to and remove from them. Fields are optional; the constructors do not
 * apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MNewQuickShoppingList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Named after the field MQShopping in upper case and read by neither constructor.
	 */
	public static final List<MNewQuickShopping> DEFAULT_MQSHOPPING = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MNewQuickShopping.class)
	public List<MNewQuickShopping> MQShopping = new ArrayList<MNewQuickShopping>();

	public MNewQuickShoppingList() {
	}

	private MNewQuickShoppingList(Builder builder) {
		// A null builder.MQShopping leaves the list empty; a builder list of three entries yields
		// a message list of those same three entries in the same order.
		if (builder.MQShopping != null)
			MQShopping.addAll(builder.MQShopping);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNewQuickShoppingList> {
		private static final long serialVersionUID = 1L;
		public List<MNewQuickShopping> MQShopping;

		public Builder() {
		}

		@Override
		public MNewQuickShoppingList build() {
			return new MNewQuickShoppingList(this);
		}
	}
}
