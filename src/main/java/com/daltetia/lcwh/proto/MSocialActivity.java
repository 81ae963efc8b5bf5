/*
 * Represents one MSocialActivity record as a Wire message with thirteen tagged fields. Filling the
 * Builder's public fields and calling build copies every value across in a single pass; the public
 * no-arg constructor instead gives a message whose fields are all null until assigned.
 */
package com.daltetia.lcwh.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isApply, isFocus. The other 11 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MSocialActivity extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_APPLYCNT = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_GROUPID = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_INFO = "";
	/**
	 * isApply and isFocus are boxed Integers that stay null when absent, so code reading them
	 * should check for null or use these zero defaults rather than unbox them directly.
	 */
	public static final Integer DEFAULT_ISAPPLY = 0;
	public static final Integer DEFAULT_ISFOCUS = 0;
	public static final String DEFAULT_POSTER = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_USERID = "";

	/**
	 * id takes tag 1 and is declared first; tags are the wire identity, so reordering the
	 * declarations does no harm, but renumbering a tag breaks decoding by peers.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String address;
	/**
	 * applyCnt is a string, so counts arrive as text and need parsing before any arithmetic.
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String applyCnt;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String cateName;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String groupId;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer isApply;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isFocus;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String poster;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String userId;

	public MSocialActivity() {
	}

	/**
	 * A new field needs a tagged declaration, a Builder field and a line here; without the line
	 * here, built messages leave the value null.
	 */
	private MSocialActivity(Builder builder) {
		this.id = builder.id;
		this.address = builder.address;
		this.applyCnt = builder.applyCnt;
		this.cateName = builder.cateName;
		this.groupId = builder.groupId;
		this.imgs = builder.imgs;
		this.info = builder.info;
		this.isApply = builder.isApply;
		this.isFocus = builder.isFocus;
		this.poster = builder.poster;
		this.time = builder.time;
		this.title = builder.title;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MSocialActivity> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String address;
		public String applyCnt;
		public String cateName;
		public String groupId;
		public String imgs;
		public String info;
		public Integer isApply;
		public Integer isFocus;
		public String poster;
		public String time;
		public String title;
		public String userId;

		public Builder() {
		}

		@Override
		public MSocialActivity build() {
			return new MSocialActivity(this);
		}
	}
}
