/*
 * Wire protobuf message carrying nine string fields of one user's account and totals, with a
 * nested Builder. A message is built either from all nine values at once or by filling the
 * Builder's public fields and calling build(), which goes through the private constructor. equals
 * and hashCode cover all nine fields, so equal users hash alike, and the hash is cached in the
 * inherited hashCode field after the first nonzero computation.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MCompUser extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_TOTALCNT = "";
	public static final String DEFAULT_UNCAL = "";
	public static final String DEFAULT_TOTALPRICE = "";
	public static final String DEFAULT_SUMTOTAL = "";
	public static final String DEFAULT_ALIACCOUNT = "";
	public static final String DEFAULT_ALINAME = "";
	private static final long serialVersionUID = 1L;

	/**
	 * All nine fields go on the wire as strings, tags 1 to 9 in declaration order. This class does
	 * no parsing or checking of their content, including the numeric-looking totals.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String balance;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String totalcnt;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String uncal;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String totalprice;

	@ProtoField(tag = 7, type = Message.Datatype.STRING)
	public String sumtotal;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String aliaccount;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String aliname;

	/**
	 * Stores every argument as given, with no null checks and no DEFAULT_ values substituted.
	 */
	public MCompUser(String id, String phone, String balance, String totalcnt,
			String uncal, String totalprice, String sumtotal,
			String aliaccount, String aliname) {
		this.id = id;
		this.phone = phone;
		this.balance = balance;
		this.totalcnt = totalcnt;
		this.uncal = uncal;
		this.totalprice = totalprice;
		this.sumtotal = sumtotal;
		this.aliaccount = aliaccount;
		this.aliname = aliname;
	}

	public MCompUser() {
	}

	private MCompUser(Builder builder) {
		this(builder.id, builder.phone, builder.balance, builder.totalcnt,
				builder.uncal, builder.totalprice, builder.sumtotal,
				builder.aliaccount, builder.aliname);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			if((other instanceof MCompUser)) {
				// Null-safe comparison of each field through the Message base's helper. The first
				// mismatch ends the chain.
				if((this.equals(this.id, ((MCompUser)other).id)) && (this.equals(this.phone, ((MCompUser)other).phone)) && (this.equals(this.balance, ((MCompUser)other).balance)) && (this.equals(this.totalcnt, ((MCompUser)other).totalcnt)) && (this.equals(this.uncal, ((MCompUser)other).uncal)) && (this.equals(this.totalprice, ((MCompUser)other).totalprice)) && (this.equals(this.sumtotal, ((MCompUser)other).sumtotal)) && (this.equals(this.aliaccount, ((MCompUser)other).aliaccount)) && (this.equals(this.aliname, ((MCompUser)other).aliname))) {
					return result;
				}

				return false;
			}

			return false;
		}

		return result;
	}

	@Override
	public int hashCode() {
		int alinameHash = 0;
		int result = this.hashCode;
		// A cached value of 0 counts as not computed, so a hash that genuinely equals 0 is rebuilt
		// on each call.
		if(result != 0) {
			return result;
		}

		// headPart folds id, phone, balance and totalcnt. The remaining five fields are then
		// chained on with the same multiply-by-37 step, and null fields count as 0.
		int headPart = (((this.id != null ? this.id.hashCode()  : 0) * 37 + (this.phone != null ? this.phone.hashCode() : 0)) * 37 + (this.balance != null ? this.balance.hashCode() : 0)) * 37 + (this.totalcnt != null ? this.totalcnt.hashCode() : 0);
		int uncalHash = this.uncal != null ? this.uncal.hashCode() : 0;
		int totalpriceHash = this.totalprice != null ? this.totalprice.hashCode() : 0;
		int sumtotalHash = this.sumtotal != null ? this.sumtotal.hashCode() : 0;
		int aliaccountHash = this.aliaccount != null ? this.aliaccount.hashCode() : 0;
		if(this.aliname != null) {
			alinameHash = this.aliname.hashCode();
		}

		// Only aliname stays unscaled. With every field null except aliname = "x" (hash 120), the
		// result is 120. id alone is multiplied by 37^8, which exceeds int range and wraps
		// silently.
		result = ((((((headPart * 37 + uncalHash) * 37 + totalpriceHash) * 37 + sumtotalHash) * 37 + aliaccountHash) * 37) + alinameHash);
		this.hashCode = result;
		return result;
	}

	public static final class Builder extends Message.Builder<MCompUser> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String phone;
		public String balance;
		public String totalcnt;
		public String uncal;
		public String totalprice;
		public String sumtotal;
		public String aliaccount;
		public String aliname;

		public Builder() {
		}

		/**
		 * Copies all nine fields from the message. A null message leaves the builder empty, with
		 * every field null.
		 */
		public Builder(MCompUser message) {
			super(message);
			if(message == null) {
				return;
			}
			this.id = message.id;
			this.phone = message.phone;
			this.balance = message.balance;
			this.totalcnt = message.totalcnt;
			this.uncal = message.uncal;
			this.totalprice = message.totalprice;
			this.sumtotal = message.sumtotal;
			this.aliaccount = message.aliaccount;
			this.aliname = message.aliname;
		}

		@Override
		public MCompUser build() {
			return new MCompUser(this);
		}

	}
}
