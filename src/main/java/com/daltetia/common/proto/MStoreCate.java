/*
 * Wire protobuf message used as the element of MStoreCateList.cate. build() copies the builder's
 * five public fields one by one into a new instance.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: num. The other 4 fields are text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MStoreCate extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ICON = "";
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_PARAM = "";
	public static final String DEFAULT_TITLE = "";

	/**
	 * code is declared STRING, so a value such as "01" keeps its leading zero, unlike num, which
	 * is an INT32.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String icon;
	/**
	 * num is an Integer: when unset it is null rather than DEFAULT_NUM's 0, so unboxing it without
	 * a check throws NullPointerException.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer num;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String param;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String title;

	public MStoreCate() {
	}

	private MStoreCate(Builder builder) {
		this.code = builder.code;
		this.icon = builder.icon;
		this.num = builder.num;
		this.param = builder.param;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreCate> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String icon;
		public Integer num;
		public String param;
		public String title;

		public Builder() {
		}

		@Override
		public MStoreCate build() {
			return new MStoreCate(this);
		}
	}
}
