/*
 * Wire message for an image with a redirect: img and redirectContent are strings and redirectType
 * is an INT32. Builder.build() copies the three builder references into a new instance, and the
 * no-argument constructor leaves every field null for direct assignment.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: redirectType. The other 2 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCateImg extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_REDIRECTCONTENT = "";
	public static final Integer DEFAULT_REDIRECTTYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String redirectContent;
	/**
	 * A boxed Integer, so null (unset) differs from 0; as a protobuf varint, 3 encodes in one
	 * byte, but any negative value takes ten.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer redirectType;

	public MCateImg() {
	}

	private MCateImg(Builder builder) {
		this.img = builder.img;
		this.redirectContent = builder.redirectContent;
		this.redirectType = builder.redirectType;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCateImg> {
		private static final long serialVersionUID = 1L;
		public String img;
		public String redirectContent;
		public Integer redirectType;

		public Builder() {
		}

		@Override
		public MCateImg build() {
			return new MCateImg(this);
		}
	}
}
