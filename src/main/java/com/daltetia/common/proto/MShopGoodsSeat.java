/*
 * Wire protobuf message used as one entry of the seat list in MShopGoodsSeatCate. build() copies
 * the builder's four public fields one by one into a new instance.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * INT32 code or count: isExist. The other 3 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MShopGoodsSeat extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_INFO = "";
	public static final Integer DEFAULT_ISEXIST = 0;
	public static final String DEFAULT_NAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String info;
	/**
	 * isExist is held as Integer, so a message built without setting it carries null, and a test
	 * such as isExist == 1 on that null throws NullPointerException; check for null first.
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer isExist;
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String name;

	public MShopGoodsSeat() {
	}

	private MShopGoodsSeat(Builder builder) {
		this.id = builder.id;
		this.info = builder.info;
		this.isExist = builder.isExist;
		this.name = builder.name;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MShopGoodsSeat> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String info;
		public Integer isExist;
		public String name;

		public Builder() {
		}

		@Override
		public MShopGoodsSeat build() {
			return new MShopGoodsSeat(this);
		}
	}
}
