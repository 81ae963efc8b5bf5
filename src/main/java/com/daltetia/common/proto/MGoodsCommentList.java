/*
 * Carries an ordered run of MGoodsComment messages under protobuf tag 1: a caller fills
 * Builder.list and calls build(), and the private constructor copies those entries into the
 * message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MGoodsComment entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. Fields are optional; the constructors do not apply the
 * DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MGoodsCommentList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the list field does not start
	 * from it.
	 */
	public static final List<MGoodsComment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MGoodsComment.class)
	public List<MGoodsComment> list = new ArrayList<MGoodsComment>();

	public MGoodsCommentList() {
	}

	/**
	 * A null Builder.list leaves the message list empty; otherwise the entries are appended, so
	 * replacing the builder's list later does not change this message.
	 */
	private MGoodsCommentList(Builder builder) {
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGoodsCommentList> {
		private static final long serialVersionUID = 1L;
		public List<MGoodsComment> list;

		public Builder() {
		}

		@Override
		public MGoodsCommentList build() {
			return new MGoodsCommentList(this);
		}
	}
}
