/*
 * Wire protobuf message wrapping one repeated field of MV2RechargeMeal items. Both public
 * constructors store the list through immutableCopyOf. The Builder's copy constructor takes the
 * list through copyOf, and build() passes it back through the list constructor, so a built message
 * holds an immutableCopyOf result as well.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MV2RechargeMealList extends Message {

	/**
	 * Built by the same immutableCopyOf(null) call the no-argument constructor makes, so an empty
	 * message and DEFAULT_LIST hold lists made the same way.
	 */
	public static final List<MV2RechargeMeal> DEFAULT_LIST = immutableCopyOf(null);
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MV2RechargeMeal.class)
	public List<MV2RechargeMeal> list;

	public MV2RechargeMealList() {
		this.list = immutableCopyOf(null);
	}

	public MV2RechargeMealList(List<MV2RechargeMeal> list) {
		this.list = immutableCopyOf(list);
	}

	private MV2RechargeMealList(Builder builder) {
		this(builder.list);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MV2RechargeMealList)) {
			return false;
		}
		MV2RechargeMealList other = (MV2RechargeMealList) obj;
		// For two lists the inherited equals defers to List.equals, which compares the meals
		// element by element and in order.
		return equals(this.list, other.list);
	}

	public int hashCode() {
		int i = this.hashCode;
		if (i == 0) {
			// An empty List hashes to 1 by the List contract, so the null fallback of 1 gives a
			// null list and an empty list the same hash.
			if (this.list != null) {
				i = this.list.hashCode();
			} else {
				i = 1;
			}
			this.hashCode = i;
		}
		return i;
	}

	public static final class Builder extends
			Message.Builder<MV2RechargeMealList> {
		private static final long serialVersionUID = 1L;
		public List<MV2RechargeMeal> list;

		public Builder(MV2RechargeMealList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf rather than being assigned directly as the scalar
			// fields of the other messages are.
			this.list = copyOf(message.list);
		}

		public Builder() {
		}

		@Override
		public MV2RechargeMealList build() {
			return new MV2RechargeMealList(this);
		}
	}
}
