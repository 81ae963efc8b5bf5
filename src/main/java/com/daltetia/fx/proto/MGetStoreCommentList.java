/*
 * Wire message at the top of the store-comment tree: a repeated list of MGetStoreComment on tag 1,
 * each holding its own MGetStoreCommentSon list, plus five string fields on tags 2 to 6. build()
 * copies the outer list's elements into the message's own ArrayList and copies the five string
 * references. The copy is shallow at every level, so nested comments and their lists stay shared
 * with the builder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MGetStoreComment entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other 5 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MGetStoreCommentList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MGetStoreComment> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_ALL = "";
	public static final String DEFAULT_COMMENT = "";
	public static final String DEFAULT_DIFEN = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_SHAITU = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MGetStoreComment.class)
	public List<MGetStoreComment> list = new ArrayList<MGetStoreComment>();
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String all;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String comment;
	/**
	 * diFen and shaiTu are STRING fields like the rest; nothing here converts or checks them.
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String diFen;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String shaiTu;

	public MGetStoreCommentList() {
	}

	private MGetStoreCommentList(Builder builder) {
		// A null builder list yields an empty list; [c1] yields a new list holding the same c1,
		// whose inner list is not copied.
		if (builder.list != null)
			list.addAll(builder.list);
		this.all = builder.all;
		this.comment = builder.comment;
		this.diFen = builder.diFen;
		this.nickName = builder.nickName;
		this.shaiTu = builder.shaiTu;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGetStoreCommentList> {
		private static final long serialVersionUID = 1L;
		public List<MGetStoreComment> list;
		public String all;
		public String comment;
		public String diFen;
		public String nickName;
		public String shaiTu;

		public Builder() {
		}

		@Override
		public MGetStoreCommentList build() {
			return new MGetStoreCommentList(this);
		}
	}
}
