/*
 * Represents one log entry as a Wire protobuf message. Six fields are strings (id, time, remark,
 * price, fid, item) and three are Integers (type, fidtype, state). It follows the same pattern as
 * its neighbours: constructors or the nested Builder fill the fields, and build() goes through the
 * private constructor. equals and hashCode walk all nine fields in tag order, and the hash is
 * cached.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MAskPackLog extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";// 主键ID
	public static final String DEFAULT_TIME = "";// 创建时间
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_PRICE = "";// 交易金额
	/**
	 * The Integer defaults are 0, but the constructors store null for a field that has no value,
	 * just as they do for the string fields.
	 */
	public static final Integer DEFAULT_TYPE = 0;// 交易类型
	public static final String DEFAULT_FID = "";// 交易关联ID
	public static final Integer DEFAULT_FIDTYPE = 0;// 交易关联类型
	public static final String DEFAULT_ITEM = "";
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;

	@ProtoField(tag = 4, type = Message.Datatype.STRING)
	public String price;

	/**
	 * type, fidtype and state are INT32 on the wire but boxed Integer here, so null can stand
	 * apart from an explicit 0.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public Integer type;

	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public String fid;

	@ProtoField(tag = 7, type = Message.Datatype.INT32)
	public Integer fidtype;

	@ProtoField(tag = 8, type = Message.Datatype.STRING)
	public String item;

	@ProtoField(tag = 9, type = Message.Datatype.INT32)
	public Integer state;

	public MAskPackLog(String id, String time, String remark, String price,
			Integer type, String fid, Integer fidtype, String item,
			Integer state) {
		this.id = id;
		this.time = time;
		this.remark = remark;
		this.price = price;
		this.type = type;
		this.fid = fid;
		this.fidtype = fidtype;
		this.item = item;
		this.state = state;
	}

	/**
	 * Delegates to the public constructor and then hands the builder to the Message base with
	 * setBuilder.
	 */
	private MAskPackLog(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.price,
				builder.type, builder.fid, builder.fidtype, builder.item,
				builder.state);
		setBuilder(builder);
	}

	public MAskPackLog() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MAskPackLog))
			return false;
		MAskPackLog other = (MAskPackLog) obj;
		// Fields are compared in tag order, so a mismatch in id ends the check before any later
		// field is read.
		return equals(id, other.id) && equals(time, other.time)
				&& equals(remark, other.remark) && equals(price, other.price)
				&& equals(type, other.type) && equals(fid, other.fid)
				&& equals(fidtype, other.fidtype) && equals(item, other.item)
				&& equals(state, other.state);
	}

	@Override
	public int hashCode() {
		// Worked example: if every field is null except state = 1, each step multiplies 0 by 37
		// and adds 0 until the last line adds 1, so the hash is 1. If all nine fields are null the
		// result is 0, which the cache reads as "not computed".
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (remark != null ? remark.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (fid != null ? fid.hashCode() : 0);
			result = result * 37 + (fidtype != null ? fidtype.hashCode() : 0);
			result = result * 37 + (item != null ? item.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MAskPackLog> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String time;
		public String remark;
		public String price;
		public Integer type;
		public String fid;
		public Integer fidtype;
		public String item;
		public Integer state;

		public Builder() {
			super();
		}

		/**
		 * Copies all nine fields after super(message). The Integer values are shared references,
		 * which is harmless because Integer is immutable.
		 */
		public Builder(MAskPackLog message) {
			super(message);
			if (message == null)
				return;
			id = message.id;
			time = message.time;
			remark = message.remark;
			price = message.price;
			type = message.type;
			fid = message.fid;
			fidtype = message.fidtype;
			item = message.item;
			state = message.state;
		}

		@Override
		public MAskPackLog build() {
			// Returns a new message on each call, built from the builder's current field values.
			return new MAskPackLog(this);
		}
	}

}
