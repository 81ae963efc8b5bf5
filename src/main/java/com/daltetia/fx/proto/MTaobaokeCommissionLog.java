/*
 * Records one commission log entry as a Wire message with eleven optional fields: eight strings
 * and three Integers (type, fidtype and drawState). Builder mirrors each field, and build passes
 * the fields through the private constructor, which also calls setBuilder. equals checks all
 * eleven fields, and hashCode folds them in tag order into a single cached int.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaobaokeCommissionLog extends Message {
	/**
	 * Defaults for the matching fields: empty strings for text and 0 for the three Integer fields;
	 * none of the constructors assign them, so unset fields are null.
	 */
	public static final String DEFAULT_FCODE = "";
	public static final String DEFAULT_FID = "";
	public static final Integer DEFAULT_FIDTYPE = Integer.valueOf(0);
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ITEM = "";

	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_REMARK = "";
	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_TOTALPRICE = "";
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	public static final Integer DEFAULT_DRAWSTATE = Integer.valueOf(0);
	private static final long serialVersionUID = 1L;
	
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String remark;
	
	/**
	 * Prices and time are protobuf strings, so the message imposes no format on them; any parsing
	 * is left to the code that reads them.
	 */
	@ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String totalPrice;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer type;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String fid;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public Integer fidtype;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public String item;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public String fcode;
    
    /**
     * drawState is tag 11, the highest here; a new field needs a tag not already used in this
     * message.
     */
    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public Integer drawState;

	/**
	 * The eleven arguments follow tag order 1 to 11, but Builder declares its fields in a
	 * different order, so match fields by name, not by position, when editing either.
	 */
	public MTaobaokeCommissionLog(String id, String time, String remark,
			String totalPrice, String price, Integer type, String fid,
			Integer fidtype, String item, String fcode, Integer drawState) {
		this.id = id;
		this.time = time;
		this.remark = remark;
		this.totalPrice = totalPrice;
		this.price = price;
		this.type = type;
		this.fid = fid;
		this.fidtype = fidtype;
		this.item = item;
		this.fcode = fcode;
		this.drawState = drawState;
	}

	public MTaobaokeCommissionLog() {
	}

	private MTaobaokeCommissionLog(Builder builder) {
		this(builder.id, builder.time, builder.remark, builder.totalPrice,
				builder.price, builder.type, builder.fid, builder.fidtype,
				builder.item, builder.fcode, builder.drawState);
		setBuilder(builder);
	}

	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MTaobaokeCommissionLog))
			return false;
		MTaobaokeCommissionLog log = (MTaobaokeCommissionLog) obj;
		// The && chain stops at the first differing field; fields are compared in tag order from
		// id to drawState.
		return (equals(this.id, log.id))
				&& (equals(this.time, log.time))
				&& (equals(this.remark, log.remark))
				&& (equals(this.totalPrice, log.totalPrice))
				&& (equals(this.price, log.price))
				&& (equals(this.type, log.type))
				&& (equals(this.fid, log.fid))
				&& (equals(this.fidtype, log.fidtype))
				&& (equals(this.item, log.item))
				&& (equals(this.fcode, log.fcode)
				&& (equals(this.drawState, log.drawState)));
	}

	public int hashCode() {
		// Zero means not yet computed, so the hash is rebuilt on each call when every field is
		// null, because each null contributes 0 and the total stays 0.
		int result = this.hashCode;
		if (result == 0) {
			int idHash;
			if (this.id != null) {
				idHash = this.id.hashCode();
			} else {
				idHash = 0;
			}
			int timeHash;
			if (this.time != null) {
				timeHash = this.time.hashCode();
			} else {
				timeHash = 0;
			}
			int remarkHash;
			if (this.remark != null) {
				remarkHash = this.remark.hashCode();
			} else {
				remarkHash = 0;
			}
			int totalPriceHash;
			if (this.totalPrice != null) {
				totalPriceHash = this.totalPrice.hashCode();
			} else {
				totalPriceHash = 0;
			}			
			int priceHash;
			if (this.price != null) {
				priceHash = this.price.hashCode();
			} else {
				priceHash = 0;
			}
			int typeHash;
			if (this.type != null) {
				typeHash = this.type.hashCode();
			} else {
				typeHash = 0;
			}
			int fidHash;
			if (this.fid != null) {
				fidHash = this.fid.hashCode();
			} else {
				fidHash = 0;
			}
			int fidtypeHash;
			if (this.fidtype != null) {
				fidtypeHash = this.fidtype.hashCode();
			} else {
				fidtypeHash = 0;
			}
			int itemHash;
			if (this.item != null) {
				itemHash = this.item.hashCode();
			} else {
				itemHash = 0;
			}
			int fcodeHash;
			if (this.fcode != null) {
				fcodeHash = this.fcode.hashCode();
			} else {
				fcodeHash = 0;
			}
			int drawStateHash;
			if (this.drawState != null) {
				drawStateHash = this.drawState.hashCode();
			} else {
				drawStateHash = 0;
			}
			// Each of the eleven steps multiplies the running value by 37 and adds the next
			// field's hash; with only drawState set to Integer 5 the result is 5, since every
			// earlier term is 0.
			this.hashCode = ((((((((((idHash * 37 + timeHash) * 37 + remarkHash) * 37
					+ totalPriceHash) * 37 + priceHash) * 37 + typeHash) * 37 + fidHash) * 37 + fidtypeHash) * 37 + itemHash)
					* 37 + fcodeHash) * 37 + drawStateHash);
			result = this.hashCode;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MTaobaokeCommissionLog> {
		private static final long serialVersionUID = 1L;
		public String fcode;
		public String fid;
		public Integer fidtype;
		public String id;
		public String item;
		public String price;
		public String remark;
		public String time;
		public String totalPrice;
		public Integer type;
		public Integer drawState;
		
		public Builder() {
		}

		public Builder(MTaobaokeCommissionLog log) {
			// A null log leaves all eleven builder fields null; otherwise every field is assigned
			// by reference, and the String and Integer values it shares are immutable.
			super(log);
			if (log == null) {
				return;
			}
			this.id = log.id;
			this.time = log.time;
			this.remark = log.remark;
			this.totalPrice = log.totalPrice;
			this.price = log.price;
			this.type = log.type;
			this.fid = log.fid;
			this.fidtype = log.fidtype;
			this.item = log.item;
			this.fcode = log.fcode;
			this.drawState = log.drawState;
		}

		public MTaobaokeCommissionLog build() {
			return new MTaobaokeCommissionLog(this);
		}
	}
}
