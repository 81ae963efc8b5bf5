/*
 * Groups a repeated list of MMiniGoods with one nested MAct message and a time string; build()
 * copies the list entries into the message's own ArrayList and assigns act and time by reference.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MMiniGoods entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Nested message: act. The other field is text. Fields are optional;
 * the constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays
 * null.
 */
public final class MMiniGoodsList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TIME = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = new ArrayList<MMiniGoods>();
	@ProtoField(tag = 2)
	public MAct act;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String time;

	public MMiniGoodsList() {
	}

	private MMiniGoodsList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		// act is assigned by reference, so the built message and the builder share one MAct
		// instance rather than separate copies.
		this.act = builder.act;
		this.time = builder.time;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMiniGoodsList> {
		private static final long serialVersionUID = 1L;
		public List<MMiniGoods> list;
		public MAct act;
		public String time;

		public Builder() {
		}

		@Override
		public MMiniGoodsList build() {
			return new MMiniGoodsList(this);
		}
	}
}
