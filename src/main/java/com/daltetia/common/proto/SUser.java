/*
 * Wire protobuf message that describes a user under tags 1 to 14, with text fields and three INT32
 * values held as boxed Integer. STopic, SSocialDateReply and SSocialDateVisit nest it as a field,
 * and SUserList and STopic.praiseList hold it as list elements. build() passes the Builder to the
 * private constructor, which copies each field and then calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isFocus, isStar, sex. The other 11 fields are text. Fields are optional;
 * the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SUser extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AGE = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_CIRCLEBG = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_ISFOCUS = 0;
	public static final Integer DEFAULT_ISSTAR = 0;
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_SCOPE = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_USERID = "";

	/**
	 * id (tag 1) and userId (tag 14) are separate text fields. The constructor copies each one
	 * independently, and neither is filled in from the other.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * age and distance are STRING fields, so any numeric value arrives as text and must be parsed
	 * by the caller.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String age;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String area;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String circleBg;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String distance;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String info;
	/**
	 * isFocus, isStar and sex are boxed Integer, so an unset value is null and unboxing it to an
	 * int throws NullPointerException.
	 */
	@ProtoField(tag = 8, type = Datatype.INT32)
	public Integer isFocus;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isStar;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String scope;
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String time;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String userId;

	public SUser() {
	}

	/**
	 * Assigns fields in tag order. Because String and Integer are immutable and only references
	 * are copied, reassigning a builder field after build() leaves the built SUser unchanged.
	 */
	private SUser(Builder builder) {
		this.id = builder.id;
		this.age = builder.age;
		this.area = builder.area;
		this.circleBg = builder.circleBg;
		this.distance = builder.distance;
		this.headImg = builder.headImg;
		this.info = builder.info;
		this.isFocus = builder.isFocus;
		this.isStar = builder.isStar;
		this.nickName = builder.nickName;
		this.scope = builder.scope;
		this.sex = builder.sex;
		this.time = builder.time;
		this.userId = builder.userId;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SUser> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String age;
		public String area;
		public String circleBg;
		public String distance;
		public String headImg;
		public String info;
		public Integer isFocus;
		public Integer isStar;
		public String nickName;
		public String scope;
		public Integer sex;
		public String time;
		public String userId;

		public Builder() {
		}

		@Override
		public SUser build() {
			return new SUser(this);
		}
	}
}
