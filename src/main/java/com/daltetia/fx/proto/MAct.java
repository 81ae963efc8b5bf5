/*
 * Carries one MAct message for the Wire runtime: an id, a logo, a title, an INT32 vip and a list
 * of MMiniGoods. Instances come from one of two routes. The public no-arg constructor leaves the
 * fields to be set directly. Builder.build copies the builder's values into a new message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 2) holds MMiniGoods entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. INT32 code or count: vip. The other 3 fields are text. Fields are
 * optional; the constructors do not apply the DEFAULT_ values, so an unset scalar or message
 * field stays null.
 */
public final class MAct extends Message {

	/**
	 * Changing this value makes instances written by Java serialization under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_TITLE = "";
	public static final Integer DEFAULT_VIP = 0;

	/**
	 * Tag numbers, not field names, identify values in encoded data, so changing a tag stops
	 * messages already encoded from mapping onto this field.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MMiniGoods.class)
	public List<MMiniGoods> list = new ArrayList<MMiniGoods>();
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String title;
	/**
	 * vip is a boxed Integer that stays null when unset, so unboxing it into an int without a null
	 * check throws NullPointerException.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer vip;

	public MAct() {
	}

	private MAct(Builder builder) {
		this.id = builder.id;
		// Builder.list starts null, so this guard keeps list as the empty ArrayList instead of
		// calling addAll(null), which throws. When the builder's list is set, its elements are
		// copied into this message's own list, so later adds or removes on the builder's list do
		// not reach the message.
		if (builder.list != null)
			list.addAll(builder.list);
		this.logo = builder.logo;
		this.title = builder.title;
		this.vip = builder.vip;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MAct> {
		private static final long serialVersionUID = 1L;
		public String id;
		public List<MMiniGoods> list;
		public String logo;
		public String title;
		public Integer vip;

		public Builder() {
		}

		/**
		 * Each call makes a new MAct from the builder's current values, so one builder can produce
		 * several messages that do not share a list object.
		 */
		@Override
		public MAct build() {
			return new MAct(this);
		}
	}
}
