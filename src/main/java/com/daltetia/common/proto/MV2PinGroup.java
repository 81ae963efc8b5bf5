/*
 * Models a group as a Protocol Buffers message for Wire, with nine text fields, one INT32 field
 * named state and a repeated users field of MV2PinGroupUser entries. The private constructor that
 * build() calls assigns each scalar by reference and appends users into the message's own list.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.ArrayList;
import java.util.List;

/**
 * Repeated: users (tag 11) holds MV2PinGroupUser entries. Lists start empty and stay mutable, as
 * callers add to and remove from them. INT32 code or count: state. The other 9 fields are text.
 * Fields are optional; the constructors do not apply the DEFAULT_ values, so an unset scalar or
 * message field stays null.
 */
public final class MV2PinGroup extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_GOODSID = "";
	public static final String DEFAULT_GOODSIMG = "";
	public static final String DEFAULT_GOODSNAME = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_REMAIN = "";
	/**
	 * state stays null on a message built without it; this 0 is only a constant callers may fall
	 * back to, and the constructors never apply it.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_TGPRICE = "";
	public static final List<MV2PinGroupUser> DEFAULT_USERS = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	/**
	 * endtime and remain are plain STRING fields, so no time or count format is checked when a
	 * message is built or encoded.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String endtime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String goodsid;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String goodsimg;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String goodsname;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String imgs;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String name;
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String remain;
	@ProtoField(tag = 9, type = Datatype.INT32)
	public Integer state;
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String tgprice;
	/**
	 * Only users is repeated; the encoding may hold any number of entries under tag 11, including
	 * none, and the Java list keeps them in order.
	 */
	@ProtoField(tag = 11, label = Label.REPEATED, messageType = MV2PinGroupUser.class)
	public List<MV2PinGroupUser> users = new ArrayList<MV2PinGroupUser>();

	public MV2PinGroup() {
	}

	private MV2PinGroup(Builder builder) {
		this.id = builder.id;
		this.endtime = builder.endtime;
		this.goodsid = builder.goodsid;
		this.goodsimg = builder.goodsimg;
		this.goodsname = builder.goodsname;
		this.imgs = builder.imgs;
		this.name = builder.name;
		this.remain = builder.remain;
		this.state = builder.state;
		this.tgprice = builder.tgprice;
		// Skipping a null builder list keeps users non-null, so callers can iterate it without a
		// null check.
		if (builder.users != null)
			users.addAll(builder.users);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2PinGroup> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String endtime;
		public String goodsid;
		public String goodsimg;
		public String goodsname;
		public String imgs;
		public String name;
		public String remain;
		public Integer state;
		public String tgprice;
		public List<MV2PinGroupUser> users;

		public Builder() {
		}

		@Override
		public MV2PinGroup build() {
			return new MV2PinGroup(this);
		}
	}
}
