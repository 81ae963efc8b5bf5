/*
 * Holds a Wire protobuf message with a money string, a repeated list of MMoney entries, a backrate
 * string and an isOilOpen integer on tags 1 to 4. Instances come from the public constructor, from
 * Builder.build(), or from the no-arg constructor, which leaves every field but list null. equals
 * compares all four fields, and hashCode caches its result in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMoneyList extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_MONEY = "";
	/**
	 * Built with immutableCopyOf(null), the same call the list field initializer uses, so the
	 * repeated field's default is a list rather than null.
	 */
	public static final List<MMoney> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_BACKRATE = "";
	public static final Integer DEFAULT_ISOILOPEN = Integer.valueOf(0);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String money;

	/**
	 * The tag number, not the declaration position, identifies a field in encoded data, so
	 * renumbering a tag breaks data already written.
	 */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MMoney.class)
	public List<MMoney> list = immutableCopyOf(null);

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String backrate;

	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public Integer isOilOpen;

	public MMoneyList(String money,
			List<MMoney> list, String backrate,
			Integer isOilOpen) {
		this.money = money;
		this.list = immutableCopyOf(list);
		this.backrate = backrate;
		this.isOilOpen = isOilOpen;
	}

	private MMoneyList(
			Builder builder) {
		this(builder.money, builder.list, builder.backrate, builder.isOilOpen);
		// Only this path hands the builder to the inherited setBuilder; the public constructor
		// does not.
		setBuilder(builder);
	}

	public MMoneyList() {

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MMoneyList)) {
			return false;
		}

		MMoneyList other = (MMoneyList) obj;
		return equals(money, other.money) && equals(list, other.list)
				&& equals(backrate, other.backrate)
				&& equals(isOilOpen, other.isOilOpen);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// Zero marks the value as not yet computed, so a result of 0 is recomputed on every call,
		// and fields reassigned after the first call are not reflected.
		if (hashCode == 0) {
			// A null list adds 1, the same as an empty List's hashCode; with money, backrate and
			// isOilOpen null this gives 1, then 1*37 = 37, then 37*37 = 1369.
			hashCode = (money != null ? money.hashCode() : 0) * 37
					+ (list != null ? list.hashCode() : 1);
			hashCode = hashCode * 37 + (backrate != null ? backrate.hashCode() : 0);
			hashCode = hashCode * 37 + (isOilOpen != null ? isOilOpen.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends
			Message.Builder<MMoneyList> {

		private static final long serialVersionUID = 1L;

		public String money;
		public List<MMoney> list;
		public String backrate;
		public Integer isOilOpen;

		public Builder() {

		}

		public Builder(
				MMoneyList message) {
			super(message);
			if (message == null)
				return;
			this.money = message.money;
			// The list goes through copyOf, while the other fields share their references with the
			// message.
			this.list = MMoneyList.copyOf(message.list);
			this.backrate = message.backrate;
			this.isOilOpen = message.isOilOpen;
		}

		@Override
		public MMoneyList build() {
			return new MMoneyList(this);
		}

	}
}
