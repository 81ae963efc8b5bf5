/*
 * Wire protobuf message with twenty optional fields under tags 1 to 20: text, INT32 flags and
 * counts held as boxed Integer, a nested SUser in lz, and two repeated lists. Callers fill the
 * public Builder fields and call build(). The private constructor assigns scalars and lz by
 * reference, appends the builder lists into the message's own ArrayLists, and calls setBuilder
 * last.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: praiseList (tag 16) holds SUser entries; replys (tag 18) holds SReply entries. Lists
 * start empty and stay mutable, as callers add to and remove from them. Nested message: lz. INT32
 * codes or counts: commentCnt, isHot, isPraised, isTop, praiseCnt, replyCnt. The other 11 fields
 * are text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class STopic extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_CATECODE = "";
	public static final Integer DEFAULT_COMMENTCNT = 0;
	public static final String DEFAULT_CONTENT = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_FLOOR = "";
	public static final String DEFAULT_IMGS = "";
	public static final Integer DEFAULT_ISHOT = 0;
	public static final Integer DEFAULT_ISPRAISED = 0;
	public static final Integer DEFAULT_ISTOP = 0;
	public static final String DEFAULT_LABEL = "";
	public static final String DEFAULT_LABELID = "";
	public static final Integer DEFAULT_PRAISECNT = 0;
	public static final List<SUser> DEFAULT_PRAISELIST = immutableCopyOf(null);
	public static final Integer DEFAULT_REPLYCNT = 0;
	public static final List<SReply> DEFAULT_REPLYS = immutableCopyOf(null);
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String address;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String cateCode;
	/**
	 * INT32 fields are boxed Integer and are null when unset, so unboxing one into an int, as in
	 * commentCnt + 1, throws NullPointerException.
	 */
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer commentCnt;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String content;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String createTime;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String floor;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String imgs;
	/**
	 * isHot, isPraised and isTop are encoded as INT32 like the counts, so nothing in the type
	 * limits them to 0 or 1.
	 */
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isHot;
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer isPraised;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer isTop;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String label;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String labelId;
	/**
	 * No Datatype here: lz carries a whole SUser message and is null until set.
	 */
	@ProtoField(tag = 14)
	public SUser lz;
	/**
	 * praiseCnt is a separate field and is not computed from praiseList.size(). The constructor
	 * copies both as given, so a topic with three praiseList entries can still carry a praiseCnt
	 * of 0 or null.
	 */
	@ProtoField(tag = 15, type = Datatype.INT32)
	public Integer praiseCnt;
	/**
	 * Repeated field: each SUser is written as its own tag-16 entry, and the list keeps its
	 * element order.
	 */
	@ProtoField(tag = 16, label = Label.REPEATED, messageType = SUser.class)
	public List<SUser> praiseList = new ArrayList<SUser>();
	/**
	 * replyCnt is likewise independent of replys, and nothing here keeps the two in step.
	 */
	@ProtoField(tag = 17, type = Datatype.INT32)
	public Integer replyCnt;
	@ProtoField(tag = 18, label = Label.REPEATED, messageType = SReply.class)
	public List<SReply> replys = new ArrayList<SReply>();
	@ProtoField(tag = 19, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String title;

	public STopic() {
	}

	/**
	 * Assigns fields in tag order. The message and the builder end up sharing the same String,
	 * Integer and SUser objects, so reassigning a builder field after build() does not change the
	 * built message.
	 */
	private STopic(Builder builder) {
		this.id = builder.id;
		this.address = builder.address;
		this.cateCode = builder.cateCode;
		this.commentCnt = builder.commentCnt;
		this.content = builder.content;
		this.createTime = builder.createTime;
		this.floor = builder.floor;
		this.imgs = builder.imgs;
		this.isHot = builder.isHot;
		this.isPraised = builder.isPraised;
		this.isTop = builder.isTop;
		this.label = builder.label;
		this.labelId = builder.labelId;
		this.lz = builder.lz;
		this.praiseCnt = builder.praiseCnt;
		// Builder lists start null. The guard skips addAll, which would throw on null, and leaves
		// praiseList empty.
		if (builder.praiseList != null)
			praiseList.addAll(builder.praiseList);
		this.replyCnt = builder.replyCnt;
		if (builder.replys != null)
			replys.addAll(builder.replys);
		this.time = builder.time;
		this.title = builder.title;
		// Runs only after every field is copied, so the Message base class receives the builder
		// with the message already populated.
		setBuilder(builder);
	}

	/**
	 * Mutable holder with one public field per message field. Nothing is validated, and build()
	 * may be called with any subset set, leaving the rest null or empty.
	 */
	public static final class Builder extends Message.Builder<STopic> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String address;
		public String cateCode;
		public Integer commentCnt;
		public String content;
		public String createTime;
		public String floor;
		public String imgs;
		public Integer isHot;
		public Integer isPraised;
		public Integer isTop;
		public String label;
		public String labelId;
		public SUser lz;
		public Integer praiseCnt;
		public List<SUser> praiseList;
		public Integer replyCnt;
		public List<SReply> replys;
		public String time;
		public String title;

		public Builder() {
		}

		@Override
		public STopic build() {
			return new STopic(this);
		}
	}
}
