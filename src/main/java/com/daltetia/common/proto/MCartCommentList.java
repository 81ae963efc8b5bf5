/*
 * Groups MCartComment entries under one id as a Wire protobuf message. The Builder supplies the id
 * and a list, and the private constructor copies that list element by element into the message's
 * own ArrayList.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: comment (tag 2) holds MCartComment entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other field is text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MCartCommentList extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	/**
	 * immutableCopyOf(null) yields an empty, read-only list, so nothing can be added to
	 * DEFAULT_COMMENT.
	 */
	public static final List<MCartComment> DEFAULT_COMMENT = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MCartComment.class)
	public List<MCartComment> comment = new ArrayList<MCartComment>();

	public MCartCommentList() {
	}

	private MCartCommentList(Builder builder) {
		this.id = builder.id;
		// A null builder list leaves comment empty, and a builder list of 3 comments gives a
		// message list of 3. Later edits to the builder's list do not reach the message, though
		// the comment objects themselves are shared.
		if (builder.comment != null)
			comment.addAll(builder.comment);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MCartCommentList> {
		private static final long serialVersionUID = 1L;
		public String id;
		public List<MCartComment> comment;

		public Builder() {
		}

		@Override
		public MCartCommentList build() {
			return new MCartCommentList(this);
		}
	}
}
