/*
 * Bundles a list of MAskPackLog entries with five summary strings (total and four amounts) into
 * one Wire message. The repeated list goes through immutableCopyOf in both the field initializer
 * and the constructor. Builder(message) takes the list back through copyOf, so the list passes
 * between message and builder only through these helpers. equals and hashCode cover the list and
 * all five strings.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MAskPackLogList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * DEFAULT_LIST and the list field's initializer use the same immutableCopyOf(null) call. A
	 * message made with the no-argument constructor therefore starts with the same list value as
	 * DEFAULT_LIST.
	 */
	public static final List<MAskPackLog> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_RECHARGEAMOUNT = "";// 充值总金额
	public static final String DEFAULT_UNSUMAMOUNT = "";
	public static final String DEFAULT_ALSUMAMOUNT = "";
	public static final String DEFAULT_BACKAMOUNT = "";

	/**
	 * REPEATED with messageType MAskPackLog: each element is encoded under tag 1 as a nested
	 * MAskPackLog message.
	 */
	@ProtoField(label = Message.Label.REPEATED, messageType = MAskPackLog.class, tag = 1)
	public List<MAskPackLog> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String rechargeAmount;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String unSumAmount;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String alSumAmount;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String backAmount;

	public MAskPackLogList() {
	}

	public MAskPackLogList(List<MAskPackLog> list, String total,
			String rechargeAmount, String unSumAmount, String alSumAmount,
			String backAmount) {
		// Only the list argument passes through immutableCopyOf; the five strings are stored as
		// given.
		this.list = immutableCopyOf(list);
		this.total = total;
		this.rechargeAmount = rechargeAmount;
		this.unSumAmount = unSumAmount;
		this.alSumAmount = alSumAmount;
		this.backAmount = backAmount;
	}

	private MAskPackLogList(Builder builder) {
		this(builder.list, builder.total, builder.rechargeAmount,
				builder.unSumAmount, builder.alSumAmount, builder.backAmount);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAskPackLogList))
			return false;
		MAskPackLogList other = (MAskPackLogList) obj;
		return equals(list, other.list) && equals(total, other.total)
				&& equals(rechargeAmount, other.rechargeAmount)
				&& equals(unSumAmount, other.unSumAmount)
				&& equals(alSumAmount, other.alSumAmount)
				&& equals(backAmount, other.backAmount);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Unlike the string fields, a null list adds 1 rather than 0. Example: with the list
			// and all strings null, the result is 1*37^5 = 69343957. Otherwise the List contract
			// mixes each element's MAskPackLog hashCode into the list's hash.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37
					+ (rechargeAmount != null ? rechargeAmount.hashCode() : 0);
			result = result * 37
					+ (unSumAmount != null ? unSumAmount.hashCode() : 0);
			result = result * 37
					+ (alSumAmount != null ? alSumAmount.hashCode() : 0);
			result = result * 37
					+ (backAmount != null ? backAmount.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAskPackLogList> {

		private static final long serialVersionUID = 1L;

		public List<MAskPackLog> list;
		public String total;
		public String rechargeAmount;
		public String unSumAmount;
		public String alSumAmount;
		public String backAmount;

		public Builder() {
			super();
		}

		public Builder(MAskPackLogList message) {
			super(message);
			if (message == null)
				return;
			// The builder receives the list through copyOf; build() then passes it through
			// immutableCopyOf again in the public constructor.
			list = copyOf(message.list);
			total = message.total;
			rechargeAmount = message.rechargeAmount;
			unSumAmount = message.unSumAmount;
			alSumAmount = message.alSumAmount;
			backAmount = message.backAmount;
		}

		@Override
		public MAskPackLogList build() {
			return new MAskPackLogList(this);
		}
	}

}
