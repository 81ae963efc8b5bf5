/*
 * Represents a voucher claimed by a bound account as a Wire protocol message: six string fields
 * plus two Integer fields, state and type. The eight-argument constructor assigns every field and
 * is also reached from Builder.build. equals and hashCode walk the fields in the same tag order.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MStoreUnionDrawCoupon extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_ACCOUNT = "";
	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_TIME = "";
	/**
	 * The constructors never apply these Integer defaults, so an unset state or type stays null.
	 * Null and 0 hash alike, since both add 0, but equals treats them as different.
	 */
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_FID = "";
	public static final Integer DEFAULT_TYPE = 0;

	/**
	 * id
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	/**
	 * 绑定账户手机号
	 */
	@ProtoField(tag = 2, type = STRING)
	public String account;

	/**
	 * 代金券金额
	 */
	@ProtoField(tag = 3, type = STRING)
	public String code;

	/**
	 * 满***使用
	 */
	@ProtoField(tag = 4, type = STRING)
	public String img;

	/**
	 * 索取日期
	 */
	@ProtoField(tag = 5, type = STRING)
	public String time;

	/**
	 * 状态0，1，2
	 */
	@ProtoField(tag = 6, type = INT32)
	public Integer state;

	/**
	 * 来自哪个代金券id
	 */
	@ProtoField(tag = 7, type = STRING)
	public String fid;

	/**
	 * 类型，0为店铺，1为业主，由此可知代金券适用范围
	 */
	@ProtoField(tag = 8, type = INT32)
	public Integer type;

	public MStoreUnionDrawCoupon(String id, String account, String code,
			String img, String time, Integer state, String fid,
			Integer type) {
		this.id = id;
		this.account = account;
		this.code = code;
		this.img = img;
		this.time = time;
		this.state = state;
		this.fid = fid;
		this.type = type;
	}

	public MStoreUnionDrawCoupon() {
	}

	private MStoreUnionDrawCoupon(Builder builder) {
		this(builder.id, builder.account, builder.code, builder.img,
				builder.time, builder.state, builder.fid, builder.type);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MStoreUnionDrawCoupon))
			return false;
		MStoreUnionDrawCoupon other = (MStoreUnionDrawCoupon) o;
		// Short-circuits at the first differing field, starting with id.
		return equals(id, other.id) && equals(account, other.account)
				&& equals(code, other.code) && equals(img, other.img)
				&& equals(time, other.time) && equals(state, other.state)
				&& equals(fid, other.fid) && equals(type, other.type);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Recomputed whenever the cached value is 0. An Integer's hash is its value, so with only
		// state = 2 and type = 1 set: 2 after state, 74 after fid, and 74*37+1 = 2739 after type.
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (account != null ? account.hashCode() : 0);
			result = result * 37 + (code != null ? code.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (time != null ? time.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (fid != null ? fid.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			// hashCode does not refresh a nonzero cached result. State or type must therefore not
			// change after hashing while the coupon sits in a hash-based collection.
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MStoreUnionDrawCoupon> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String account;
		public String code;
		public String img;
		public String time;
		public Integer state;
		public String fid;
		public Integer type;

		public Builder() {
		}

		public Builder(MStoreUnionDrawCoupon message) {
			super(message);
			// A null message leaves every builder field null.
			if (message == null)
				return;
			this.id = message.id;
			this.account = message.account;
			this.code = message.code;
			this.img = message.img;
			this.time = message.time;
			this.state = message.state;
			this.fid = message.fid;
			this.type = message.type;
		}

		public MStoreUnionDrawCoupon build() {
			return new MStoreUnionDrawCoupon(this);
		}
	}
}
