/*
 * Describes one user as an 18-field protobuf message under tags 1 to 18. A caller sets any subset
 * of the Builder's public fields and calls build(); the private constructor copies all 18 values
 * in tag order and then passes the builder to the Message base class. Four fields are Integer and
 * the rest String, so amounts such as money, cardmoney and rewardmoney arrive as text that the
 * reader must parse.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 codes or counts: credit, isSign, sex, vip. The other 14 fields are text. Fields are
 * optional; the constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MUser extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AGE = "";
	public static final String DEFAULT_CARD = "";
	public static final String DEFAULT_CARDMONEY = "";
	/**
	 * Unboxing an unset credit, isSign, sex or vip into an int throws NullPointerException, so
	 * test for null and use the matching DEFAULT_ constant when a number is needed.
	 */
	public static final Integer DEFAULT_CREDIT = 0;
	public static final String DEFAULT_CREDITCNT = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_INVITE = "";
	public static final Integer DEFAULT_ISSIGN = 0;
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_REDBONUS = "";
	public static final String DEFAULT_REWARDMONEY = "";
	public static final Integer DEFAULT_SEX = 0;
	public static final String DEFAULT_SPECIALID = "";
	public static final Integer DEFAULT_VIP = 0;
	public static final String DEFAULT_VIPTIME = "";

	/**
	 * Tags follow declaration order from 1 to 18. The number, not the name, identifies each value
	 * on the wire, so a renumbered tag makes earlier data land in a different field.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String age;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String card;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String cardmoney;
	/**
	 * credit is INT32, so any value from -2147483648 to 2147483647, including a negative one,
	 * passes through without a check.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer credit;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String creditCnt;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String headImg;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String invite;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer isSign;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String money;
	@ProtoField(tag = 11, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 12, type = Datatype.STRING)
	public String phone;
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String redBonus;
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String rewardmoney;
	@ProtoField(tag = 15, type = Datatype.INT32)
	public Integer sex;
	@ProtoField(tag = 16, type = Datatype.STRING)
	public String specialId;
	@ProtoField(tag = 17, type = Datatype.INT32)
	public Integer vip;
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String vipTime;

	public MUser() {
	}

	/**
	 * Copy order does not affect the result. A field added to Builder needs its own line here, or
	 * build() drops it without any error.
	 */
	private MUser(Builder builder) {
		this.id = builder.id;
		this.age = builder.age;
		this.card = builder.card;
		this.cardmoney = builder.cardmoney;
		this.credit = builder.credit;
		this.creditCnt = builder.creditCnt;
		this.headImg = builder.headImg;
		this.invite = builder.invite;
		this.isSign = builder.isSign;
		this.money = builder.money;
		this.nickName = builder.nickName;
		this.phone = builder.phone;
		this.redBonus = builder.redBonus;
		this.rewardmoney = builder.rewardmoney;
		this.sex = builder.sex;
		this.specialId = builder.specialId;
		this.vip = builder.vip;
		this.vipTime = builder.vipTime;
		setBuilder(builder);
	}

	/**
	 * Builder fields are public, with no setters and no checks, so any combination builds,
	 * including an empty one, which yields an instance with all 18 fields null.
	 */
	public static final class Builder extends Message.Builder<MUser> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String age;
		public String card;
		public String cardmoney;
		public Integer credit;
		public String creditCnt;
		public String headImg;
		public String invite;
		public Integer isSign;
		public String money;
		public String nickName;
		public String phone;
		public String redBonus;
		public String rewardmoney;
		public Integer sex;
		public String specialId;
		public Integer vip;
		public String vipTime;

		public Builder() {
		}

		@Override
		public MUser build() {
			return new MUser(this);
		}
	}
}
