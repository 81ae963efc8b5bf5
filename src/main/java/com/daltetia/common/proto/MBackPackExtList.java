/*
 * Wraps a repeated list of MBackPackExt messages together with one string total as a Wire protobuf
 * message. The public constructor stores the list through immutableCopyOf, and the Builder's
 * build() routes through a private constructor back to it, so lists set on a builder pass through
 * the same call.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MBackPackExtList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MBackPackExt> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_TOTALAMOUNT = "";

	@ProtoField(tag = 1, messageType = MBackPackExt.class, label = REPEATED)
	public List<MBackPackExt> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = STRING)
	public String totalamount;

	public MBackPackExtList(List<MBackPackExt> list, String totalamount) {
		this.list = immutableCopyOf(list);
		this.totalamount = totalamount;
	}

	private MBackPackExtList(Builder builder) {
		this(builder.list, builder.totalamount);
		setBuilder(builder);
	}

	public MBackPackExtList() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBackPackExtList)) {
			return false;
		}
		MBackPackExtList o = (MBackPackExtList) obj;
		return equals(list, o.list) && equals(totalamount, o.totalamount);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list counts as 1, the hash every empty java.util.List has, so null and empty
			// lists hash alike; with totalamount also null the result is 1*37+0 = 37.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (totalamount != null ? totalamount.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBackPackExtList> {

		private static final long serialVersionUID = 1L;

		public List<MBackPackExt> list;

		public String totalamount;

		public Builder() {
			super();
		}

		public Builder(MBackPackExtList message) {
			super(message);
			if (message == null)
				return;
			// super(message) runs first, and the null check after it leaves both fields null when
			// there is no message to copy.
			this.list = copyOf(message.list);
			this.totalamount = message.totalamount;
		}

		@Override
		public MBackPackExtList build() {
			return new MBackPackExtList(this);
		}
	}
}
