/*
 * Wire message of two string fields, imgs at tag 1 and type at tag 2, created by setting the
 * nested Builder's public fields and calling build().
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MZuTu extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_TYPE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String type;

	public MZuTu() {
	}

	/**
	 * Both fields are copied by reference, so one left null on the builder stays null here;
	 * setBuilder runs after the copies.
	 */
	private MZuTu(Builder builder) {
		this.imgs = builder.imgs;
		this.type = builder.type;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MZuTu> {
		private static final long serialVersionUID = 1L;
		public String imgs;
		public String type;

		public Builder() {
		}

		@Override
		public MZuTu build() {
			return new MZuTu(this);
		}
	}
}
