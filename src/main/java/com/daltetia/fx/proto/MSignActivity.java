/*
 * Wire protobuf message of fourteen fields, strings and INT32 integers on tags 1 to 14: id; the
 * integers issign, ispunch and isreward; total and totalcnt; dkbegin and dkend; price; the counts
 * dkcnt and undkcnt; amount, dktime and rewardtime. The fourteen-argument constructor takes values
 * in tag order. Builder mirrors every field, so build() can route them through that constructor
 * and then hand the builder to setBuilder. equals checks every field, and hashCode folds all
 * fourteen into a cached value.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSignActivity extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * These constants are declared in a different order than the tags, so match them by name, not
	 * position. Nothing in this class assigns them, so unset fields stay null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_DKBEGIN = "";
	public static final String DEFAULT_DKEND = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_DKTIME = "";
	public static final String DEFAULT_REWARDTIME = "";
	public static final Integer DEFAULT_ISSIGN = Integer.valueOf(0);
	public static final Integer DEFAULT_ISPUNCH = Integer.valueOf(0);
	public static final Integer DEFAULT_ISREWARD = Integer.valueOf(0);
	public static final Integer DEFAULT_DKCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_UNDKCNT = Integer.valueOf(0);
	public static final String DEFAULT_TOTALCNT = "";

	/**
	 * Fields are declared in tag order, which is also the constructor's parameter order. The tag
	 * number, not the position, decides how a field is encoded, so renumbering breaks existing
	 * encoded data.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer issign;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer ispunch;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer isreward;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String totalcnt;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String dkbegin;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String dkend;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String price;

	@ProtoField(tag = 10, type = Message.Datatype.INT32)
	public Integer dkcnt;

	@ProtoField(tag = 11, type = Message.Datatype.INT32)
	public Integer undkcnt;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String amount;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String dktime;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String rewardtime;

	/**
	 * Parameters follow tags 1 to 14, and neighbours often share a type; for example total,
	 * totalcnt, dkbegin, dkend and price are all String, so a swapped argument still compiles.
	 */
	public MSignActivity(String id, Integer issign, Integer ispunch,
			Integer isreward, String total, String totalcnt, String dkbegin,
			String dkend, String price, Integer dkcnt, Integer undkcnt,
			String amount, String dktime, String rewardtime) {
		this.id = id;
		this.issign = issign;
		this.ispunch = ispunch;
		this.isreward = isreward;
		this.total = total;
		this.totalcnt = totalcnt;
		this.dkbegin = dkbegin;
		this.dkend = dkend;
		this.price = price;
		this.dkcnt = dkcnt;
		this.undkcnt = undkcnt;
		this.amount = amount;
		this.dktime = dktime;
		this.rewardtime = rewardtime;
	}

	private MSignActivity(Builder builder) {
		// Reads the builder fields in the same order as the public constructor's parameters.
		// Adding a field means updating this call, the constructor, equals, hashCode and both
		// Builder constructors.
		this(builder.id, builder.issign, builder.ispunch, builder.isreward,
				builder.total, builder.totalcnt, builder.dkbegin,
				builder.dkend, builder.price, builder.dkcnt, builder.undkcnt,
				builder.amount, builder.dktime, builder.rewardtime);
		setBuilder(builder);
	}

	public MSignActivity() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MSignActivity)) {
			return false;
		}

		MSignActivity other = (MSignActivity) obj;
		// Compares all fourteen fields through the inherited two-argument equals. A field left out
		// here would let messages that differ only in that field compare equal.
		return equals(id, other.id) && equals(issign, other.issign)
				&& equals(ispunch, other.ispunch)
				&& equals(isreward, other.isreward)
				&& equals(total, other.total)
				&& equals(totalcnt, other.totalcnt)
				&& equals(dkbegin, other.dkbegin) && equals(dkend, other.dkend)
				&& equals(price, other.price) && equals(dkcnt, other.dkcnt)
				&& equals(undkcnt, other.undkcnt)
				&& equals(amount, other.amount) && equals(dktime, other.dktime)
				&& equals(rewardtime, other.rewardtime);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero means not yet computed. Each step multiplies the running value by 37 before adding
		// the next field's hash: with id null and issign 1 the value is 0*37+1 = 1, then 1*37 = 37
		// if ispunch is null. int overflow wraps around.
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0) * 37
					+ (issign != null ? issign.hashCode() : 0);
			hashCode = hashCode * 37 + (ispunch != null ? ispunch.hashCode() : 0);
			hashCode = hashCode * 37 + (isreward != null ? isreward.hashCode() : 0);
			hashCode = hashCode * 37 + (total != null ? total.hashCode() : 0);
			hashCode = hashCode * 37
					+ (totalcnt != null ? totalcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (dkbegin != null ? dkbegin.hashCode() : 0);
			hashCode = hashCode * 37 + (dkend != null ? dkend.hashCode() : 0);
			hashCode = hashCode * 37 + (price != null ? price.hashCode() : 0);
			hashCode = hashCode * 37 + (dkcnt != null ? dkcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (undkcnt != null ? undkcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (amount != null ? amount.hashCode() : 0);
			hashCode = hashCode * 37 + (dktime != null ? dktime.hashCode() : 0);
			hashCode = hashCode * 37
					+ (rewardtime != null ? rewardtime.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<MSignActivity> {

		private static final long serialVersionUID = 1L;

		public String id;
		public Integer issign;
		public Integer ispunch;
		public Integer isreward;
		public String total;
		public String totalcnt;
		public String dkbegin;
		public String dkend;
		public String price;
		public Integer dkcnt;
		public Integer undkcnt;
		public String amount;
		public String dktime;
		public String rewardtime;

		public Builder() {

		}

		public Builder(
				MSignActivity message) {
			super(message);
			// A null message leaves all fourteen fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.issign = message.issign;
			this.ispunch = message.ispunch;
			this.isreward = message.isreward;
			this.total = message.total;
			this.totalcnt = message.totalcnt;
			this.dkbegin = message.dkbegin;
			this.dkend = message.dkend;
			this.price = message.price;
			this.dkcnt = message.dkcnt;
			this.undkcnt = message.undkcnt;
			this.amount = message.amount;
			this.dktime = message.dktime;
			this.rewardtime = message.rewardtime;
		}

		@Override
		public MSignActivity build() {
			return new MSignActivity(this);
		}

	}
}
