/*
 * Carries one direct in-store payment record as a Wire protocol message with nineteen string
 * fields, covering amounts, discounts, payment method, store and buyer details. Every amount is
 * kept as text, so formatting is left to whoever fills the message and comparisons are textual.
 * Values enter through the nineteen-argument constructor, either called directly or reached from
 * Builder.build, and the Builder copy constructor reads a message back into builder fields. Field
 * tags run 1 to 19 in declaration order, and the constructor parameters, equals and hashCode all
 * follow that same order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MStoreDirectOrder extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TOTAL = "";
	public static final String DEFAULT_FIXED = "";
	public static final String DEFAULT_PAY = "";
	public static final String DEFAULT_FULLCUT = "";
	public static final String DEFAULT_STORENAME = "";
	public static final String DEFAULT_CREATETIME = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_RATIO = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_USERPAY = "";
	public static final String DEFAULT_REDPACK = "";
	public static final String DEFAULT_COUPON = "";
	public static final String DEFAULT_PAYTYPE = "";
	public static final String DEFAULT_UNIONCOUPON = "";
	public static final String DEFAULT_BUYERACCOUNT = "";
	public static final String DEFAULT_CREDITINFO = "";
	/**
	 * The constructors never read these DEFAULT constants, so a field not passed in stays null.
	 */
	public static final String DEFAULT_CARDBALANCE = "";

	/**
	 * id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * 有券时显示原总价，无券时为0.00
	 */
	@ProtoField(tag = 2, type = STRING)
	public String total;

	/**
	 * 固定优惠
	 */
	@ProtoField(tag = 3, type = STRING)
	public String fixed;

	/**
	 * 实际支付
	 */
	@ProtoField(tag = 4, type = STRING)
	public String pay;

	/**
	 * 满减活动优惠
	 */
	@ProtoField(tag = 5, type = STRING)
	public String fullCut;

	/**
	 * 商家名称
	 */
	@ProtoField(tag = 6, type = STRING)
	public String storeName;

	/**
	 * 创建时间
	 */
	@ProtoField(tag = 7, type = STRING)
	public String createTime;

	/**
	 * 商家评价码
	 */
	@ProtoField(tag = 8, type = STRING)
	public String code;

	/**
	 * 商家昵称
	 */
	@ProtoField(tag = 9, type = STRING)
	public String nickName;

	/**
	 * 比例
	 */
	@ProtoField(tag = 10, type = STRING)
	public String ratio;

	/**
	 * 商家头像
	 */
	@ProtoField(tag = 11, type = STRING)
	public String img;

	/**
	 * 优惠前原总价，无券为总价
	 */
	@ProtoField(tag = 12, type = STRING)
	public String userPay;

	/**
	 * 红包、物业、联合三种的折扣全部显示，其它的显示空
	 */
	@ProtoField(tag = 13, type = STRING)
	public String redpack;

	/**
	 * 优惠券
	 */
	@ProtoField(tag = 14, type = STRING)
	public String coupon;

	/**
	 * 0/null为现金，1为收钱吧，2为微信，3为支付宝，5节假日钱去哪了
	 */
	@ProtoField(tag = 15, type = STRING)
	public String paytype;

	/**
	 * 联合券优惠
	 */
	@ProtoField(tag = 16, type = STRING)
	public String unionCoupon;

	/**
	 * 买家支付账号
	 */
	@ProtoField(tag = 17, type = STRING)
	public String buyeraccount;

	/**
	 * 信用卡交易号
	 */
	@ProtoField(tag = 18, type = STRING)
	public String creditInfo;

	/**
	 * 储值卡余额
	 */
	@ProtoField(tag = 19, type = STRING)
	public String cardBalance;

	/**
	 * All nineteen parameters share the String type, so swapping two arguments compiles silently.
	 * The argument order must match the field list exactly, and the builder constructor relies on
	 * it.
	 */
	public MStoreDirectOrder(String id, String total, String fixed, String pay,
			String fullCut, String storeName, String createTime, String code,
			String nickName, String ratio, String img, String userPay,
			String redpack, String coupon, String paytype,
			String unionCoupon, String buyeraccount, String creditInfo,
			String cardBalance) {
		this.id = id;
		this.total = total;
		this.fixed = fixed;
		this.pay = pay;
		this.fullCut = fullCut;
		this.storeName = storeName;
		this.createTime = createTime;
		this.code = code;
		this.nickName = nickName;
		this.ratio = ratio;
		this.img = img;
		this.userPay = userPay;
		this.redpack = redpack;
		this.coupon = coupon;
		this.paytype = paytype;
		this.unionCoupon = unionCoupon;
		this.buyeraccount = buyeraccount;
		this.creditInfo = creditInfo;
		this.cardBalance = cardBalance;
	}

	/**
	 * Leaves every field null for callers that set the public fields directly.
	 */
	public MStoreDirectOrder() {
	}

	/**
	 * Delegates to the positional constructor, then hands the builder to setBuilder in the Message
	 * base class.
	 */
	private MStoreDirectOrder(Builder builder) {
		this(builder.id, builder.total, builder.fixed, builder.pay,
				builder.fullCut, builder.storeName, builder.createTime,
				builder.code, builder.nickName, builder.ratio, builder.img,
				builder.userPay, builder.redpack, builder.coupon,
				builder.paytype, builder.unionCoupon, builder.buyeraccount,
				builder.creditInfo, builder.cardBalance);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MStoreDirectOrder))
			return false;
		MStoreDirectOrder other = (MStoreDirectOrder) o;
		// Comparison is textual: totals of "5.0" and "5.00" make two orders unequal even though
		// the amounts match. Evaluation starts with id and stops at the first mismatch.
		return equals(id, other.id) && equals(total, other.total)
				&& equals(fixed, other.fixed) && equals(pay, other.pay)
				&& equals(fullCut, other.fullCut)
				&& equals(storeName, other.storeName)
				&& equals(createTime, other.createTime)
				&& equals(code, other.code) && equals(nickName, other.nickName)
				&& equals(ratio, other.ratio) && equals(img, other.img)
				&& equals(userPay, other.userPay)
				&& equals(redpack, other.redpack)
				&& equals(coupon, other.coupon)
				&& equals(paytype, other.paytype)
				&& equals(unionCoupon, other.unionCoupon)
				&& equals(buyeraccount, other.buyeraccount)
				&& equals(creditInfo, other.creditInfo)
				&& equals(cardBalance, other.cardBalance);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Computes only when the cached value is 0. Each step multiplies the running value by 37
		// and adds the next field's hash, with null counting as 0, and int overflow wraps
		// silently. Example: with only creditInfo set to "a" (hash 97), the value is 97 at
		// creditInfo and 97*37 = 3589 after the null cardBalance.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			result = result * 37 + (fixed != null ? fixed.hashCode() : 0);
			result = result * 37 + (pay != null ? pay.hashCode() : 0);
			result = result * 37 + (fullCut != null ? fullCut.hashCode() : 0);
			result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
			result = result * 37 + (ratio != null ? ratio.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (userPay != null ? userPay.hashCode() : 0);
			result = result * 37 + (redpack != null ? redpack.hashCode() : 0);
			result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
			result = result * 37 + (paytype != null ? paytype.hashCode() : 0);
			result = result * 37 + (unionCoupon != null ? unionCoupon.hashCode() : 0);
			result = result * 37 + (buyeraccount != null ? buyeraccount.hashCode() : 0);
			result = result * 37 + (creditInfo != null ? creditInfo.hashCode() : 0);
			result = result * 37 + (cardBalance != null ? cardBalance.hashCode() : 0);
			// Storing the result in the inherited field lets later calls skip the nineteen string
			// hashes. If fields change afterwards, the stored value no longer reflects them.
			hashCode = result;
		}
		return result;
	}

	/**
	 * A mutable staging area whose public fields mirror the message's; nothing is validated before
	 * build.
	 */
	public static final class Builder extends Message.Builder<MStoreDirectOrder> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String total;
		public String fixed;
		public String pay;
		public String fullCut;
		public String storeName;
		public String createTime;
		public String code;
		public String nickName;
		public String ratio;
		public String img;
		public String userPay;
		public String redpack;
		public String coupon;
		public String paytype;
		public String unionCoupon;
		public String buyeraccount;
		public String creditInfo;
		public String cardBalance;

		public Builder() {
		}

		public Builder(MStoreDirectOrder message) {
			super(message);
			// A null message leaves the builder empty, so build would yield an order with every
			// field null.
			if (message == null)
				return;
			this.id = message.id;
			this.total = message.total;
			this.fixed = message.fixed;
			this.pay = message.pay;
			this.fullCut = message.fullCut;
			this.storeName = message.storeName;
			this.createTime = message.createTime;
			this.code = message.code;
			this.nickName = message.nickName;
			this.ratio = message.ratio;
			this.img = message.img;
			this.userPay = message.userPay;
			this.redpack = message.redpack;
			this.coupon = message.coupon;
			this.paytype = message.paytype;
			this.unionCoupon = message.unionCoupon;
			this.buyeraccount = message.buyeraccount;
			this.creditInfo = message.creditInfo;
			this.cardBalance = message.cardBalance;
		}

		/**
		 * Each call creates a fresh message from the builder's current field values, so one
		 * builder can produce several messages.
		 */
		public MStoreDirectOrder build() {
			return new MStoreDirectOrder(this);
		}
	}
}
