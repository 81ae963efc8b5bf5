/*
 * Carries three text fields, name, qrInfo and storeName, as a Protocol Buffers message for Wire;
 * they are set on Builder and copied unchanged into the message by build().
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All 3 fields are text. Fields are optional; the constructors do not apply the DEFAULT_ values,
 * so an unset field stays null.
 */
public final class MV2RealGoodsCoupon extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_QRINFO = "";
	public static final String DEFAULT_STORENAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String name;
	/**
	 * qrInfo is opaque STRING data here; the message neither checks nor decodes its content, so
	 * any format rules live with whoever reads it.
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String qrInfo;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String storeName;

	/**
	 * The public constructor leaves all three fields null.
	 */
	public MV2RealGoodsCoupon() {
	}

	private MV2RealGoodsCoupon(Builder builder) {
		this.name = builder.name;
		this.qrInfo = builder.qrInfo;
		this.storeName = builder.storeName;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MV2RealGoodsCoupon> {
		private static final long serialVersionUID = 1L;
		public String name;
		public String qrInfo;
		public String storeName;

		public Builder() {
		}

		@Override
		public MV2RealGoodsCoupon build() {
			return new MV2RealGoodsCoupon(this);
		}
	}
}
