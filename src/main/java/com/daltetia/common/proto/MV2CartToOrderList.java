/*
 * Groups MV2CartToOrder entries, one per store, under the repeated store field, together with an
 * addressId and two INT32 values, pintype and showName. build() copies the three scalars and then
 * appends the Builder's store list into the message's own ArrayList.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: store (tag 4) holds MV2CartToOrder entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 codes or counts: pintype, showName. The other field
 * is text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class MV2CartToOrderList extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ADDRESSID = "";
	public static final Integer DEFAULT_PINTYPE = 0;
	public static final Integer DEFAULT_SHOWNAME = 0;
	/**
	 * Made by the Message helper from null and never assigned to store, which each instance
	 * creates as a fresh ArrayList.
	 */
	public static final List<MV2CartToOrder> DEFAULT_STORE = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String addressId;
	/**
	 * pintype and showName are INT32 values; unset they are null, so unboxing one throws
	 * NullPointerException.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer pintype;
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer showName;
	/**
	 * store is declared last and uses tag 4. Tags, not declaration order, fix each value's place
	 * on the wire.
	 */
	@ProtoField(tag = 4, label = Label.REPEATED, messageType = MV2CartToOrder.class)
	public List<MV2CartToOrder> store = new ArrayList<MV2CartToOrder>();

	public MV2CartToOrderList() {
	}

	private MV2CartToOrderList(Builder builder) {
		this.addressId = builder.addressId;
		this.pintype = builder.pintype;
		this.showName = builder.showName;
		// A null builder store list leaves store empty. Otherwise the same MV2CartToOrder objects
		// are appended, so a later change inside one entry shows through both lists.
		if (builder.store != null)
			store.addAll(builder.store);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2CartToOrderList> {
		private static final long serialVersionUID = 1L;
		public String addressId;
		public Integer pintype;
		public Integer showName;
		public List<MV2CartToOrder> store;

		public Builder() {
		}

		@Override
		public MV2CartToOrderList build() {
			return new MV2CartToOrderList(this);
		}
	}
}
