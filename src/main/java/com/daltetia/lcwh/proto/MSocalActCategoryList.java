/*
 * Holds the list of MSocialActivityCategory entries under the field cate. Each built message owns
 * a new ArrayList into which the builder's entries are appended, so the builder's list can be
 * reused or changed afterwards.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: cate (tag 1) holds MSocialActivityCategory entries. Lists start empty and stay
 * mutable, as callers add to and remove from them. Fields are optional; the constructors do not
 * apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MSocalActCategoryList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MSocialActivityCategory> DEFAULT_CATE = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSocialActivityCategory.class)
	public List<MSocialActivityCategory> cate = new ArrayList<MSocialActivityCategory>();

	public MSocalActCategoryList() {
	}

	private MSocalActCategoryList(Builder builder) {
		// A builder whose cate was never set gives an empty list, not null; with three categories
		// set, cate holds those three objects in the same order.
		if (builder.cate != null)
			cate.addAll(builder.cate);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSocalActCategoryList> {
		private static final long serialVersionUID = 1L;
		public List<MSocialActivityCategory> cate;

		public Builder() {
		}

		@Override
		public MSocalActCategoryList build() {
			return new MSocalActCategoryList(this);
		}
	}
}
