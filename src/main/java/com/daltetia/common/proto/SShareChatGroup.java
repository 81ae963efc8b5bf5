/*
 * Holds one group record of ten optional protobuf fields: eight text fields, the INT32 isJoin, and
 * a repeated list of SShareChatGroupUser entries under tag 8. A caller sets Builder fields
 * directly, then build() passes the builder to the private constructor, which copies scalar fields
 * by reference and the user entries into the message's own list. The public no-argument
 * constructor instead leaves every scalar null and user empty.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: user (tag 8) holds SShareChatGroupUser entries. Lists start empty and stay mutable,
 * as callers add to and remove from them. INT32 code or count: isJoin. The other 8 fields are
 * text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset
 * scalar or message field stays null.
 */
public final class SShareChatGroup extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CATENAME = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_IMG = "";
	public static final Integer DEFAULT_ISJOIN = 0;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_NOTICE = "";
	public static final List<SShareChatGroupUser> DEFAULT_USER = immutableCopyOf(null);
	public static final String DEFAULT_USERCNT = "";
	public static final String DEFAULT_USERID = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String cateName;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String distance;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String img;
	/**
	 * Tag numbers identify fields in the encoded bytes; renaming a Java field keeps compatibility,
	 * but changing a tag breaks the reading of data already encoded.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isJoin;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String notice;
	@ProtoField(tag = 8, label = Label.REPEATED, messageType = SShareChatGroupUser.class)
	public List<SShareChatGroupUser> user = new ArrayList<SShareChatGroupUser>();
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String userCnt;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String userId;

	public SShareChatGroup() {
	}

	private SShareChatGroup(Builder builder) {
		this.id = builder.id;
		this.cateName = builder.cateName;
		this.distance = builder.distance;
		this.img = builder.img;
		this.isJoin = builder.isJoin;
		this.name = builder.name;
		this.notice = builder.notice;
		// When the builder's user list is null, the message keeps an empty list rather than null;
		// when it is set, later edits to the builder's list do not reach this message.
		if (builder.user != null)
			user.addAll(builder.user);
		// userCnt is text, so any arithmetic on it needs a parse first, and nothing here ties it
		// to user.size().
		this.userCnt = builder.userCnt;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareChatGroup> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String cateName;
		public String distance;
		public String img;
		public Integer isJoin;
		public String name;
		public String notice;
		public List<SShareChatGroupUser> user;
		public String userCnt;
		public String userId;

		public Builder() {
		}

		@Override
		public SShareChatGroup build() {
			return new SShareChatGroup(this);
		}
	}
}
