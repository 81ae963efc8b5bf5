/*
 * Holds a store owner's withdrawal bank account as a Wire protocol message of four strings: record
 * id, bank type, account number and holder name. The four-argument constructor assigns the fields,
 * both for direct use and for Builder.build.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 店铺主提现账号信息
 */
public final class MStoreDrawAccount extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_BANKNAME = "";
	public static final String DEFAULT_BANKACCOUNT = "";
	public static final String DEFAULT_NAME = "";

	/**
	 * id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * 银行类型
	 */
	@ProtoField(tag = 2, type = STRING)
	public String bankname;

	/**
	 * 银行账号
	 */
	@ProtoField(tag = 3, type = STRING)
	public String bankaccount;

	/**
	 * 账号姓名
	 */
	@ProtoField(tag = 4, type = STRING)
	public String name;

	public MStoreDrawAccount(String id, String bankname, String bankaccount,
			String name) {
		this.id = id;
		this.bankname = bankname;
		this.bankaccount = bankaccount;
		this.name = name;
	}

	public MStoreDrawAccount() {
	}

	private MStoreDrawAccount(Builder builder) {
		this(builder.id, builder.bankname, builder.bankaccount, builder.name);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MStoreDrawAccount))
			return false;
		MStoreDrawAccount other = (MStoreDrawAccount) o;
		// Compares id, bankname, bankaccount and name in that order, stopping at the first
		// mismatch. Account numbers are compared as exact text, so a difference in spacing makes
		// two records unequal.
		return equals(id, other.id) && equals(bankname, other.bankname)
				&& equals(bankaccount, other.bankaccount)
				&& equals(name, other.name);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Here 0 marks an uncomputed hash. With all four fields null the result is 0, so it is
		// recomputed on every call instead of being cached.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (bankname != null ? bankname.hashCode() : 0);
			result = result * 37 + (bankaccount != null ? bankaccount.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreDrawAccount> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String bankname;
		public String bankaccount;
		public String name;

		public Builder() {
		}

		public Builder(MStoreDrawAccount message) {
			super(message);
			// A null message leaves all four builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.bankname = message.bankname;
			this.bankaccount = message.bankaccount;
			this.name = message.name;
		}

		/**
		 * Builds a new account message on each call from the builder's current fields.
		 */
		public MStoreDrawAccount build() {
			return new MStoreDrawAccount(this);
		}
	}
}
