/*
 * Carries one comment on a cart item as a Wire protobuf message: content, detailId and imgs as
 * text, plus an integer stars value. It is built by setting Builder fields and calling build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: stars. The other 3 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MCartComment extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_DETAILID = "";
	public static final String DEFAULT_IMGS = "";
	public static final Integer DEFAULT_STARS = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String detailId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String imgs;
	/**
	 * Nothing here bounds stars: any INT32, negative included, is stored as given, and null means
	 * the field was never set.
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer stars;

	public MCartComment() {
	}

	/**
	 * References are copied, not cloned, so one Builder can build several messages that share the
	 * same strings.
	 */
	private MCartComment(Builder builder) {
		this.content = builder.content;
		this.detailId = builder.detailId;
		this.imgs = builder.imgs;
		this.stars = builder.stars;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCartComment> {
		private static final long serialVersionUID = 1L;
		public String content;
		public String detailId;
		public String imgs;
		public Integer stars;

		public Builder() {
		}

		@Override
		public MCartComment build() {
			return new MCartComment(this);
		}
	}
}
