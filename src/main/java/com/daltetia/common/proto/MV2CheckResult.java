/*
 * Bundles an int32 code with ten string values into one Wire protobuf message, using tags 1
 * through 11. The strings include a price, a total, coupon and red-pack values, a discount amount
 * and store identifiers. Instances come from the all-arguments constructor, from setting public
 * fields, or from Builder, whose build() copies its fields in through the private constructor.
 * equals and hashCode both walk the eleven fields in declaration order, and the hash is cached
 * after its first computation.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2CheckResult extends Message {

    /**
     * None of the constructors here applies these DEFAULT_ constants, so unset fields remain null.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final String DEFAULT_TOTALID = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_COUPON = "";
    public static final String DEFAULT_REDPACK = "";
    public static final String DEFAULT_UNIONCOUPON = "";
    public static final String DEFAULT_UNIONCOUPONNAME = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_DISCOUNTMONEY = "";
    public static final String DEFAULT_STOREID = "";
    private static final long serialVersionUID = 1L;
    /**
     * Amounts such as price, total and discountMoney are carried as strings, and this class never
     * parses or calculates with them.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public Integer code;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String totalid;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String price;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String total;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String coupon;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String redpack;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String unionCoupon;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String unionCouponName;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String storename;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String discountMoney;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String storeid;

    /**
     * Assigns each argument unchanged. code is a boxed Integer, so it may be null as well.
     */
    public MV2CheckResult(Integer code, String totalid, String price, String total, String coupon, String redpack,
                          String unionCoupon, String unionCouponName, String storename, String discountMoney,
                          String storeid) {
        this.code = code;
        this.totalid = totalid;
        this.price = price;
        this.total = total;
        this.coupon = coupon;
        this.redpack = redpack;
        this.unionCoupon = unionCoupon;
        this.unionCouponName = unionCouponName;
        this.storename = storename;
        this.discountMoney = discountMoney;
        this.storeid = storeid;
    }

    /**
     * This is the Builder-only path. Because this(...) must be the first statement, the fields are
     * copied before setBuilder hands the builder to Message.
     */
    private MV2CheckResult(Builder builder) {
        this(builder.code, builder.totalid, builder.price, builder.total, builder.coupon, builder.redpack,
                builder.unionCoupon, builder.unionCouponName, builder.storename, builder.discountMoney, builder.storeid);
        setBuilder(builder);
    }

    public MV2CheckResult() {
    }

    /**
     * Two results are equal when all eleven fields match pairwise under Message's equals helper,
     * with evaluation stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MV2CheckResult))
            return false;
        MV2CheckResult o = (MV2CheckResult) obj;
        return equals(code, o.code) && equals(totalid, o.totalid) && equals(price, o.price) && equals(total, o.total)
                && equals(coupon, o.coupon) && equals(redpack, o.redpack) && equals(unionCoupon, o.unionCoupon)
                && equals(unionCouponName, o.unionCouponName) && equals(storename, o.storename)
                && equals(discountMoney, o.discountMoney) && equals(storeid, o.storeid);
    }

    /**
     * Uses the same 37-multiplier fold as the other messages, starting from code, and int overflow
     * simply wraps. Example: with only storename set to "a", 97 is multiplied by 37 twice, giving
     * 97 × 1369 = 132,793.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = code != null ? code.hashCode() : 0;
            result = result * 37 + (totalid != null ? totalid.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
            result = result * 37 + (redpack != null ? redpack.hashCode() : 0);
            result = result * 37 + (unionCoupon != null ? unionCoupon.hashCode() : 0);
            result = result * 37 + (unionCouponName != null ? unionCouponName.hashCode() : 0);
            result = result * 37 + (storename != null ? storename.hashCode() : 0);
            result = result * 37 + (discountMoney != null ? discountMoney.hashCode() : 0);
            result = result * 37 + (storeid != null ? storeid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Public fields may be assigned in any order before build(), and no field is required.
     */
    public static final class Builder extends Message.Builder<MV2CheckResult> {

        private static final long serialVersionUID = 1L;

        public Integer code;
        public String totalid;
        public String price;
        public String total;
        public String coupon;
        public String redpack;
        public String unionCoupon;
        public String unionCouponName;
        public String storename;
        public String discountMoney;
        public String storeid;

        public Builder() {
        }

        /**
         * Starts from an existing result so that chosen fields can be replaced. After
         * super(message), a null message leaves all eleven fields null.
         */
        public Builder(MV2CheckResult message) {
            super(message);
            if (message == null)
                return;
            this.code = message.code;
            this.totalid = message.totalid;
            this.price = message.price;
            this.total = message.total;
            this.coupon = message.coupon;
            this.redpack = message.redpack;
            this.unionCoupon = message.unionCoupon;
            this.unionCouponName = message.unionCouponName;
            this.storename = message.storename;
            this.discountMoney = message.discountMoney;
            this.storeid = message.storeid;
        }

        /**
         * Returns a fresh message on each call, so the builder can be reused afterwards without
         * affecting messages already built.
         */
        public MV2CheckResult build() {
            return new MV2CheckResult(this);
        }
    }

}
