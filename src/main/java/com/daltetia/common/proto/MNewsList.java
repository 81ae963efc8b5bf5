/*
 * Carries an ordered run of MNews messages under protobuf tag 1; build() passes the filled Builder
 * to the private constructor, which copies the entries into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MNews entries. Lists start empty and stay mutable, as callers add
 * to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MNewsList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the list field below is a
	 * separate ArrayList.
	 */
	public static final List<MNews> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MNews.class)
	public List<MNews> list = new ArrayList<MNews>();

	public MNewsList() {
	}

	/**
	 * A null builder list leaves list empty rather than null.
	 */
	private MNewsList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MNewsList> {
		private static final long serialVersionUID = 1L;
		public List<MNews> list;

		public Builder() {
		}

		@Override
		public MNewsList build() {
			return new MNewsList(this);
		}
	}
}
