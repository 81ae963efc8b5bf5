/*
 * Wire protobuf message holding a list of MShoppingCart entries with a text total. build() appends
 * the builder's cart list into this instance's own list and copies total.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: cart (tag 1) holds MShoppingCart entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other field is text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MShoppingCartList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MShoppingCart> DEFAULT_CART = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MShoppingCart.class)
	public List<MShoppingCart> cart = new ArrayList<MShoppingCart>();
	/**
	 * total is not derived from cart here; nothing sums the carts, so a list with two carts keeps
	 * whatever total the builder was given, or null if none.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String total;

	public MShoppingCartList() {
	}

	private MShoppingCartList(Builder builder) {
		if (builder.cart != null)
			cart.addAll(builder.cart);
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShoppingCartList> {
		private static final long serialVersionUID = 1L;
		public List<MShoppingCart> cart;
		public String total;

		public Builder() {
		}

		@Override
		public MShoppingCartList build() {
			return new MShoppingCartList(this);
		}
	}
}
