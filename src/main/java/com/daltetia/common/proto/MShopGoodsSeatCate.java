/*
 * Wire protobuf message grouping a name with a list of MShopGoodsSeat entries. build() copies the
 * name and appends the builder's seat list into this message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: seat (tag 2) holds MShopGoodsSeat entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other field is text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MShopGoodsSeatCate extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NAME = "";
	public static final List<MShopGoodsSeat> DEFAULT_SEAT = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MShopGoodsSeat.class)
	public List<MShopGoodsSeat> seat = new ArrayList<MShopGoodsSeat>();

	public MShopGoodsSeatCate() {
	}

	private MShopGoodsSeatCate(Builder builder) {
		this.name = builder.name;
		// The null guard lets a builder that never set seat produce an empty list, so readers can
		// iterate seat without a null check; three builder entries become the same three objects
		// here, in order.
		if (builder.seat != null)
			seat.addAll(builder.seat);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShopGoodsSeatCate> {
		private static final long serialVersionUID = 1L;
		public String name;
		public List<MShopGoodsSeat> seat;

		public Builder() {
		}

		@Override
		public MShopGoodsSeatCate build() {
			return new MShopGoodsSeatCate(this);
		}
	}
}
