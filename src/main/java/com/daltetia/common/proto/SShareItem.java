/*
 * Describes one item as ten optional protobuf fields, with isEnd, leftDay and type as INT32 and
 * the rest as text. Values are set on Builder's public fields, and build() hands the builder to
 * the private constructor, which copies each field by reference; every call to build() yields a
 * new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isEnd, leftDay, type. The other 7 fields are text. Fields are optional;
 * the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SShareItem extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_DETAIL = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_ISEND = 0;
	public static final String DEFAULT_JOIN = "";
	/**
	 * INT32 means leftDay holds signed values from -2147483648 to 2147483647; an unset one is
	 * null, and unboxing it, as in msg.leftDay + 1, throws NullPointerException, while msg.leftDay
	 * != null ? msg.leftDay : DEFAULT_LEFTDAY gives 0.
	 */
	public static final Integer DEFAULT_LEFTDAY = 0;
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String detail;
	/**
	 * imgs is a single string, not a list, and no splitting of it is done in this class.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isEnd;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String join;
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer leftDay;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer type;

	public SShareItem() {
	}

	private SShareItem(Builder builder) {
		this.id = builder.id;
		this.detail = builder.detail;
		this.imgs = builder.imgs;
		this.info = builder.info;
		this.isEnd = builder.isEnd;
		this.join = builder.join;
		this.leftDay = builder.leftDay;
		this.logo = builder.logo;
		this.name = builder.name;
		this.type = builder.type;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareItem> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String detail;
		public String imgs;
		public String info;
		public Integer isEnd;
		public String join;
		public Integer leftDay;
		public String logo;
		public String name;
		public Integer type;

		public Builder() {
		}

		@Override
		public SShareItem build() {
			return new SShareItem(this);
		}
	}
}
