/*
 * Carries an ordered run of MMarketComment messages under protobuf tag 1; Builder.build() passes
 * the filled builder to the private constructor, which copies the entries into the message's own
 * list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: marketComment (tag 1) holds MMarketComment entries. Lists start empty and stay mutable.
 */
public final class MMarketCommentList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * An empty, unmodifiable list from Wire's immutableCopyOf(null); the marketComment field
	 * starts as its own ArrayList instead.
	 */
	public static final List<MMarketComment> DEFAULT_MARKETCOMMENT = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MMarketComment.class)
	public List<MMarketComment> marketComment = new ArrayList<MMarketComment>();

	public MMarketCommentList() {
	}

	/**
	 * A null builder list leaves marketComment empty rather than null.
	 */
	private MMarketCommentList(Builder builder) {
		if (builder.marketComment != null)
			marketComment.addAll(builder.marketComment);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketCommentList> {
		private static final long serialVersionUID = 1L;
		public List<MMarketComment> marketComment;

		public Builder() {
		}

		@Override
		public MMarketCommentList build() {
			return new MMarketCommentList(this);
		}
	}
}
