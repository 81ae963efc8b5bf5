/*
 * Describes a merchant store as a Wire protocol message: nine scalar fields for identity, contact,
 * minimum delivery amount, pre-order flag and discount, plus a repeated list of daily delivery
 * time slots. The ten-argument constructor is the single place that assigns fields, and
 * Builder.build feeds it. equals compares all ten fields, and hashCode folds them in the same
 * order. Adding a field therefore means touching the constructor, both Builder constructors,
 * equals and hashCode together.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MScStore extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_QQ = "";
	/**
	 * The constructors never apply these boxed defaults, so an unset deliverValue or isPreorder
	 * stays null. Null and 0 both add 0 to the hash, but equals still tells them apart.
	 */
	public static final Integer DEFAULT_DELIVERVALUE = 0;
	public static final List<MExpressShortTime> DEFAULT_TIME = immutableCopyOf(null);
	public static final String DEFAULT_CLOSETIME = "";
	public static final Integer DEFAULT_ISPREORDER = 0;
	public static final String DEFAULT_MAXDISCOUNT = "";

	/**
	 * 商户或店铺id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * 商家姓名或者店铺名称
	 */
	@ProtoField(tag = 2, type = STRING)
	public String title;

	/**
	 * 商家或店铺logo
	 */
	@ProtoField(tag = 3, type = STRING)
	public String logo;

	/**
	 * 商家或店铺简介
	 */
	@ProtoField(tag = 4, type = STRING)
	public String remark;

	/**
	 * 商家或店铺qq
	 */
	@ProtoField(tag = 5, type = STRING)
	public String qq;

	/**
	 * 起送金额
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer deliverValue;

	/**
	 * 每天的配送时间（十分钟间隔显示）
	 */
	@ProtoField(tag = 7, label = REPEATED, messageType = MExpressShortTime.class)
	public List<MExpressShortTime> time = immutableCopyOf(null);

	/**
	 * 相当于mdeliveryid。一般是配送时间点的隔天时间（非默认）。用yyyy-MM-dd HH:mm表示
	 */
	@ProtoField(tag = 8, type = STRING)
	public String closeTime;

	/**
	 * 是否预定0/1
	 */
	@ProtoField(tag = 9, type = INT32)
	public Integer isPreorder;

	/**
	 * 最大折扣
	 */
	@ProtoField(tag = 10, type = STRING)
	public String maxDiscount;

	public MScStore() {
	}

	public MScStore(String id, String title, String logo, String remark,
			String qq, Integer deliverValue, List<MExpressShortTime> time,
			String closeTime, Integer isPreorder, String maxDiscount) {
		this.id = id;
		this.title = title;
		this.logo = logo;
		this.remark = remark;
		this.qq = qq;
		this.deliverValue = deliverValue;
		this.time = immutableCopyOf(time);
		this.closeTime = closeTime;
		this.isPreorder = isPreorder;
		this.maxDiscount = maxDiscount;
	}

	private MScStore(Builder builder) {
		this(builder.id, builder.title, builder.logo, builder.remark,
				builder.qq, builder.deliverValue, builder.time,
				builder.closeTime, builder.isPreorder, builder.maxDiscount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MScStore))
			return false;
		MScStore other = (MScStore) o;
		// Stops at the first differing field. maxDiscount is compared as text, so "0.9" and "0.90"
		// make two stores unequal.
		return equals(id, other.id) && equals(title, other.title)
				&& equals(logo, other.logo) && equals(remark, other.remark)
				&& equals(qq, other.qq) && equals(deliverValue, other.deliverValue)
				&& equals(time, other.time) && equals(closeTime, other.closeTime)
				&& equals(isPreorder, other.isPreorder)
				&& equals(maxDiscount, other.maxDiscount);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is cached in the inherited field, with 0 meaning not yet computed. Worked case
		// with every field null: the value is 0 through deliverValue, becomes 1 at time, then 37,
		// 1369 and 50653 after the last three fields.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (logo != null ? logo.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (qq != null ? qq.hashCode() : 0);
			result = result * 37 + (deliverValue != null ? deliverValue.hashCode() : 0);
			// A null time list contributes 1, not 0, as in the other list-bearing messages.
			result = result * 37 + (time != null ? time.hashCode() : 1);
			result = result * 37 + (closeTime != null ? closeTime.hashCode() : 0);
			result = result * 37 + (isPreorder != null ? isPreorder.hashCode() : 0);
			result = result * 37 + (maxDiscount != null ? maxDiscount.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MScStore> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String logo;
		public String remark;
		public String qq;
		public Integer deliverValue;
		public List<MExpressShortTime> time;
		public String closeTime;
		public Integer isPreorder;
		public String maxDiscount;

		public Builder() {
		}

		public Builder(MScStore message) {
			super(message);
			// With a null message, the builder starts with every field null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.logo = message.logo;
			this.remark = message.remark;
			this.qq = message.qq;
			this.deliverValue = message.deliverValue;
			// The time list goes through copyOf, while every other field is assigned directly.
			this.time = copyOf(message.time);
			this.closeTime = message.closeTime;
			this.isPreorder = message.isPreorder;
			this.maxDiscount = message.maxDiscount;
		}

		public MScStore build() {
			return new MScStore(this);
		}
	}
}
