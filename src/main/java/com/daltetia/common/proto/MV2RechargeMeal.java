/*
 * Wire protobuf message carrying three string fields, id, amount and info, and serving as the
 * element type of MV2RechargeMealList. The nested Builder feeds the full constructor and then
 * setBuilder. equals compares all three fields, and hashCode folds them with factor 37, caching
 * the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2RechargeMeal extends Message {

	/**
	 * These empty-string defaults are not applied by the constructors, so unset fields stay null.
	 */
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	private static final long serialVersionUID = 1L;
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String amount;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String info;

	public MV2RechargeMeal(String id, String amount, String info) {
		super();
		this.id = id;
		this.amount = amount;
		this.info = info;
	}

	public MV2RechargeMeal() {
		super();
	}

	/**
	 * The builder's three fields are copied through the public constructor before setBuilder runs.
	 */
	private MV2RechargeMeal(Builder builder) {
		this(builder.id, builder.amount, builder.info);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MV2RechargeMeal)) {
			return false;
		}
		MV2RechargeMeal other = (MV2RechargeMeal) obj;
		if ((equals(this.id, other.id))
				&& (equals(this.amount, other.amount))
				&& (equals(this.info, other.info)))
			return true;
		return false;
	}

	public int hashCode() {
		int i = this.hashCode;
		if (i == 0) {
			// Example: id "a" with amount and info null gives 97, then 97 * 37 = 3589, then 3589 *
			// 37 = 132793.
			if (this.id != null) {
				i = this.id.hashCode();
			} else {
				i = 0;
			}
			if (this.amount != null) {
				i = i * 37 + this.amount.hashCode();
			} else {
				i = i * 37;
			}
			if (this.info != null) {
				i = i * 37 + this.info.hashCode();
			} else {
				i = i * 37;
			}
			this.hashCode = i;
		}
		return i;
	}

	public static final class Builder extends Message.Builder<MV2RechargeMeal> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String amount;
		public String info;

		/**
		 * With a null message the builder starts with all three fields null.
		 */
		public Builder(MV2RechargeMeal message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.amount = message.amount;
			this.info = message.info;
		}

		public Builder() {
		}

		@Override
		public MV2RechargeMeal build() {
			return new MV2RechargeMeal(this);
		}
	}
}
