/*
 * Holds two text fields, content and createTime, as a Wire protobuf message built empty or from a
 * Builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 2 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MStoreTrends extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String createTime;

	public MStoreTrends() {
	}

	/**
	 * Copies both builder fields and then calls setBuilder. createTime is plain text, so neither
	 * path parses or checks it as a date.
	 */
	private MStoreTrends(Builder builder) {
		this.content = builder.content;
		this.createTime = builder.createTime;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MStoreTrends> {
		private static final long serialVersionUID = 1L;
		public String content;
		public String createTime;

		public Builder() {
		}

		@Override
		public MStoreTrends build() {
			return new MStoreTrends(this);
		}
	}
}
