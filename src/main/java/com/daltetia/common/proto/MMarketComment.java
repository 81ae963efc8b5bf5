/*
 * Holds one comment record, six text fields and an INT32 type under tags 1 to 7, built two ways:
 * the public seven-argument constructor sets the fields directly, while Builder.build() goes
 * through the private constructor, which also calls setBuilder.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: type. The other 6 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MMarketComment extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_MARKETINFOID = "";
	public static final String DEFAULT_USERLOG = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_COMMENT = "";
	public static final String DEFAULT_CAREAT_TIME = "";
	public static final Integer DEFAULT_TYPE = 0;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String marketInfoId;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String userLog;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String comment;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String careat_time;
	/**
	 * Boxed Integer, null when unset, so check it for null before comparing it with DEFAULT_TYPE
	 * or any int.
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer type;

	public MMarketComment() {
	}

	/**
	 * Arguments follow tag order 1 to 7; since six of them are Strings, swapping two still
	 * compiles and stores values in the wrong fields. This path does not call setBuilder, so no
	 * builder's unknown fields reach the message.
	 */
	public MMarketComment(String id, String marketInfoId, String userLog, String nickName, String comment, String careat_time, Integer type) {
		this.id = id;
		this.marketInfoId = marketInfoId;
		this.userLog = userLog;
		this.nickName = nickName;
		this.comment = comment;
		this.careat_time = careat_time;
		this.type = type;
	}

	private MMarketComment(Builder builder) {
		this.id = builder.id;
		this.marketInfoId = builder.marketInfoId;
		this.userLog = builder.userLog;
		this.nickName = builder.nickName;
		this.comment = builder.comment;
		this.careat_time = builder.careat_time;
		this.type = builder.type;
		// Only the builder path reaches this call; the base class takes any unknown fields the
		// builder holds.
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMarketComment> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String marketInfoId;
		public String userLog;
		public String nickName;
		public String comment;
		public String careat_time;
		public Integer type;

		public Builder() {
		}

		@Override
		public MMarketComment build() {
			return new MMarketComment(this);
		}
	}
}
