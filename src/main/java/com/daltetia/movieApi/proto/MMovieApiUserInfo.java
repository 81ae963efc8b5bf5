/*
 * Wire protobuf message holding six string fields of a user profile with several balances, plus a
 * nested Builder. Instances come from the six-argument constructor or from Builder.build(), which
 * passes the builder's fields through the private constructor. equals and hashCode use the same
 * six fields, and the hash is memoized in the inherited hashCode field.
 */
package com.daltetia.movieApi.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMovieApiUserInfo extends Message {

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final String DEFAULT_BALANCE = "";
	public static final String DEFAULT_COMMISIONBALANCE = "";
	public static final String DEFAULT_MOVIEBALANCE = "";
	private static final long serialVersionUID = 1L;

	/**
	 * Tags 1 to 6 follow declaration order. The balances are strings on the wire, so this class
	 * never converts them to numbers.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String headImg;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String balance;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String commisionBalance;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String movieBalance;

	public MMovieApiUserInfo(String id, String phone, String headImg,
			String balance, String commisionBalance, String movieBalance) {
		this.id = id;
		this.phone = phone;
		this.headImg = headImg;
		this.balance = balance;
		this.commisionBalance = commisionBalance;
		this.movieBalance = movieBalance;
	}

	public MMovieApiUserInfo() {
	}

	private MMovieApiUserInfo(Builder builder) {
		this(builder.id, builder.phone, builder.headImg, builder.balance,
				builder.commisionBalance, builder.movieBalance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean result = true;
		if(this != other) {
			if((other instanceof MMovieApiUserInfo)) {
				// Field-by-field, null-safe comparison. Any class other than MMovieApiUserInfo, or
				// null, falls through to false.
				if((this.equals(this.id, ((MMovieApiUserInfo)other).id)) && (this.equals(this.phone, ((MMovieApiUserInfo)other).phone)) && (this.equals(this.headImg, ((MMovieApiUserInfo)other).headImg)) && (this.equals(this.balance, ((MMovieApiUserInfo)other).balance)) && (this.equals(this.commisionBalance, ((MMovieApiUserInfo)other).commisionBalance)) && (this.equals(this.movieBalance, ((MMovieApiUserInfo)other).movieBalance))) {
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
		int commisionBalanceHash = 0;
		int result = this.hashCode;
		// Only a zero cache triggers computation, so a hash that evaluates to 0 is never stored in
		// effect.
		if(result == 0) {
			// The factor of 37 is applied here already, so phoneHash is added unscaled on the next
			// step.
			int idPart = (this.id != null ? this.id.hashCode() : 0) * 37;
			int phoneHash = this.phone != null ? this.phone.hashCode() : 0;
			int headImgHash = this.headImg != null ? this.headImg.hashCode() : 0;
			int balanceHash = this.balance != null ? this.balance.hashCode() : 0;
			if(this.commisionBalance != null) {
				commisionBalanceHash = this.commisionBalance.hashCode();
			}

			// Null fields contribute 0. With only phone = "p" (hash 112) set, the result is 112 ×
			// 37^4 = 209906032. With only movieBalance set, the result is its own hash.
			result = ((((((idPart + phoneHash) * 37 + headImgHash) * 37 + balanceHash) * 37 + commisionBalanceHash) * 37) + (this.movieBalance != null ? this.movieBalance.hashCode() : 0));
			this.hashCode = result;
		}

		return result;
	}

	public static final class Builder extends Message.Builder<MMovieApiUserInfo> {

		private static final long serialVersionUID = 1L;
		public String id;
		public String phone;
		public String headImg;
		public String balance;
		public String commisionBalance;
		public String movieBalance;

		public Builder() {
		}

		/**
		 * Copies the six fields from the message. Passing null gives an empty builder.
		 */
		public Builder(MMovieApiUserInfo message) {
			super(message);
			if(message == null) {
				return;
			}
			this.id = message.id;
			this.phone = message.phone;
			this.headImg = message.headImg;
			this.balance = message.balance;
			this.commisionBalance = message.commisionBalance;
			this.movieBalance = message.movieBalance;
		}

		@Override
		public MMovieApiUserInfo build() {
			return new MMovieApiUserInfo(this);
		}

	}
}
