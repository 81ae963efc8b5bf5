/*
 * Holds four text fields as a Wire protobuf message, with tags 1 to 4 fixing their encoding.
 * Instances come from the public constructor with all fields null or from Builder.build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 4 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MSupport extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_REMARK = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String icon;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String remark;

	public MSupport() {
	}

	/**
	 * Assigns id, icon, name and remark from the builder by reference, then passes the builder to
	 * the Message base class once all four are set.
	 */
	private MSupport(Builder builder) {
		this.id = builder.id;
		this.icon = builder.icon;
		this.name = builder.name;
		this.remark = builder.remark;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSupport> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String icon;
		public String name;
		public String remark;

		public Builder() {
		}

		@Override
		public MSupport build() {
			return new MSupport(this);
		}
	}
}
