/*
 * Wire protobuf message that groups a repeated list of MSignLog entries with a total string, the
 * integers totalcnt and successcnt, a nested MSignContinuityActivity in act, and a monthTotal
 * string. Equality and hashing reach into the nested types: list comparison uses each MSignLog's
 * equals, and act contributes its own cached hashCode. Builder copies the list but shares the act
 * reference with the message it came from.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MSignLogList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MSignLog> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTAL = "";
	public static final Integer DEFAULT_TOTALCNT = Integer.valueOf(0);
	public static final Integer DEFAULT_SUCCESSCNT = Integer.valueOf(0);
	public static final String DEFAULT_MONTHTOTAL = "";

	@ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MSignLog.class)
	public List<MSignLog> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String total;

	@ProtoField(tag = 3, type = Message.Datatype.INT32)
	public Integer totalcnt;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer successcnt;

	/**
	 * Tag 5 holds a nested MSignContinuityActivity. Unlike the other fields, it has no DEFAULT_
	 * constant and stays null unless set.
	 */
	@ProtoField(tag = 5)
	public MSignContinuityActivity act;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String monthTotal;
	
	public MSignLogList(List<MSignLog> list, String total, Integer totalcnt,
			Integer successcnt, MSignContinuityActivity act, String monthTotal) {
		this.list = immutableCopyOf(list);
		this.total = total;
		this.totalcnt = totalcnt;
		this.successcnt = successcnt;
		this.act = act;
		this.monthTotal = monthTotal;
	}

	private MSignLogList(
			Builder builder) {
		this(builder.list, builder.total, builder.totalcnt, builder.successcnt,
				builder.act, builder.monthTotal);
		setBuilder(builder);
	}

	public MSignLogList() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MSignLogList)) {
			return false;
		}

		MSignLogList other = (MSignLogList) obj;
		return equals(list, other.list) && equals(total, other.total)
				&& equals(totalcnt, other.totalcnt)
				&& equals(successcnt, other.successcnt) && equals(act, other.act) 
				&& equals(monthTotal, other.monthTotal);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list and an empty list both contribute 1, since an empty List hashes to 1.
			// With everything else null the value is 1, then 37 after total, 1369 after totalcnt,
			// and so on up to 37^5 = 69343957 after monthTotal.
			hashCode = (list != null ? list.hashCode() : 1) * 37
					+ (total != null ? total.hashCode() : 0);
			hashCode = hashCode * 37
					+ (totalcnt != null ? totalcnt.hashCode() : 0);
			hashCode = hashCode * 37
					+ (successcnt != null ? successcnt.hashCode() : 0);
			hashCode = hashCode * 37 + (act != null ? act.hashCode() : 0);
			hashCode = hashCode * 37 + (monthTotal != null ? monthTotal.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<MSignLogList> {

		private static final long serialVersionUID = 1L;

		public List<MSignLog> list;
		public String total;
		public Integer totalcnt;
		public Integer successcnt;
		public MSignContinuityActivity act;
		public String monthTotal;

		public Builder() {

		}

		public Builder(
				MSignLogList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf, but act is assigned directly, so the builder and the
			// source message point to the same MSignContinuityActivity.
			this.list = MSignLogList.copyOf(message.list);
			this.total = message.total;
			this.totalcnt = message.totalcnt;
			this.successcnt = message.successcnt;
			this.act = message.act;
			this.monthTotal = message.monthTotal;
		}

		@Override
		public MSignLogList build() {
			return new MSignLogList(this);
		}

	}
}
