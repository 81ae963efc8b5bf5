/*
 * Wire message pairing a repeated MCategory list with two string fields, themeId and themeImg.
 * build() copies the list elements into the message's own ArrayList, then copies both string
 * references. An instance made with the no-argument constructor has an empty list and null
 * strings.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MCategory entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. The other 2 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MCategoryList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MCategory> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_THEMEID = "";
	public static final String DEFAULT_THEMEIMG = "";

	/**
	 * Datatype and Label are nested types inherited from Message, so they need no import here.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MCategory.class)
	public List<MCategory> list = new ArrayList<MCategory>();
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String themeId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String themeImg;

	public MCategoryList() {
	}

	private MCategoryList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		// Copied even when null, so an unset builder field leaves the message field unset.
		this.themeId = builder.themeId;
		this.themeImg = builder.themeImg;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCategoryList> {
		private static final long serialVersionUID = 1L;
		public List<MCategory> list;
		public String themeId;
		public String themeImg;

		public Builder() {
		}

		@Override
		public MCategoryList build() {
			return new MCategoryList(this);
		}
	}
}
