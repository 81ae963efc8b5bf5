/*
 * Carries one record of nine text fields and an INT32 type as a Wire protobuf message.
 * Builder.build() copies every field into a new instance, while the public no-argument constructor
 * leaves them all null for the caller to fill. Tags 1 to 10 fix each field's place in the
 * encoding.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other 9 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MSalesAct extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_COLOR = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_POSTER = "";
	public static final String DEFAULT_REDIRECTCONTENT = "";
	public static final String DEFAULT_REDIRECTTYPE = "";
	public static final String DEFAULT_REMARK = "";
	/**
	 * Zero is only the declared default; since the constructors never apply it, readers that want
	 * 0 for an unset type must substitute it themselves when type is null.
	 */
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String color;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String poster;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String redirectContent;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String redirectType;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer type;

	public MSalesAct() {
	}

	/**
	 * Assigns the ten builder fields one to one and calls setBuilder only afterwards. build() can
	 * be called repeatedly and yields a distinct instance each time, holding the builder's current
	 * values.
	 */
	private MSalesAct(Builder builder) {
		this.id = builder.id;
		this.color = builder.color;
		this.headImg = builder.headImg;
		this.img = builder.img;
		this.name = builder.name;
		this.poster = builder.poster;
		this.redirectContent = builder.redirectContent;
		this.redirectType = builder.redirectType;
		this.remark = builder.remark;
		this.type = builder.type;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSalesAct> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String color;
		public String headImg;
		public String img;
		public String name;
		public String poster;
		public String redirectContent;
		public String redirectType;
		public String remark;
		public Integer type;

		public Builder() {
		}

		@Override
		public MSalesAct build() {
			return new MSalesAct(this);
		}
	}
}
