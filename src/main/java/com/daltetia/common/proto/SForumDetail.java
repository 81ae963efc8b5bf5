/*
 * Combines five text fields, one INT32 field newsCnt and two repeated lists of SMsg, recommend and
 * top, in a Protocol Buffers message for Wire. Builder values reach the message through the
 * private constructor called by build(), which assigns scalars and appends each list on its own.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: recommend (tag 6) holds SMsg entries; top (tag 8) holds SMsg entries. Lists start
 * empty and stay mutable, as callers add to and remove from them. INT32 code or count: newsCnt.
 * The other 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_
 * values, so an unset scalar or message field stays null.
 */
public final class SForumDetail extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_CNT = "";
	public static final String DEFAULT_HEAT = "";
	public static final String DEFAULT_HOTCNT = "";
	public static final String DEFAULT_LOGO = "";
	public static final Integer DEFAULT_NEWSCNT = 0;
	public static final List<SMsg> DEFAULT_RECOMMEND = immutableCopyOf(null);
	public static final String DEFAULT_TITLE = "";
	public static final List<SMsg> DEFAULT_TOP = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String cnt;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String heat;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String hotCnt;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer newsCnt;
	/**
	 * recommend and top share the SMsg type but are separate fields under tags 6 and 8, so an
	 * entry's tag alone decides which list it lands in when decoded.
	 */
	@ProtoField(tag = 6, label = Label.REPEATED, messageType = SMsg.class)
	public List<SMsg> recommend = new ArrayList<SMsg>();
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 8, label = Label.REPEATED, messageType = SMsg.class)
	public List<SMsg> top = new ArrayList<SMsg>();

	public SForumDetail() {
	}

	private SForumDetail(Builder builder) {
		this.cnt = builder.cnt;
		this.heat = builder.heat;
		this.hotCnt = builder.hotCnt;
		this.logo = builder.logo;
		// newsCnt is copied as a boxed Integer, so an unset value arrives as null and unboxing it
		// throws NullPointerException.
		this.newsCnt = builder.newsCnt;
		// Each list is checked for null on its own: a builder with recommend set and top null
		// yields a message whose top is empty, not null.
		if (builder.recommend != null)
			recommend.addAll(builder.recommend);
		this.title = builder.title;
		if (builder.top != null)
			top.addAll(builder.top);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SForumDetail> {
		private static final long serialVersionUID = 1L;
		public String cnt;
		public String heat;
		public String hotCnt;
		public String logo;
		public Integer newsCnt;
		public List<SMsg> recommend;
		public String title;
		public List<SMsg> top;

		public Builder() {
		}

		@Override
		public SForumDetail build() {
			return new SForumDetail(this);
		}
	}
}
