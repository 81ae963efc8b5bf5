/*
 * Wire protobuf message pairing a repeated list of MV2UnionGoodsCouponUseLog entries with three
 * summary fields: total and realincome as strings, and totalnum as int32. Both public constructors
 * pass the list through immutableCopyOf and assign the other fields as given. The nested Builder
 * goes round through the full constructor and setBuilder. equals and hashCode cover all four
 * fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MV2UnionGoodsCouponUseLogList extends Message {

	/**
	 * Only DEFAULT_LIST matches what the no-argument constructor stores; total, totalnum and
	 * realincome stay null there rather than taking these defaults.
	 */
	public static final String DEFAULT_REALINCOME = "";
	public static final String DEFAULT_TOTAL = "";
	private static final long serialVersionUID = 1L;
	public static final List<MV2UnionGoodsCouponUseLog> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_TOTALNUM = Integer.valueOf(0);
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MV2UnionGoodsCouponUseLog.class)
	public List<MV2UnionGoodsCouponUseLog> list;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String total;
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer totalnum;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String realincome;

	public MV2UnionGoodsCouponUseLogList() {
		this.list = immutableCopyOf(null);
	}

	public MV2UnionGoodsCouponUseLogList(
			List<MV2UnionGoodsCouponUseLog> list, String total,
			Integer totalnum, String realincome) {
		// Nothing ties totalnum to the list's size or total to the entries' values; each is stored
		// exactly as given.
		this.list = immutableCopyOf(list);
		this.total = total;
		this.totalnum = totalnum;
		this.realincome = realincome;
	}

	/**
	 * The builder's list and three summary fields go through the four-argument constructor, so the
	 * list is passed through immutableCopyOf before setBuilder runs.
	 */
	private MV2UnionGoodsCouponUseLogList(Builder builder) {
		this(builder.list, builder.total, builder.totalnum,
				builder.realincome);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MV2UnionGoodsCouponUseLogList)) {
			return false;
		}
		MV2UnionGoodsCouponUseLogList other = (MV2UnionGoodsCouponUseLogList) obj;
		if ((equals(this.list, other.list))
				&& (equals(this.total, other.total))
				&& (equals(this.totalnum,
						other.totalnum))
				&& (equals(this.realincome,
						other.realincome)))
			return true;
		return false;
	}

	public int hashCode() {
		int i = this.hashCode;
		if (i == 0) {
			// A null list falls back to 1, the hash an empty List also has. Example: an empty list
			// with total, totalnum and realincome null gives 1, then 37, then 1369, then 50653.
			if (this.list != null) {
				i = this.list.hashCode();
			} else {
				i = 1;
			}
			if (this.total != null) {
				i = i * 37 + this.total.hashCode();
			} else {
				i = i * 37;
			}
			if (this.totalnum != null) {
				i = i * 37 + this.totalnum.hashCode();
			} else {
				i = i * 37;
			}
			if (this.realincome != null) {
				i = i * 37 + this.realincome.hashCode();
			} else {
				i = i * 37;
			}
			this.hashCode = i;
		}
		return i;
	}

	public static final class Builder extends
			Message.Builder<MV2UnionGoodsCouponUseLogList> {
		private static final long serialVersionUID = 1L;
		public List<MV2UnionGoodsCouponUseLog> list;
		public String total;
		public Integer totalnum;
		public String realincome;

		public Builder(MV2UnionGoodsCouponUseLogList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf while the other three fields are assigned directly.
			this.list = copyOf(message.list);
			this.total = message.total;
			this.totalnum = message.totalnum;
			this.realincome = message.realincome;
		}

		public Builder() {
		}

		@Override
		public MV2UnionGoodsCouponUseLogList build() {
			return new MV2UnionGoodsCouponUseLogList(this);
		}
	}
}
