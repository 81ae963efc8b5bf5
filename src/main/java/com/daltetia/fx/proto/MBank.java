/*
 * Holds one MBank message of five string fields, tags 1 to 5, for the Wire runtime. A caller
 * either fills the fields directly after the public no-arg constructor, or uses Builder.build.
 * build copies each builder field one to one into a new message.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MBank extends Message {

	/**
	 * Changing this value makes MBank objects written by Java serialization under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_FULL = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_VALUE = "";

	/**
	 * Tags 1 to 5 fix each string's position in encoded data, so renaming a field is harmless but
	 * renumbering a tag is not.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String full;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String icon;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String value;

	public MBank() {
	}

	/**
	 * Copies each builder field exactly as it stands, with no trimming or fallback, so an empty
	 * string and a null stay distinct.
	 */
	private MBank(Builder builder) {
		this.code = builder.code;
		this.full = builder.full;
		this.icon = builder.icon;
		this.name = builder.name;
		this.value = builder.value;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MBank> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String full;
		public String icon;
		public String name;
		public String value;

		public Builder() {
		}

		@Override
		public MBank build() {
			return new MBank(this);
		}
	}
}
