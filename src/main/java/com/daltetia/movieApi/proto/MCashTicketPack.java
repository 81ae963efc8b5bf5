/*
 * Wire protobuf message holding one cash-ticket pack entry as six nullable fields, plus a nested
 * Builder. Values come in either through the public constructor or through the Builder's public
 * fields and build(), which goes through the private constructor. equals and hashCode read the
 * same six fields, so equal messages always hash alike, and hashCode caches its result in the
 * inherited hashCode field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCashTicketPack extends Message {

	/**
	 * No constructor here applies the DEFAULT_ constants, so a field passed as null stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_CONT = "";
	public static final String DEFAULT_IMG = "";
	private static final long serialVersionUID = 1L;

	/**
	 * Tag numbers, not declaration order, fix the wire encoding. id is tag 5 although it is
	 * declared first, so changing any tag breaks data already encoded.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 1, type = Message.Datatype.INT32)
	public Integer num;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String cont;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String img;

	public MCashTicketPack(String id, Integer num, String title, String price,
			String cont, String img) {
		this.id = id;
		this.num = num;
		this.title = title;
		this.price = price;
		this.cont = cont;
		this.img = img;
	}

	public MCashTicketPack() {
	}

	private MCashTicketPack(Builder builder) {
		this(builder.id, builder.num, builder.title, builder.price,
				builder.cont, builder.img);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			if((other instanceof MCashTicketPack)) {
				// Each pair is compared with the Message base's two-argument equals, under which
				// two null fields count as equal.
				if((this.equals(this.id, ((MCashTicketPack)other).id)) && (this.equals(this.num, ((MCashTicketPack)other).num)) && (this.equals(this.title, ((MCashTicketPack)other).title)) && (this.equals(this.price, ((MCashTicketPack)other).price))&& (this.equals(this.cont, ((MCashTicketPack)other).cont)) && (this.equals(this.img, ((MCashTicketPack)other).img))) {
					return result;
				}

				return false;
			}

			return false;
		}

		return result;
	}

	@Override
	public int hashCode() {
		int numHash = 0;
		// Zero means the hash has not been computed yet, so a hash that really comes out 0 is
		// recomputed on every call.
		int result = this.hashCode;
		if(result != 0) {
			return result;
		}

		int idPart = (this.id != null ? this.id.hashCode() : 0) * 37;
		if(this.num != null) {
			numHash = this.num.hashCode();
		}

		// Each null field adds 0 and each step multiplies by 37. With only num = 1 set, the result
		// is 1 × 37^4 = 1874161.
		result = (((((idPart + numHash) * 37 + (this.title != null ? this.title.hashCode() : 0)) * 37 + (this.price != null ? this.price.hashCode() : 0)) * 37 + (this.cont != null ? this.cont.hashCode() : 0)) * 37 + (this.img != null ? this.img.hashCode():0));
		this.hashCode = result;
		return result;
	}

	public static final class Builder extends Message.Builder<MCashTicketPack> {

		private static final long serialVersionUID = 1L;
		public String id;
		public Integer num;
		public String title;
		public String price;
		public String cont;
		public String img;

		public Builder() {
		}

		/**
		 * Seeds the builder from an existing message. A null message leaves every field null, so
		 * build() yields an all-null pack.
		 */
		public Builder(MCashTicketPack message) {
			super(message);
			if(message == null) {
				return;
			}
			this.id = message.id;
			this.num = message.num;
			this.title = message.title;
			this.price = message.price;
			this.cont = message.cont;
			this.img = message.img;
		}

		@Override
		public MCashTicketPack build() {
			return new MCashTicketPack(this);
		}

	}
}
