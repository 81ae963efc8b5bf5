/*
 * Holds seven optional fields as a Wire protobuf message, six strings and one int32, each on its
 * own tag. The nested Builder collects values in public fields, and build() passes it to a private
 * constructor that copies them over and calls setBuilder. equals compares the seven fields in tag
 * order, and hashCode folds them with a multiplier of 37 and caches the result.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MBackPackExt extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Every constructor here leaves unset fields null; these constants give the values a reader
	 * would fall back on.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_ADDTIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String amount;

	@ProtoField(tag = 4, type = STRING)
	public String begintime;

	@ProtoField(tag = 5, type = STRING)
	public String endtime;

	@ProtoField(tag = 6, type = INT32)
	public Integer state;

	@ProtoField(tag = 7, type = STRING)
	public String addtime;

	public MBackPackExt(String id, String title, String amount,
			String begintime, String endtime, Integer state, String addtime) {
		this.id = id;
		this.title = title;
		this.amount = amount;
		this.begintime = begintime;
		this.endtime = endtime;
		this.state = state;
		this.addtime = addtime;
	}

	private MBackPackExt(Builder builder) {
		this(builder.id, builder.title, builder.amount, builder.begintime,
				builder.endtime, builder.state, builder.addtime);
		setBuilder(builder);
	}

	public MBackPackExt() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MBackPackExt)) {
			return false;
		}
		MBackPackExt o = (MBackPackExt) obj;
		// Fields are compared with short-circuiting in tag order, so the first mismatch ends the
		// check; because the class is final, instanceof accepts only this exact type.
		return equals(id, o.id) && equals(title, o.title)
				&& equals(amount, o.amount) && equals(begintime, o.begintime)
				&& equals(endtime, o.endtime) && equals(state, o.state)
				&& equals(addtime, o.addtime);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Worked example: with only state set to 2 and all else null, result stays 0 through
			// endtime, then becomes 0*37+2 = 2, then 2*37+0 = 74 after addtime.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (amount != null ? amount.hashCode() : 0);
			result = result * 37 + (begintime != null ? begintime.hashCode() : 0);
			result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (addtime != null ? addtime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MBackPackExt> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String title;

		public String amount;

		public String begintime;

		public String endtime;

		public Integer state;

		public String addtime;

		public Builder() {
			super();
		}

		/**
		 * Copies each field from the given message so the values can be changed and rebuilt; a
		 * null message leaves every field null, the same as the no-argument Builder.
		 */
		public Builder(MBackPackExt message) {
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.amount = message.amount;
			this.begintime = message.begintime;
			this.endtime = message.endtime;
			this.state = message.state;
			this.addtime = message.addtime;
		}

		@Override
		public MBackPackExt build() {
			return new MBackPackExt(this);
		}
	}
}
