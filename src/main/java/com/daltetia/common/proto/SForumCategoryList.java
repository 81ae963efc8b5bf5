/*
 * Wraps one repeated field, list, carrying SForumCategory entries in order, as a Protocol Buffers
 * message for Wire.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds SForumCategory entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class SForumCategoryList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * DEFAULT_LIST is a shared static constant that neither constructor uses; each instance gets
	 * its own ArrayList below, so adding to one message's list never touches another's.
	 */
	public static final List<SForumCategory> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = SForumCategory.class)
	public List<SForumCategory> list = new ArrayList<SForumCategory>();

	public SForumCategoryList() {
	}

	private SForumCategoryList(Builder builder) {
		// Null from the builder means no entries, not a null list.
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SForumCategoryList> {
		private static final long serialVersionUID = 1L;
		public List<SForumCategory> list;

		public Builder() {
		}

		@Override
		public SForumCategoryList build() {
			return new SForumCategoryList(this);
		}
	}
}
