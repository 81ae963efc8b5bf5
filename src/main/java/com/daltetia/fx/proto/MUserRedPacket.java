/*
 * Wire message with eight fields, seven strings and one INT32 (isMax, tag 5), built by setting the
 * public fields of the nested Builder and calling build(), which passes the builder to the private
 * constructor for a field-by-field copy.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: isMax. The other 7 fields are text. Fields are optional; the constructors
 * do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MUserRedPacket extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_AMOUNT = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_HEADIMG = "";
	public static final Integer DEFAULT_ISMAX = 0;
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String amount;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String createTime;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String headImg;
	/**
	 * The only numeric field here; amount and createTime are STRING, so callers parse them
	 * themselves, and isMax stays null, not 0, when unset.
	 */
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer isMax;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String nickName;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String storeName;

	public MUserRedPacket() {
	}

	/**
	 * Assignments run in tag order and copy every field by reference, so a field left null on the
	 * builder is null on the message; setBuilder runs last.
	 */
	private MUserRedPacket(Builder builder) {
		this.id = builder.id;
		this.amount = builder.amount;
		this.createTime = builder.createTime;
		this.headImg = builder.headImg;
		this.isMax = builder.isMax;
		this.nickName = builder.nickName;
		this.remark = builder.remark;
		this.storeName = builder.storeName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUserRedPacket> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String amount;
		public String createTime;
		public String headImg;
		public Integer isMax;
		public String nickName;
		public String remark;
		public String storeName;

		public Builder() {
		}

		@Override
		public MUserRedPacket build() {
			return new MUserRedPacket(this);
		}
	}
}
