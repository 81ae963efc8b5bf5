/*
 * Wire message holding repeated MComment entries under tag 1. build() copies the builder's list
 * contents into the message's own ArrayList.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MComment entries. Lists start empty and stay mutable, as callers
 * add to and remove from them. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class MCommentList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Wire returns an empty immutable list here.
	 */
	public static final List<MComment> DEFAULT_LIST = immutableCopyOf(null);

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MComment.class)
	public List<MComment> list = new ArrayList<MComment>();

	public MCommentList() {
	}

	private MCommentList(Builder builder) {
		// Skipped when the builder list is null, so building an untouched Builder gives a message
		// with an empty list, not a null one; a builder list [c1, c2] gives [c1, c2].
		if (builder.list != null)
			list.addAll(builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCommentList> {
		private static final long serialVersionUID = 1L;
		public List<MComment> list;

		public Builder() {
		}

		@Override
		public MCommentList build() {
			return new MCommentList(this);
		}
	}
}
