/*
 * Sums up one item as five text fields, the same shape that MGoodGoodsDetail and MGoodGoodsList
 * nest. The fields are public and mutable; build copies the Builder's values once, so later
 * Builder changes do not reach a message already built.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MGoodGoodsMini extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_PRAISECNT = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;
	/**
	 * praiseCnt is a string rather than a number on the wire, so any arithmetic on it needs
	 * parsing first and must cope with null or non-numeric text.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String praiseCnt;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String title;

	public MGoodGoodsMini() {
	}

	private MGoodGoodsMini(Builder builder) {
		this.id = builder.id;
		this.img = builder.img;
		this.info = builder.info;
		this.praiseCnt = builder.praiseCnt;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodGoodsMini> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String img;
		public String info;
		public String praiseCnt;
		public String title;

		public Builder() {
		}

		@Override
		public MGoodGoodsMini build() {
			return new MGoodGoodsMini(this);
		}
	}
}
