/*
 * Wire message with string code and name and an INT32 hot on tags 1 to 3. build() copies the
 * builder's three references into a new instance.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: hot. The other 2 fields are text. Fields are optional; the constructors do
 * not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCity extends Message {

	/**
	 * A fixed id, so Java serialization does not reject older streams just because fields were
	 * added or removed.
	 */
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final Integer DEFAULT_HOT = 0;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	/**
	 * A boxed Integer, so null marks hot as absent, distinct from an explicit 0.
	 */
	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer hot;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String name;

	public MCity() {
	}

	private MCity(Builder builder) {
		this.code = builder.code;
		this.hot = builder.hot;
		this.name = builder.name;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCity> {
		private static final long serialVersionUID = 1L;
		public String code;
		public Integer hot;
		public String name;

		public Builder() {
		}

		@Override
		public MCity build() {
			return new MCity(this);
		}
	}
}
