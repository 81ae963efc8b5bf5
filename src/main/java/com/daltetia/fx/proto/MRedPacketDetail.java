/*
 * Describes one record together with a repeated list of MUserRedPacket entries: amount, remark,
 * sendImg, sendName, storeImg and storeName as text, and leftNum, num and seconds as INT32.
 * build() appends the builder's list into the message's own ArrayList and copies the nine scalar
 * fields by reference.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: list (tag 1) holds MUserRedPacket entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 codes or counts: leftNum, num, seconds. The other 6
 * fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values, so an
 * unset scalar or message field stays null.
 */
public final class MRedPacketDetail extends Message {

	private static final long serialVersionUID = 1L;
	public static final List<MUserRedPacket> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_AMOUNT = "";
	public static final Integer DEFAULT_LEFTNUM = 0;
	public static final Integer DEFAULT_NUM = 0;
	public static final String DEFAULT_REMARK = "";
	public static final Integer DEFAULT_SECONDS = 0;
	public static final String DEFAULT_SENDIMG = "";
	public static final String DEFAULT_SENDNAME = "";
	public static final String DEFAULT_STOREIMG = "";
	public static final String DEFAULT_STORENAME = "";

	/**
	 * The list's size is not tied to num or leftNum, so a message with num 5 and three entries
	 * builds without complaint.
	 */
	@ProtoField(tag = 1, label = Label.REPEATED, messageType = MUserRedPacket.class)
	public List<MUserRedPacket> list = new ArrayList<MUserRedPacket>();
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String amount;
	/**
	 * leftNum and num are independent boxed values; nothing enforces leftNum not exceeding num or
	 * either being non-negative, and either may be null when unset.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer leftNum;
	@ProtoField(tag = 4, type = Datatype.INT32)
	public Integer num;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String remark;
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer seconds;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String sendImg;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String sendName;
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String storeImg;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String storeName;

	public MRedPacketDetail() {
	}

	private MRedPacketDetail(Builder builder) {
		// A null builder list leaves the message list empty, so callers can iterate list even when
		// no entries were supplied.
		if (builder.list != null)
			list.addAll(builder.list);
		this.amount = builder.amount;
		this.leftNum = builder.leftNum;
		this.num = builder.num;
		this.remark = builder.remark;
		this.seconds = builder.seconds;
		this.sendImg = builder.sendImg;
		this.sendName = builder.sendName;
		this.storeImg = builder.storeImg;
		this.storeName = builder.storeName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MRedPacketDetail> {
		private static final long serialVersionUID = 1L;
		public List<MUserRedPacket> list;
		public String amount;
		public Integer leftNum;
		public Integer num;
		public String remark;
		public Integer seconds;
		public String sendImg;
		public String sendName;
		public String storeImg;
		public String storeName;

		public Builder() {
		}

		@Override
		public MRedPacketDetail build() {
			return new MRedPacketDetail(this);
		}
	}
}
