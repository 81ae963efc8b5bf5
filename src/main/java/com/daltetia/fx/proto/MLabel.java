/*
 * Pairs a color string and a title string in a two-field message, built either through the public
 * fields or through Builder.build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MLabel extends Message {

	/**
	 * A fixed serialVersionUID keeps Java serialization of this class matching across recompiles
	 * as long as its fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_COLOR = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String color;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String title;

	public MLabel() {
	}

	/**
	 * Both values are copied as given, so a null in the builder stays null here; no validation or
	 * trimming happens.
	 */
	private MLabel(Builder builder) {
		this.color = builder.color;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MLabel> {
		private static final long serialVersionUID = 1L;
		public String color;
		public String title;

		public Builder() {
		}

		@Override
		public MLabel build() {
			return new MLabel(this);
		}
	}
}
