/*
 * Holds one record of six text fields as a Wire protobuf message. Instances come from the public
 * no-argument constructor, which leaves every field null, or from Builder.build(), which copies
 * the builder's fields in. Field tags 1 to 6 fix the wire encoding, so renumbering one breaks
 * exchange with peers already using these tags.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 6 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MReturnCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_BEGINTIME = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_LISTINFO = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_RECEIVED = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String beginTime;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String endTime;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String listInfo;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String price;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String received;

	public MReturnCoupon() {
	}

	/**
	 * Copies each builder field by reference, then hands the builder to the Message base class
	 * last, once every field is assigned.
	 */
	private MReturnCoupon(Builder builder) {
		this.id = builder.id;
		this.beginTime = builder.beginTime;
		this.endTime = builder.endTime;
		this.listInfo = builder.listInfo;
		this.price = builder.price;
		this.received = builder.received;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MReturnCoupon> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String beginTime;
		public String endTime;
		public String listInfo;
		public String price;
		public String received;

		public Builder() {
		}

		@Override
		public MReturnCoupon build() {
			return new MReturnCoupon(this);
		}
	}
}
