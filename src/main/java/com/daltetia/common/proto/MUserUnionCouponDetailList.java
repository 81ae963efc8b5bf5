/*
 * Pairs a repeated list of MUserUnionCouponDetail entries with two text fields, num and unNum.
 * build() appends Builder.list into the message's own ArrayList and then copies the two strings.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserUnionCouponDetail entries. Lists start empty and stay
 * mutable, as callers add to and remove from them. The other 2 fields are text. Fields are
 * optional; the constructors do not apply the DEFAULT_ values, so an unset scalar or message
 * field stays null.
 */
public final class MUserUnionCouponDetailList extends Message {

	private static final long serialVersionUID = 1L;
	/**
	 * Made by the Message helper from null and never assigned to list, which every instance
	 * creates as a fresh ArrayList.
	 */
	public static final List<MUserUnionCouponDetail> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_NUM = "";
	public static final String DEFAULT_UNNUM = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserUnionCouponDetail.class)
	public List<MUserUnionCouponDetail> list = new ArrayList<MUserUnionCouponDetail>();
	/**
	 * num and unNum travel as separate text fields. Nothing here checks them against list.size(),
	 * so a list of five entries builds whatever num holds.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String num;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String unNum;

	public MUserUnionCouponDetailList() {
	}

	private MUserUnionCouponDetailList(Builder builder) {
		// A null builder list leaves list empty. Otherwise its entries are appended as the same
		// objects, so changes to the builder list after build() are not seen here.
		if (builder.list != null)
			list.addAll(builder.list);
		this.num = builder.num;
		this.unNum = builder.unNum;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserUnionCouponDetailList> {
		private static final long serialVersionUID = 1L;
		public List<MUserUnionCouponDetail> list;
		public String num;
		public String unNum;

		public Builder() {
		}

		@Override
		public MUserUnionCouponDetailList build() {
			return new MUserUnionCouponDetailList(this);
		}
	}
}
