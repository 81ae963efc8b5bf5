/*
 * Groups a list of MAskUser records with a count, a QR string and rule text into one Wire message.
 * The list is stored through immutableCopyOf, and Builder(message) takes it back through copyOf.
 * equals and hashCode cover the list and the three scalar fields, and the hash is cached in the
 * inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 参与用户列表
 */
public final class MAskUserList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MAskUser> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_ASKCNT = 0;
	public static final String DEFAULT_ASKQR = "";
	public static final String DEFAULT_ASKRULEINFO = "";

	@ProtoField(label = Message.Label.REPEATED, messageType = MAskUser.class, tag = 1)
	public List<MAskUser> list = immutableCopyOf(null);

	/**
	 * askcnt is its own INT32 field, filled from the argument and never computed from list.size(),
	 * so the two values can differ.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer askcnt;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String askQr;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String askRuleInfo;

	public MAskUserList() {
	}

	public MAskUserList(List<MAskUser> list, Integer askcnt, String askQr,
			String askRuleInfo) {
		// Only the list goes through immutableCopyOf; askcnt, askQr and askRuleInfo are stored as
		// passed.
		this.list = immutableCopyOf(list);
		this.askcnt = askcnt;
		this.askQr = askQr;
		this.askRuleInfo = askRuleInfo;
	}

	private MAskUserList(Builder builder) {
		this(builder.list, builder.askcnt, builder.askQr, builder.askRuleInfo);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAskUserList))
			return false;
		MAskUserList other = (MAskUserList) obj;
		return equals(list, other.list) && equals(askcnt, other.askcnt)
				&& equals(askQr, other.askQr)
				&& equals(askRuleInfo, other.askRuleInfo);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list adds 1, not 0. Example: list null, askcnt 0 (Integer hash 0) and both
			// strings null give 1*37^3 = 50653.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (askcnt != null ? askcnt.hashCode() : 0);
			result = result * 37 + (askQr != null ? askQr.hashCode() : 0);
			result = result * 37
					+ (askRuleInfo != null ? askRuleInfo.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAskUserList> {

		private static final long serialVersionUID = 1L;

		public List<MAskUser> list;

		public Integer askcnt;

		public String askQr;

		public String askRuleInfo;

		public Builder() {
			super();
		}

		public Builder(MAskUserList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf for the builder. build() sends it back through
			// immutableCopyOf via the public constructor.
			list = copyOf(message.list);
			askcnt = message.askcnt;
			askQr = message.askQr;
			askRuleInfo = message.askRuleInfo;
		}

		@Override
		public MAskUserList build() {
			return new MAskUserList(this);
		}
	}

}
