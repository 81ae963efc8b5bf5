/*
 * Defines a Wire protobuf message that groups a repeated list of MTaobaokeOrderSum entries, two
 * more single MTaobaokeOrderSum messages and seven scalar fields (six strings and one int32),
 * along with its Builder. On both construction paths the list passes through immutableCopyOf,
 * while the nested messages are stored by reference. equals and hashCode call into
 * MTaobaokeOrderSum's own equals and hashCode for the nested fields and the list elements.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MTaobaokeOrderSumList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Produced by the same immutableCopyOf(null) call as the list field's initializer, so a
	 * message from the no-argument constructor starts with a list built the same way as this
	 * default.
	 */
	public static final List<MTaobaokeOrderSum> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_REMAIN = "";
	public static final String DEFAULT_LASTMONTH = "";
	public static final Integer DEFAULT_TOTALCNT = 0;
	public static final String DEFAULT_ESTIMATE = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTALSUM = "";

	/**
	 * Repeated fields name their element class in messageType because the generic List type does
	 * not carry it at run time.
	 */
	@ProtoField(label = REPEATED, messageType = MTaobaokeOrderSum.class, tag = 1)
	public List<MTaobaokeOrderSum> list = immutableCopyOf(null);

	/**
	 * No datatype is given, so the annotation's default applies, which Wire uses for nested
	 * message fields like this one and the one at tag 3.
	 */
	@ProtoField(tag = 2)
	public MTaobaokeOrderSum today;

	@ProtoField(tag = 3)
	public MTaobaokeOrderSum yesterday;

	@ProtoField(tag = 4, type = STRING)
	public String remain;

	@ProtoField(tag = 5, type = STRING)
	public String lastmonth;

	@ProtoField(tag = 6, type = INT32)
	public Integer totalCnt;

	@ProtoField(tag = 7, type = STRING)
	public String estimate;

	@ProtoField(tag = 8, type = STRING)
	public String title;

	@ProtoField(tag = 9, type = STRING)
	public String totalSum;

	public MTaobaokeOrderSumList(List<MTaobaokeOrderSum> list,
			MTaobaokeOrderSum today, MTaobaokeOrderSum yesterday,
			String remain, String lastmonth, Integer totalCnt,
			String estimate, String title, String totalSum) {
		// Wrapping the list here covers both the public constructor and build(), because the
		// Builder path delegates to this constructor.
		this.list = immutableCopyOf(list);
		this.today = today;
		this.yesterday = yesterday;
		this.remain = remain;
		this.lastmonth = lastmonth;
		this.totalCnt = totalCnt;
		this.estimate = estimate;
		this.title = title;
		this.totalSum = totalSum;
	}

	private MTaobaokeOrderSumList(MTaobaokeOrderSumList.Builder builder) {
		this(builder.list, builder.today, builder.yesterday, builder.remain,
				builder.lastmonth, builder.totalCnt, builder.estimate,
				builder.title, builder.totalSum);
		setBuilder(builder);
	}

	public MTaobaokeOrderSumList() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaobaokeOrderSumList))
			return false;
		MTaobaokeOrderSumList other = (MTaobaokeOrderSumList) obj;
		return equals(list, other.list) && equals(today, other.today)
				&& equals(yesterday, other.yesterday)
				&& equals(remain, other.remain)
				&& equals(lastmonth, other.lastmonth)
				&& equals(totalCnt, other.totalCnt)
				&& equals(estimate, other.estimate)
				&& equals(title, other.title)
				&& equals(totalSum, other.totalSum);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			int hash = 0;
			// A null list adds 1 here, and an empty list also adds 1 because List.hashCode of an
			// empty list is 1 by the List contract, so the two hash alike.
			hash = hash * 37 + (list != null ? list.hashCode() : 1);
			hash = hash * 37 + (today != null ? today.hashCode() : 0);
			hash = hash * 37 + (yesterday != null ? yesterday.hashCode() : 0);
			hash = hash * 37 + (remain != null ? remain.hashCode() : 0);
			hash = hash * 37 + (lastmonth != null ? lastmonth.hashCode() : 0);
			hash = hash * 37 + (totalCnt != null ? totalCnt.hashCode() : 0);
			hash = hash * 37 + (estimate != null ? estimate.hashCode() : 0);
			hash = hash * 37 + (title != null ? title.hashCode() : 0);
			hash = hash * 37 + (totalSum != null ? totalSum.hashCode() : 0);
			result = hash;
			hashCode = hash;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MTaobaokeOrderSumList> {

		private static final long serialVersionUID = 1L;

		public List<MTaobaokeOrderSum> list;
		public MTaobaokeOrderSum today;
		public MTaobaokeOrderSum yesterday;
		public String remain;
		public String lastmonth;
		public Integer totalCnt;
		public String estimate;
		public String title;
		public String totalSum;

		public Builder() {
		}

		public Builder(MTaobaokeOrderSumList message) {
			super(message);
			if (message == null)
				return;
			// Only the list goes through copyOf; today, yesterday and the scalar fields are shared
			// with the source message by reference.
			this.list = copyOf(message.list);
			this.today = message.today;
			this.yesterday = message.yesterday;
			this.remain = message.remain;
			this.lastmonth = message.lastmonth;
			this.totalCnt = message.totalCnt;
			this.estimate = message.estimate;
			this.title = message.title;
			this.totalSum = message.totalSum;
		}

		@Override
		public MTaobaokeOrderSumList build() {
			return new MTaobaokeOrderSumList(this);
		}
	}
}
