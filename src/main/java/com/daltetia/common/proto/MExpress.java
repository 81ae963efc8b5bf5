/*
 * Carries one express record as a Wire protobuf message: id, name, price and wuliuKm as text, plus
 * an integer wuliuType. Values flow from the public Builder fields through build() into the
 * private constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: wuliuType. The other 4 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MExpress extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_WULIUKM = "";
	public static final Integer DEFAULT_WULIUTYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;
	/**
	 * price and wuliuKm are STRING fields, so any numeric use requires parsing them outside this
	 * class.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String wuliuKm;
	/**
	 * Tag 5 must stay fixed, because encoded data identifies wuliuType by this number, not by the
	 * field name.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer wuliuType;

	public MExpress() {
	}

	/**
	 * All five builder values are copied, so the builder can be reused afterwards without changing
	 * this message.
	 */
	private MExpress(Builder builder) {
		this.id = builder.id;
		this.name = builder.name;
		this.price = builder.price;
		this.wuliuKm = builder.wuliuKm;
		this.wuliuType = builder.wuliuType;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MExpress> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String name;
		public String price;
		public String wuliuKm;
		public Integer wuliuType;

		public Builder() {
		}

		@Override
		public MExpress build() {
			return new MExpress(this);
		}
	}
}
