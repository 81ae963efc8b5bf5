/*
 * Holds one MGoodGoodsCate record as a Wire message with four string fields under protobuf tags 1
 * to 4. Callers either use the public no-arg constructor and assign the fields, or fill the public
 * Builder fields and call build, which copies them across.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 4 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MGoodGoodsCate extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_STOREID = "";

	/**
	 * The tag numbers, not the field names, identify each value on the wire, so a tag must not
	 * change once peers use it.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String goodsId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String storeId;

	public MGoodGoodsCate() {
	}

	private MGoodGoodsCate(Builder builder) {
		this.code = builder.code;
		this.goodsId = builder.goodsId;
		this.name = builder.name;
		this.storeId = builder.storeId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodGoodsCate> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String goodsId;
		public String name;
		public String storeId;

		public Builder() {
		}

		@Override
		public MGoodGoodsCate build() {
			return new MGoodGoodsCate(this);
		}
	}
}
