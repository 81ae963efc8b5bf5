/*
 * Holds one record of five text fields and an INT32 state as a Wire protobuf message. nowCnt and
 * total are text rather than numbers, so any arithmetic on them needs parsing by the caller.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: state. The other 5 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MTask extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NOWCNT = "";
	public static final String DEFAULT_REMARK = "";
	/**
	 * State is a boxed Integer, so null can mark it unset. The 0 here is never applied by either
	 * constructor, so code needing 0 for a missing state must substitute it.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_TOTAL = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String nowCnt;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String title;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String total;

	public MTask() {
	}

	/**
	 * Copies all six builder fields, state as the same Integer reference, before calling
	 * setBuilder.
	 */
	private MTask(Builder builder) {
		this.id = builder.id;
		this.nowCnt = builder.nowCnt;
		this.remark = builder.remark;
		this.state = builder.state;
		this.title = builder.title;
		this.total = builder.total;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MTask> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String nowCnt;
		public String remark;
		public Integer state;
		public String title;
		public String total;

		public Builder() {
		}

		@Override
		public MTask build() {
			return new MTask(this);
		}
	}
}
