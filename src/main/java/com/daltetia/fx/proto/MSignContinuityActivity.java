/*
 * Wire protobuf message of twelve fields on tags 1 to 12: id; actbegin and actend; the integers
 * issuccess, total and successcnt; amount and rewardtime; the integers signupcnt, isjoin and
 * sumtotalcnt; and actimg. It is built by the twelve-argument constructor, by Builder.build()
 * through a private constructor that also calls setBuilder, or empty. equals and hashCode cover
 * all twelve fields. MSignLogList nests this type in its act field, so these results feed into
 * that message's equality and hash.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSignContinuityActivity extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACTBEGIN = "";
	public static final String DEFAULT_ACTEND = "";
	/**
	 * Integer defaults are 0. total is INT32 here, while MSignActivity and MSignLogList declare
	 * total as STRING, so values cannot move between them without conversion.
	 */
	public static final Integer DEFAULT_ISSUCCESS = Integer.valueOf(0);
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
	public static final Integer DEFAULT_SUCCESSCNT = Integer.valueOf(0);
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_REWARDTIME = "";
	public static final Integer DEFAULT_SIGNUPCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_ISJOIN = Integer.valueOf(0);
	public static final Integer DEFAULT_SUMTOTALCNT = Integer.valueOf(0);
	public static final String DEFAULT_ACTIMG = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String actbegin;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String actend;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer issuccess;

	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer total;

	@ProtoField(tag = 6, type = Message.Datatype.INT32)
	public Integer successcnt;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String amount;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String rewardtime;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer signupcnt;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer isjoin;
	
	/**
	 * sumtotalcnt and actimg take tags 11 and 12. Like every field, they appear in the
	 * constructor, equals, hashCode and both Builder constructors, and any new field needs the
	 * same.
	 */
	@ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer sumtotalcnt;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String actimg;
	
	/**
	 * Parameters run in tag order 1 to 12. The many adjacent Integer and String parameters let a
	 * swapped argument compile unnoticed.
	 */
	public MSignContinuityActivity(String id, String actbegin, String actend,
			Integer issuccess, Integer total, Integer successcnt,
			String amount, String rewardtime, Integer signupcnt,
			Integer isjoin,Integer sumtotalcnt, String actimg) {
		this.id = id;
		this.actbegin = actbegin;
		this.actend = actend;
		this.issuccess = issuccess;
		this.total = total;
		this.successcnt = successcnt;
		this.amount = amount;
		this.rewardtime = rewardtime;
		this.signupcnt = signupcnt;
		this.isjoin = isjoin;
		this.sumtotalcnt = sumtotalcnt;
		this.actimg = actimg;
	}

	private MSignContinuityActivity(Builder builder) {
		this(builder.id, builder.actbegin, builder.actend, builder.issuccess,
				builder.total, builder.successcnt, builder.amount,
				builder.rewardtime, builder.signupcnt, builder.isjoin,builder.sumtotalcnt, builder.actimg);
		// setBuilder can only follow the field assignments, since Java requires the this(...) call
		// to be the first statement.
		setBuilder(builder);
	}

	public MSignContinuityActivity() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MSignContinuityActivity)) {
			return false;
		}

		MSignContinuityActivity other = (MSignContinuityActivity) obj;
		// The chain compares fields in tag order and stops at the first mismatch.
		return equals(id, other.id) && equals(actbegin, other.actbegin)
				&& equals(actend, other.actend)
				&& equals(issuccess, other.issuccess)
				&& equals(total, other.total)
				&& equals(successcnt, other.successcnt)
				&& equals(amount, other.amount)
				&& equals(rewardtime, other.rewardtime)
				&& equals(signupcnt, other.signupcnt)
				&& equals(isjoin, other.isjoin) 
				&& equals(sumtotalcnt, other.sumtotalcnt)
				&& equals(actimg, other.actimg);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// The cache counts as empty when it holds 0. With only total = 2 set, the value is 0
		// through issuccess and 2 after total. The seven null fields after it each multiply by 37,
		// giving 2*37^7 = 189863754266, which wraps as an int to 885193242.
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0) * 37
					+ (actbegin != null ? actbegin.hashCode() : 0);
			hashCode = hashCode * 37 + (actend != null ? actend.hashCode() : 0);
			hashCode = hashCode * 37
					+ (issuccess != null ? issuccess.hashCode() : 0);
			hashCode = hashCode * 37 + (total != null ? total.hashCode() : 0);
			hashCode = hashCode * 37
					+ (successcnt != null ? successcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (amount != null ? amount.hashCode() : 0);
			hashCode = hashCode * 37
					+ (rewardtime != null ? rewardtime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (signupcnt != null ? signupcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (isjoin != null ? isjoin.hashCode() : 0);
			hashCode = hashCode * 37 + (sumtotalcnt != null ? sumtotalcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (actimg != null ? actimg.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<MSignContinuityActivity> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String actbegin;
		public String actend;
		public Integer issuccess;
		public Integer total;
		public Integer successcnt;
		public String amount;
		public String rewardtime;
		public Integer signupcnt;
		public Integer isjoin;
		public Integer sumtotalcnt;
		public String actimg;
		public Builder() {

		}

		public Builder(
				MSignContinuityActivity message) {
			super(message);
			// A null message leaves all twelve fields null, like the no-arg Builder.
			if (message == null)
				return;
			this.id = message.id;
			this.actbegin = message.actbegin;
			this.actend = message.actend;
			this.issuccess = message.issuccess;
			this.total = message.total;
			this.successcnt = message.successcnt;
			this.amount = message.amount;
			this.rewardtime = message.rewardtime;
			this.signupcnt = message.signupcnt;
			this.isjoin = message.isjoin;
			this.sumtotalcnt = message.sumtotalcnt;
			this.actimg = message.actimg;
		}

		@Override
		public MSignContinuityActivity build() {
			return new MSignContinuityActivity(this);
		}

	}
}
