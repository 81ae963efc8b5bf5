/*
 * Describes one user profile as twenty optional protobuf fields, tagged 1 to 20 in the order
 * declared. Three are INT32 (isFriend, like, sex) and seventeen are text, including age and
 * distance, which therefore arrive as strings. A caller fills Builder's public fields and calls
 * build(); the private constructor copies every field by reference and then calls setBuilder.
 * Because the Builder is not reset, one builder can produce several messages, each reflecting its
 * fields at the time of that call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: isFriend, like, sex. The other 17 fields are text. Fields are optional;
 * the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class SShareMeetUser extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	/**
	 * age is text: comparing ages needs Integer.parseInt first, which throws NumberFormatException
	 * if the string is not a number, and an unset age is null rather than this empty default.
	 */
	public static final String DEFAULT_AGE = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_BOOK = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_FILM = "";
	public static final String DEFAULT_FOODS = "";
	/**
	 * imgs is one string, not a list; nothing here splits it.
	 */
	public static final String DEFAULT_IMGS = "";
	/**
	 * isFriend, like and sex are boxed Integers; unboxing an unset one, as in if (u.like > 0),
	 * throws NullPointerException, so check for null or fall back to the DEFAULT_ value of 0.
	 */
	public static final Integer DEFAULT_ISFRIEND = 0;
	public static final String DEFAULT_JOB = "";
	public static final Integer DEFAULT_LIKE = 0;
	public static final String DEFAULT_MUSIC = "";
	public static final String DEFAULT_MYLABEL = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_OFTEN = "";
	public static final String DEFAULT_SCOPE = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_SIGN = "";
	public static final String DEFAULT_SPORT = "";
	public static final String DEFAULT_TRACE = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String age;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String area;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String book;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String distance;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String film;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String foods;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isFriend;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String job;
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer like;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String music;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String myLabel;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 15, type = Datatype.STRING)
	public String often;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String scope;
	@ProtoField(tag = 17, type = Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String sign;
	@ProtoField(tag = 19, type = Datatype.STRING)
	public String sport;
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String trace;

	public SShareMeetUser() {
	}

	/**
	 * Adding a field means a new tag, a Builder field and a copy line here; leaving out the copy
	 * would leave the new field null on every built message even though the builder holds a value.
	 */
	private SShareMeetUser(Builder builder) {
		this.id = builder.id;
		this.age = builder.age;
		this.area = builder.area;
		this.book = builder.book;
		this.distance = builder.distance;
		this.film = builder.film;
		this.foods = builder.foods;
		this.imgs = builder.imgs;
		this.isFriend = builder.isFriend;
		this.job = builder.job;
		this.like = builder.like;
		this.music = builder.music;
		this.myLabel = builder.myLabel;
		this.nickName = builder.nickName;
		this.often = builder.often;
		this.scope = builder.scope;
		this.sex = builder.sex;
		this.sign = builder.sign;
		this.sport = builder.sport;
		this.trace = builder.trace;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<SShareMeetUser> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String age;
		public String area;
		public String book;
		public String distance;
		public String film;
		public String foods;
		public String imgs;
		public Integer isFriend;
		public String job;
		public Integer like;
		public String music;
		public String myLabel;
		public String nickName;
		public String often;
		public String scope;
		public Integer sex;
		public String sign;
		public String sport;
		public String trace;

		public Builder() {
		}

		@Override
		public SShareMeetUser build() {
			return new SShareMeetUser(this);
		}
	}
}
