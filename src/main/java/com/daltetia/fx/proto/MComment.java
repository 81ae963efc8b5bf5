/*
 * Wire message for a comment: five strings on tags 1 to 5 and an INT32 score on tag 6.
 * Builder.build() passes the builder into the private constructor, which copies each field
 * reference across before calling setBuilder. Nothing is validated, so an empty builder yields a
 * comment whose fields are all null.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: score. The other 5 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MComment extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMGS = "";
	public static final Integer DEFAULT_SCORE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String account;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String createTime;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String headImg;
	/**
	 * A single STRING, not a repeated field, so the message carries exactly one imgs value.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String imgs;
	/**
	 * Boxed, so an unset score stays null rather than reading as 0.
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer score;

	public MComment() {
	}

	private MComment(Builder builder) {
		this.account = builder.account;
		this.content = builder.content;
		this.createTime = builder.createTime;
		this.headImg = builder.headImg;
		this.imgs = builder.imgs;
		this.score = builder.score;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MComment> {
		private static final long serialVersionUID = 1L;
		public String account;
		public String content;
		public String createTime;
		public String headImg;
		public String imgs;
		public Integer score;

		public Builder() {
		}

		@Override
		public MComment build() {
			return new MComment(this);
		}
	}
}
