/*
 * Wire message combining a repeated list of MUserReturnCoupon with three string counters; the
 * nested Builder carries the same four fields, and build() sends it to the private constructor,
 * which copies the list element by element and the rest by reference.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserReturnCoupon entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. The other 3 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset scalar or message field stays null.
 */
public final class MUserReturnCouponList extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MUserReturnCoupon> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_AUDITNUM = "";
	public static final String DEFAULT_COMPLETIONNUM = "";
	public static final String DEFAULT_GETNUM = "";

	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserReturnCoupon.class)
	public List<MUserReturnCoupon> list = new ArrayList<MUserReturnCoupon>();
	/**
	 * The three counters are STRING on the wire, so they arrive as text and stay null when absent.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String AuditNum;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String completionNum;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String getNum;

	public MUserReturnCouponList() {
	}

	private MUserReturnCouponList(Builder builder) {
		// A null builder list is skipped, so the message list stays empty; the entries are copied
		// in, so the message never shares the builder's ArrayList.
		if (builder.list != null)
			list.addAll(builder.list);
		this.AuditNum = builder.AuditNum;
		this.completionNum = builder.completionNum;
		this.getNum = builder.getNum;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserReturnCouponList> {
		private static final long serialVersionUID = 1L;
		public List<MUserReturnCoupon> list;
		public String AuditNum;
		public String completionNum;
		public String getNum;

		public Builder() {
		}

		@Override
		public MUserReturnCouponList build() {
			return new MUserReturnCouponList(this);
		}
	}
}
