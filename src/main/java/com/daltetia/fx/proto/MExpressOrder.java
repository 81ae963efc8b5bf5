/*
 * Wire message for a delivery order: six string fields plus a nested MExpressOrderStates message
 * on tag 4. build() copies every builder reference into a new instance, so the nested states
 * object is shared between builder and message, not cloned.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Nested message: MExpressOrderStates. The other 6 fields are text. Fields are optional; the
 * constructors do not apply the DEFAULT_ values, so an unset field stays null.
 */
public final class MExpressOrder extends Message {

	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_DELIVERYEMPNAME = "";
	public static final String DEFAULT_DELIVERYPHONE = "";
	public static final String DEFAULT_GOODSIMG = "";
	public static final String DEFAULT_ORDERID = "";
	public static final String DEFAULT_RECEIVEADDRESS = "";
	public static final String DEFAULT_SFORDERNO = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String deliveryEmpName;
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String deliveryPhone;
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String goodsImg;
	/**
	 * With no type given, ProtoField defaults to a message type, and Wire takes the nested class
	 * from the field's declared type.
	 */
	@ProtoField(tag = 4)
	public MExpressOrderStates MExpressOrderStates;
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String orderId;
	@ProtoField(tag = 6, type = Datatype.STRING)
	public String receiveAddress;
	@ProtoField(tag = 7, type = Datatype.STRING)
	public String sfOrderNo;

	public MExpressOrder() {
	}

	private MExpressOrder(Builder builder) {
		this.deliveryEmpName = builder.deliveryEmpName;
		this.deliveryPhone = builder.deliveryPhone;
		this.goodsImg = builder.goodsImg;
		// The field shares its type's name; where a name could be a variable or a type, Java
		// resolves MExpressOrderStates to the field, so this.MExpressOrderStates and
		// builder.MExpressOrderStates both read fields, not the class.
		this.MExpressOrderStates = builder.MExpressOrderStates;
		this.orderId = builder.orderId;
		this.receiveAddress = builder.receiveAddress;
		this.sfOrderNo = builder.sfOrderNo;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MExpressOrder> {
		private static final long serialVersionUID = 1L;
		public String deliveryEmpName;
		public String deliveryPhone;
		public String goodsImg;
		/**
		 * Left null when no state list is set, and the message then has no tag 4.
		 */
		public MExpressOrderStates MExpressOrderStates;
		public String orderId;
		public String receiveAddress;
		public String sfOrderNo;

		public Builder() {
		}

		@Override
		public MExpressOrder build() {
			return new MExpressOrder(this);
		}
	}
}
