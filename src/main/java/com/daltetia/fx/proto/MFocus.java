/*
 * Wire message with string img and value and an INT32 type on tags 1 to 3. build() copies the
 * three builder references into a new instance.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other 2 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MFocus extends Message {

	/**
	 * A fixed id, so Java serialization accepts streams written before the fields change.
	 */
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final String DEFAULT_VALUE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String img;
	/**
	 * A boxed Integer, so null means type was never set, distinct from 0; nothing here checks its
	 * range.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer type;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String value;

	public MFocus() {
	}

	private MFocus(Builder builder) {
		this.img = builder.img;
		this.type = builder.type;
		this.value = builder.value;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MFocus> {
		private static final long serialVersionUID = 1L;
		public String img;
		public Integer type;
		public String value;

		public Builder() {
		}

		@Override
		public MFocus build() {
			return new MFocus(this);
		}
	}
}
