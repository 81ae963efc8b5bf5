/*
 * Wire message for one store comment: a repeated list of MGetStoreCommentSon entries on tag 2, and
 * ten string fields on the other tags. Builder.build() hands the builder to the private
 * constructor, which copies the scalar references, copies list elements into the message's own
 * ArrayList and then calls setBuilder. MGetStoreCommentList nests these under its own tag 1, so
 * this type is the middle of a three-level tree.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 2) holds MGetStoreCommentSon entries. Lists start empty and stay mutable,
 * as callers add to and remove from them. The other 10 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MGetStoreComment extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	/**
	 * Although it sits among the string defaults, DEFAULT_LIST is Wire's empty immutable list, so
	 * add() on it throws UnsupportedOperationException.
	 */
	public static final List<MGetStoreCommentSon> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_BROWSE = "";
	public static final String DEFAULT_COMMENT = "";
	public static final String DEFAULT_COMMENTNUM = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_GRADE = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_ZAN = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * The repeated field is tag 2, between id and the other strings; fields are identified by tag,
	 * so its place in the source does not matter.
	 */
	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MGetStoreCommentSon.class)
	public List<MGetStoreCommentSon> list = new ArrayList<MGetStoreCommentSon>();
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String browse;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String comment;
	/**
	 * commentNum, grade and zan are STRING, so values that look numeric stay text, and nothing
	 * here parses them.
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String commentNum;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String createTime;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String grade;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String zan;

	public MGetStoreComment() {
	}

	private MGetStoreComment(Builder builder) {
		this.id = builder.id;
		// The elements are copied, not the list object: the builder's list can be reused
		// afterwards, and a null one leaves this list empty.
		if (builder.list != null)
			list.addAll(builder.list);
		this.browse = builder.browse;
		this.comment = builder.comment;
		this.commentNum = builder.commentNum;
		this.createTime = builder.createTime;
		this.grade = builder.grade;
		this.headImg = builder.headImg;
		this.imgs = builder.imgs;
		this.nickName = builder.nickName;
		this.zan = builder.zan;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MGetStoreComment> {
		private static final long serialVersionUID = 1L;
		public String id;
		public List<MGetStoreCommentSon> list;
		public String browse;
		public String comment;
		public String commentNum;
		public String createTime;
		public String grade;
		public String headImg;
		public String imgs;
		public String nickName;
		public String zan;

		public Builder() {
		}

		@Override
		public MGetStoreComment build() {
			return new MGetStoreComment(this);
		}
	}
}
