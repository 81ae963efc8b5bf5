/*
 * Carries eight string fields and seven nested messages of the types MSignActivity, MSignRank and
 * MSignContinuityActivity as one Wire protobuf message. A message is built either with the public
 * all-field constructor or through Builder, whose build call passes every builder field into that
 * constructor via the private one. equals and hashCode walk all fifteen fields in tag order and
 * delegate to the nested messages' own equals and hashCode. The hash is cached in the base class's
 * hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

//用户签到数据
@SuppressWarnings("serial")
public final class MUserSignData extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults exist only for the eight string fields, not the nested-message fields. No
	 * constructor applies them, so unset fields stay null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_TOTALCNT = "";
	public static final String DEFAULT_DKBEGIN = "";
	public static final String DEFAULT_DKEND = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_ACTDETAILURL = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String totalcnt;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String dkbegin;

	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public String dkend;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String price;

	/**
	 * The datatype is left at the annotation's default, and the field holds a nested MSignActivity
	 * message.
	 */
	@ProtoField(tag = 7)
	public MSignActivity todayActivity;

	@ProtoField(tag = 8)
	public MSignActivity yesterdayActivity;

	@ProtoField(tag = 9, type = Message.Datatype.STRING)
	public String title;

	@ProtoField(tag = 10, type = Message.Datatype.STRING)
	public String actdetailurl;

	/**
	 * Three fields share the MSignRank type and are told apart only by tags 11, 12 and 13.
	 * Swapping their tags swaps their meaning on the wire.
	 */
	@ProtoField(tag = 11)
	public MSignRank earlest;

	@ProtoField(tag = 12)
	public MSignRank dkmost;

	@ProtoField(tag = 13)
	public MSignRank longest;

	@ProtoField(tag = 14)
	public MSignContinuityActivity act;

	/**
	 * Shares the MSignActivity type with tags 7 and 8 but sits at tag 15. The tag fixes its place
	 * on the wire, not its declaration order.
	 */
	@ProtoField(tag = 15)
	public MSignActivity lstyesterdayActivity;

	/**
	 * Stores nested messages by reference, so the new message shares those objects with the
	 * caller.
	 */
	public MUserSignData(String id, String total, String totalcnt,
			String dkbegin, String dkend, String price,
			MSignActivity todayActivity, MSignActivity yesterdayActivity,
			String title, String actdetailurl, MSignRank earlest,
			MSignRank dkmost, MSignRank longest,
			MSignContinuityActivity act, MSignActivity lstyesterdayActivity) {
		this.id = id;
		this.total = total;
		this.totalcnt = totalcnt;
		this.dkbegin = dkbegin;
		this.dkend = dkend;
		this.price = price;
		this.todayActivity = todayActivity;
		this.yesterdayActivity = yesterdayActivity;
		this.title = title;
		this.actdetailurl = actdetailurl;
		this.earlest = earlest;
		this.dkmost = dkmost;
		this.longest = longest;
		this.act = act;
		this.lstyesterdayActivity = lstyesterdayActivity;
	}

	public MUserSignData() {
	}

	/**
	 * Uses the same argument order as the public constructor, then setBuilder hands the builder to
	 * the Message base class.
	 */
	private MUserSignData(Builder builder) {
		this(builder.id, builder.total, builder.totalcnt, builder.dkbegin,
				builder.dkend, builder.price, builder.todayActivity,
				builder.yesterdayActivity, builder.title, builder.actdetailurl,
				builder.earlest, builder.dkmost, builder.longest, builder.act,
				builder.lstyesterdayActivity);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserSignData> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String total;

		public String totalcnt;

		public String dkbegin;

		public String dkend;

		public String price;

		public MSignActivity todayActivity;

		public MSignActivity yesterdayActivity;

		public String title;

		public String actdetailurl;

		public MSignRank earlest;

		public MSignRank dkmost;

		public MSignRank longest;

		public MSignContinuityActivity act;

		public MSignActivity lstyesterdayActivity;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves an empty builder. Otherwise every field, nested messages included,
		 * is copied by reference, so the builder and the source share those nested objects.
		 */
		public Builder(MUserSignData message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.total = message.total;
			this.totalcnt = message.totalcnt;
			this.dkbegin = message.dkbegin;
			this.dkend = message.dkend;
			this.price = message.price;
			this.todayActivity = message.todayActivity;
			this.yesterdayActivity = message.yesterdayActivity;
			this.title = message.title;
			this.actdetailurl = message.actdetailurl;
			this.earlest = message.earlest;
			this.dkmost = message.dkmost;
			this.longest = message.longest;
			this.act = message.act;
			this.lstyesterdayActivity = message.lstyesterdayActivity;
		}

		@Override
		public MUserSignData build() {
			return new MUserSignData(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MUserSignData))
			return false;
		MUserSignData o = (MUserSignData) obj;
		// Nested fields go through the base class's null-safe helper, which calls the nested
		// messages' own equals. Equality is therefore as deep as those classes make it.
		return equals(id, o.id) && equals(total, o.total)
				&& equals(totalcnt, o.totalcnt) && equals(dkbegin, o.dkbegin)
				&& equals(dkend, o.dkend) && equals(price, o.price)
				&& equals(todayActivity, o.todayActivity)
				&& equals(yesterdayActivity, o.yesterdayActivity)
				&& equals(title, o.title)
				&& equals(actdetailurl, o.actdetailurl)
				&& equals(earlest, o.earlest) 
				&& equals(dkmost, o.dkmost)
				&& equals(longest, o.longest) 
				&& equals(act, o.act)
				&& equals(lstyesterdayActivity, o.lstyesterdayActivity);
	}

	@Override
	public int hashCode() {
		// The hash is computed once, multiplying by 37 per field and adding each field's hash,
		// with null as 0. For example, id "a" followed by a null total gives 97, then 3589. Nested
		// messages contribute their own hash values, and a change inside one after the hash is
		// cached is not reflected.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (totalcnt != null ? totalcnt.hashCode() : 0);
			result = result * 37 + (dkbegin != null ? dkbegin.hashCode() : 0);
			result = result * 37 + (dkend != null ? dkend.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37
					+ (todayActivity != null ? todayActivity.hashCode() : 0);
			result = result * 37
					+ (yesterdayActivity != null ? yesterdayActivity
							.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37
					+ (actdetailurl != null ? actdetailurl.hashCode() : 0);
			result = result * 37 + (earlest != null ? earlest.hashCode() : 0);
			result = result * 37 + (dkmost != null ? dkmost.hashCode() : 0);
			result = result * 37 + (longest != null ? longest.hashCode() : 0);
			result = result * 37 + (act != null ? act.hashCode() : 0);
			result = result * 37
					+ (lstyesterdayActivity != null ? lstyesterdayActivity
							.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
