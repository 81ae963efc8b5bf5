/*
 * Describes one date listing of sixteen optional protobuf fields: fourteen text fields, the INT32
 * sex and takeFriend, and user, a nested SUser message under tag 15. Builder holds values in
 * public fields, and build() passes it to the private constructor, which copies every field by
 * reference, the nested user included, and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Nested message: user. INT32 codes or counts: sex, takeFriend. The other 13 fields are text.
 * Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset field stays
 * null.
 */
public final class SSocialDate extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ADDRESS = "";
	/**
	 * applyCnt, isApply and replyCnt are text here, so numeric use needs parsing;
	 * SShareUser.replyCnt is an Integer, which matters when copying between the two.
	 */
	public static final String DEFAULT_APPLYCNT = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_INFO = "";
	public static final String DEFAULT_ISAPPLY = "";
	public static final String DEFAULT_ITEM = "";
	public static final String DEFAULT_REPLYCNT = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_STOREID = "";
	/**
	 * sex and takeFriend are boxed Integers; int t = msg.takeFriend throws NullPointerException
	 * when unset, while DEFAULT_TAKEFRIEND supplies 0 if used as the fallback.
	 */
	public static final Integer DEFAULT_TAKEFRIEND = 0;
	public static final String DEFAULT_TIME = "";
	/**
	 * type here is text, unlike the INT32 type in SShareItem and SShareMessage.
	 */
	public static final String DEFAULT_TYPE = "";
	public static final String DEFAULT_VISIT = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String address;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String applyCnt;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String distance;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String img;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String info;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String isApply;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String item;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String replyCnt;
	@ProtoField(tag = 10, type = Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String storeId;
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer takeFriend;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String type;
	/**
	 * When unset, user is null, so reading msg.user.anything throws NullPointerException without a
	 * check.
	 */
	@ProtoField(tag = 15)
	public SUser user;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String visit;

	public SSocialDate() {
	}

	private SSocialDate(Builder builder) {
		this.id = builder.id;
		this.address = builder.address;
		this.applyCnt = builder.applyCnt;
		this.distance = builder.distance;
		this.img = builder.img;
		this.info = builder.info;
		this.isApply = builder.isApply;
		this.item = builder.item;
		this.replyCnt = builder.replyCnt;
		this.sex = builder.sex;
		this.storeId = builder.storeId;
		this.takeFriend = builder.takeFriend;
		this.time = builder.time;
		this.type = builder.type;
		// The same SUser object is shared by builder and message, so any change made to it through
		// either one is visible through both.
		this.user = builder.user;
		this.visit = builder.visit;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SSocialDate> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String address;
		public String applyCnt;
		public String distance;
		public String img;
		public String info;
		public String isApply;
		public String item;
		public String replyCnt;
		public Integer sex;
		public String storeId;
		public Integer takeFriend;
		public String time;
		public String type;
		public SUser user;
		public String visit;

		public Builder() {
		}

		@Override
		public SSocialDate build() {
			return new SSocialDate(this);
		}
	}
}
