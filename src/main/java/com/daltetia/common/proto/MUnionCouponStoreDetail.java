/*
 * Carries one store entry as a protobuf message with five fields under tags 1 to 5. Callers set
 * the Builder's public fields and call build(), which copies each value into a new instance. The
 * public no-arg constructor gives an instance with every field null.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 5 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MUnionCouponStoreDetail extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CHANGECNT = "";
	public static final String DEFAULT_DISTANCE = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_STORENAME = "";

	/**
	 * The tag number, not the field name, identifies each value on the wire, so renaming a field
	 * is harmless but renumbering one makes earlier data decode into a different field.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String changeCnt;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String distance;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String logo;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String storename;

	public MUnionCouponStoreDetail() {
	}

	/**
	 * Copies references field by field, then calls setBuilder last to pass the builder to the
	 * Message base class; a field added to Builder also needs a line here, or build() leaves it
	 * null.
	 */
	private MUnionCouponStoreDetail(Builder builder) {
		this.id = builder.id;
		this.changeCnt = builder.changeCnt;
		this.distance = builder.distance;
		this.logo = builder.logo;
		this.storename = builder.storename;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MUnionCouponStoreDetail> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String changeCnt;
		public String distance;
		public String logo;
		public String storename;

		public Builder() {
		}

		@Override
		public MUnionCouponStoreDetail build() {
			return new MUnionCouponStoreDetail(this);
		}
	}
}
