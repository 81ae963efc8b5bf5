/*
 * Holds the act list of MSocialActivity records. The private constructor, reached through
 * Builder.build, appends the builder's entries into the message's own new ArrayList and then hands
 * the builder to the base Message.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: act (tag 1) holds MSocialActivity entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MSocialActivityList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MSocialActivity> DEFAULT_ACT = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MSocialActivity.class)
	public List<MSocialActivity> act = new ArrayList<MSocialActivity>();

	public MSocialActivityList() {
	}

	private MSocialActivityList(Builder builder) {
		// A null builder list is skipped, which leaves act empty. The entries themselves are
		// shared with the builder, so an edit to one MSocialActivity shows in both lists.
		if (builder.act != null)
			act.addAll(builder.act);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSocialActivityList> {
		private static final long serialVersionUID = 1L;
		public List<MSocialActivity> act;

		public Builder() {
		}

		@Override
		public MSocialActivityList build() {
			return new MSocialActivityList(this);
		}
	}
}
