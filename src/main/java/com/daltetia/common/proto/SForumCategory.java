/*
 * Carries five text fields, code, heat, logo, title and topicCnt, as a Protocol Buffers message
 * for Wire; Builder collects them and build() copies each into a new message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class SForumCategory extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_HEAT = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOPICCNT = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	/**
	 * heat and topicCnt are declared STRING, so the message keeps them as text and never checks
	 * that they parse as numbers.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String heat;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String topicCnt;

	public SForumCategory() {
	}

	private SForumCategory(Builder builder) {
		this.code = builder.code;
		this.heat = builder.heat;
		this.logo = builder.logo;
		this.title = builder.title;
		this.topicCnt = builder.topicCnt;
		setBuilder(builder);
	}

	/**
	 * A builder can be reused: each build() reads its current fields, so changing one afterwards
	 * affects only messages built later.
	 */
	public static final class Builder extends Message.Builder<SForumCategory> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String heat;
		public String logo;
		public String title;
		public String topicCnt;

		public Builder() {
		}

		@Override
		public SForumCategory build() {
			return new SForumCategory(this);
		}
	}
}
