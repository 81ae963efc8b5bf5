/*
 * Describes one MSocialActivityCategory with three text fields; MSocalActCategoryList nests these
 * as its repeated cate field. build copies the Builder's values into a new message once, so later
 * Builder changes do not affect it.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MSocialActivityCategory extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_TITLE = "";

	/**
	 * code, icon and title carry tags 1 to 3; keep them fixed, since the tag numbers and not the
	 * names decide how bytes map to fields.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String code;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String icon;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String title;

	public MSocialActivityCategory() {
	}

	private MSocialActivityCategory(Builder builder) {
		this.code = builder.code;
		this.icon = builder.icon;
		this.title = builder.title;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSocialActivityCategory> {
		private static final long serialVersionUID = 1L;
		public String code;
		public String icon;
		public String title;

		public Builder() {
		}

		@Override
		public MSocialActivityCategory build() {
			return new MSocialActivityCategory(this);
		}
	}
}
