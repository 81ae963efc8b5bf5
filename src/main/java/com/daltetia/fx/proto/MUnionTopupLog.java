/*
 * Holds one top-up log record as a protobuf message on the Wire runtime. It has nineteen optional
 * fields, each bound to a wire tag by its @ProtoField annotation: seventeen are strings and two
 * are int32. A record is made either through the public constructors or by filling the nested
 * Builder and calling build, which goes through the private constructor into the all-field
 * constructor. equals and hashCode compare and hash every field in tag order, and the hash is
 * cached in the base class's hashCode field after its first use.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

@SuppressWarnings("serial")
public final class MUnionTopupLog extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Nothing in this class applies these defaults, including the two Integer defaults of 0, so a
	 * field left unset by a constructor or builder stays null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_UNIONADMINID = "";
	public static final String DEFAULT_MONEY = "";
	public static final String DEFAULT_COMPANY = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_PROOFIMG = "";
	public static final Integer DEFAULT_CHECKSTATE = 0;
	public static final Integer DEFAULT_ISINVOICE = 0;
	public static final String DEFAULT_INVOICETITLE = "";
	public static final String DEFAULT_DUTYPARAGRAPH = "";
	public static final String DEFAULT_INVOICEMONEY = "";
	public static final String DEFAULT_ADRESS = "";
	public static final String DEFAULT_RECIPIENTS = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_INVOICETIME = "";
	public static final String DEFAULT_BANKNAME = "";
	public static final String DEFAULT_TOPUPNAME = "";
	public static final String DEFAULT_TOPUPACCOUNT = "";
	public static final String DEFAULT_INFO = "";

	/**
	 * The tag number is the field's identity on the wire. Changing it breaks decoding of data
	 * written with the old tag, while renaming the Java field does not.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String unionAdminId;

	/**
	 * The amount is carried as a string rather than a number, so any parsing or arithmetic rules
	 * belong to the code that reads it.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String money;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String company;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String proofImg;

	/**
	 * checkState and isInvoice are the only int32 fields. They are boxed Integers, so null means
	 * not set and must be checked before unboxing.
	 */
	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer checkState;

	@ProtoField(tag = 8, type = Message.Datatype.INT32)
	public Integer isInvoice;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String invoiceTitle;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String dutyParagraph;

	@ProtoField(tag = 11, type = Message.Datatype.STRING)
	public String invoiceMoney;

	@ProtoField(tag = 12, type = Message.Datatype.STRING)
	public String adress;

	@ProtoField(tag = 13, type = Message.Datatype.STRING)
	public String recipients;

	@ProtoField(tag = 14, type = Message.Datatype.STRING)
	public String phone;

	@ProtoField(tag = 15, type = Message.Datatype.STRING)
	public String invoiceTime;

	@ProtoField(tag = 16, type = Message.Datatype.STRING)
	public String bankName;

	@ProtoField(tag = 17, type = Message.Datatype.STRING)
	public String topupName;

	@ProtoField(tag = 18, type = Message.Datatype.STRING)
	public String topupAccount;

	@ProtoField(tag = 19, type = Message.Datatype.STRING)
	public String info;

	/**
	 * Assigns each argument to its field as given, with no null check or default substitution. The
	 * private Builder constructor depends on this exact parameter order.
	 */
	public MUnionTopupLog(String id, String unionAdminId, String money,
			String company, String createTime, String proofImg,
			Integer checkState, Integer isInvoice, String invoiceTitle,
			String dutyParagraph, String invoiceMoney, String adress,
			String recipients, String phone, String invoiceTime,
			String bankName, String topupName, String topupAccount, String info) {
		this.id = id;
		this.unionAdminId = unionAdminId;
		this.money = money;
		this.company = company;
		this.createTime = createTime;
		this.proofImg = proofImg;
		this.checkState = checkState;
		this.isInvoice = isInvoice;
		this.invoiceTitle = invoiceTitle;
		this.dutyParagraph = dutyParagraph;
		this.invoiceMoney = invoiceMoney;
		this.adress = adress;
		this.recipients = recipients;
		this.phone = phone;
		this.invoiceTime = invoiceTime;
		this.bankName = bankName;
		this.topupName = topupName;
		this.topupAccount = topupAccount;
		this.info = info;
	}

	/**
	 * Leaves every field null.
	 */
	public MUnionTopupLog() {
	}

	/**
	 * Passes the builder's fields into the all-field constructor, then setBuilder hands the
	 * builder to the Message base class so it can take base-level state from it.
	 */
	private MUnionTopupLog(Builder builder) {
		this(builder.id, builder.unionAdminId, builder.money, builder.company,
				builder.createTime, builder.proofImg, builder.checkState,
				builder.isInvoice, builder.invoiceTitle, builder.dutyParagraph,
				builder.invoiceMoney, builder.adress, builder.recipients,
				builder.phone, builder.invoiceTime, builder.bankName,
				builder.topupName, builder.topupAccount, builder.info);
		setBuilder(builder);
	}

	/**
	 * A mutable staging object: set its public fields, then call build. Each build returns a new
	 * message, and the builder can be reused afterwards.
	 */
	public static final class Builder extends Message.Builder<MUnionTopupLog> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String unionAdminId;

		public String money;

		public String company;

		public String createTime;

		public String proofImg;

		public Integer checkState;

		public Integer isInvoice;

		public String invoiceTitle;

		public String dutyParagraph;

		public String invoiceMoney;

		public String adress;

		public String recipients;

		public String phone;

		public String invoiceTime;

		public String bankName;

		public String topupName;

		public String topupAccount;

		public String info;

		public Builder() {
			super();
		}

		/**
		 * super(message) lets the base builder take base-level state first. A null message gives
		 * an empty builder. Field values are copied by reference.
		 */
		public Builder(MUnionTopupLog message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.unionAdminId = message.unionAdminId;
			this.money = message.money;
			this.company = message.company;
			this.createTime = message.createTime;
			this.proofImg = message.proofImg;
			this.checkState = message.checkState;
			this.isInvoice = message.isInvoice;
			this.invoiceTitle = message.invoiceTitle;
			this.dutyParagraph = message.dutyParagraph;
			this.invoiceMoney = message.invoiceMoney;
			this.adress = message.adress;
			this.recipients = message.recipients;
			this.phone = message.phone;
			this.invoiceTime = message.invoiceTime;
			this.bankName = message.bankName;
			this.topupName = message.topupName;
			this.topupAccount = message.topupAccount;
			this.info = message.info;
		}

		/**
		 * No field is required, so build never rejects a partly filled builder.
		 */
		@Override
		public MUnionTopupLog build() {
			return new MUnionTopupLog(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Returns true at once for identity; the instanceof test below also returns false for
		// null.
		if (obj == this)
			return true;
		if (!(obj instanceof MUnionTopupLog))
			return false;
		MUnionTopupLog o = (MUnionTopupLog) obj;
		// Compares field by field through the base class's null-safe equals helper, so two nulls
		// match. The && chain stops at the first field that differs.
		return equals(id, o.id) && equals(unionAdminId, o.unionAdminId)
				&& equals(money, o.money) && equals(company, o.company)
				&& equals(createTime, o.createTime)
				&& equals(proofImg, o.proofImg)
				&& equals(checkState, o.checkState)
				&& equals(isInvoice, o.isInvoice)
				&& equals(invoiceTitle, o.invoiceTitle)
				&& equals(dutyParagraph, o.dutyParagraph)
				&& equals(invoiceMoney, o.invoiceMoney)
				&& equals(adress, o.adress)
				&& equals(recipients, o.recipients) && equals(phone, o.phone)
				&& equals(invoiceTime, o.invoiceTime)
				&& equals(bankName, o.bankName)
				&& equals(topupName, o.topupName)
				&& equals(topupAccount, o.topupAccount) && equals(info, o.info);
	}

	@Override
	public int hashCode() {
		// hashCode here is the base class's cache field, which holds 0 until the first
		// computation.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
			// and int overflow wraps around. For example, with id null and unionAdminId "a", the
			// result goes from 0 to 97, then to 3589 after a null money.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (unionAdminId != null ? unionAdminId.hashCode() : 0);
			result = result * 37 + (money != null ? money.hashCode() : 0);
			result = result * 37 + (company != null ? company.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (proofImg != null ? proofImg.hashCode() : 0);
			result = result * 37 + (checkState != null ? checkState.hashCode() : 0);
			result = result * 37 + (isInvoice != null ? isInvoice.hashCode() : 0);
			result = result * 37 + (invoiceTitle != null ? invoiceTitle.hashCode() : 0);
			result = result * 37 + (dutyParagraph != null ? dutyParagraph.hashCode() : 0);
			result = result * 37 + (invoiceMoney != null ? invoiceMoney.hashCode() : 0);
			result = result * 37 + (adress != null ? adress.hashCode() : 0);
			result = result * 37 + (recipients != null ? recipients.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (invoiceTime != null ? invoiceTime.hashCode() : 0);
			result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
			result = result * 37 + (topupName != null ? topupName.hashCode() : 0);
			result = result * 37 + (topupAccount != null ? topupAccount.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);
			// A result of exactly 0 cannot be told apart from "not computed", so such a message
			// rehashes on every call. The cached value is not refreshed if the public fields
			// change afterwards.
			hashCode = result;
		}
		return result;
	}
}
