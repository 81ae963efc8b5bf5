/*
 * Carries fourteen string fields, tagged 1 to 14 and each nullable, as a Wire protobuf message.
 * Values are collected in the nested Builder and become a message through build(), which calls the
 * private constructor and from there the public one. The Builder's copy constructor reads an
 * existing message back into editable fields. equals compares the fourteen fields in tag order,
 * and hashCode folds them with a multiply-by-37 scheme and caches the result in the hashCode field
 * inherited from Message.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MOrderPayInfoExt extends Message {

    /**
     * Every DEFAULT_ constant is the empty string, DEFAULT_TOTAL included. None is applied by the
     * constructors or the Builder, so unset fields stay null.
     */
    public static final String DEFAULT_VIPLEVEL = "";
    public static final String DEFAULT_DISCOUNTINFO = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_UNIONCOUPONNAME = "";
    public static final String DEFAULT_COUPONVALUE = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_ORDERID = "";
    public static final String DEFAULT_DISCOUNTMONEY = "";
    public static final String DEFAULT_UNIONCOUPONVALUE = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_CARDBALANCE = "";
    public static final String DEFAULT_REDPACK = "";
    public static final String DEFAULT_UNIONCOUPONIDS = "";
    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String orderid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String price;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String storename;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String couponValue;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String redPack;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String unionCouponValue;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String disCountMoney;

    /**
     * total is a String here, so it is compared and hashed as text: "5" and "5.0" count as
     * different values.
     */
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String total;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String unionCouponIds;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public String viplevel;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public String discountInfo;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public String unionCouponName;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public String storeid;

    @ProtoField(tag = 14, type = Datatype.STRING)
    public String cardBalance;

    public MOrderPayInfoExt() {
    }

    /**
     * The parameters follow tags 1 to 14 and all are Strings, so the compiler cannot catch two
     * swapped arguments. Each is stored unchanged, null included.
     */
    public MOrderPayInfoExt(String orderid, String price, String storename, String couponValue, String redPack, String unionCouponValue, String disCountMoney, String total, String unionCouponIds, String viplevel, String discountInfo, String unionCouponName, String storeid, String cardBalance) {
        this.orderid = orderid;
        this.price = price;
        this.storename = storename;
        this.couponValue = couponValue;
        this.redPack = redPack;
        this.unionCouponValue = unionCouponValue;
        this.disCountMoney = disCountMoney;
        this.total = total;
        this.unionCouponIds = unionCouponIds;
        this.viplevel = viplevel;
        this.discountInfo = discountInfo;
        this.unionCouponName = unionCouponName;
        this.storeid = storeid;
        this.cardBalance = cardBalance;
    }

    /**
     * The fourteen builder fields are passed positionally and must stay in tag order. setBuilder
     * comes after this(...) because Java requires the constructor call to be the first statement.
     */
    private MOrderPayInfoExt(Builder builder) {
        this(builder.orderid, builder.price, builder.storename, builder.couponValue, builder.redPack, builder.unionCouponValue, builder.disCountMoney, builder.total, builder.unionCouponIds, builder.viplevel, builder.discountInfo, builder.unionCouponName, builder.storeid, builder.cardBalance);
        setBuilder(builder);
    }

    /**
     * A null or non-MOrderPayInfoExt argument returns false. Otherwise each of the fourteen fields
     * is checked with the inherited two-argument equals, stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MOrderPayInfoExt)) {
            return false;
        }
        MOrderPayInfoExt mOrderPayInfoExt = (MOrderPayInfoExt) obj;
        if (equals(this.orderid, mOrderPayInfoExt.orderid) && equals(this.price, mOrderPayInfoExt.price) && equals(this.storename, mOrderPayInfoExt.storename) && equals(this.couponValue, mOrderPayInfoExt.couponValue) && equals(this.redPack, mOrderPayInfoExt.redPack) && equals(this.unionCouponValue, mOrderPayInfoExt.unionCouponValue) && equals(this.disCountMoney, mOrderPayInfoExt.disCountMoney) && equals(this.total, mOrderPayInfoExt.total) && equals(this.unionCouponIds, mOrderPayInfoExt.unionCouponIds) && equals(this.viplevel, mOrderPayInfoExt.viplevel) && equals(this.discountInfo, mOrderPayInfoExt.discountInfo) && equals(this.unionCouponName, mOrderPayInfoExt.unionCouponName) && equals(this.storeid, mOrderPayInfoExt.storeid) && equals(this.cardBalance, mOrderPayInfoExt.cardBalance)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // i collects the hash of cardBalance, the last field; leaving it at 0 covers a null
        // cardBalance.
        int i = 0;
        // A cached non-zero value is returned at once. Example: with only orderid set, its String
        // hash h is multiplied by 37 at each of the thirteen steps through storeid. That gives h ×
        // 37^13 wrapped to 32 bits, plus 0 for cardBalance, and the result is cached unless it
        // happens to be 0.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7;
        int hashCode8;
        int hashCode9;
        int hashCode10;
        int hashCode11;
        int hashCode12;
        int hashCode13;
        int hashCode14;
        // Each step adds one field's hash (0 for null) to the running total and multiplies by 37.
        // The variables hashCode2 to hashCode14 are those totals in tag order.
        if (this.orderid != null) {
            hashCode2 = this.orderid.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 *= 37;
        if (this.price != null) {
            hashCode3 = this.price.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode3 + hashCode2) * 37;
        if (this.storename != null) {
            hashCode4 = this.storename.hashCode();
        } else {
            hashCode4 = 0;
        }
        hashCode4 = (hashCode4 + hashCode3) * 37;
        if (this.couponValue != null) {
            hashCode5 = this.couponValue.hashCode();
        } else {
            hashCode5 = 0;
        }
        hashCode5 = (hashCode5 + hashCode4) * 37;
        if (this.redPack != null) {
            hashCode6 = this.redPack.hashCode();
        } else {
            hashCode6 = 0;
        }
        hashCode6 = (hashCode6 + hashCode5) * 37;
        if (this.unionCouponValue != null) {
            hashCode7 = this.unionCouponValue.hashCode();
        } else {
            hashCode7 = 0;
        }
        hashCode7 = (hashCode7 + hashCode6) * 37;
        if (this.disCountMoney != null) {
            hashCode8 = this.disCountMoney.hashCode();
        } else {
            hashCode8 = 0;
        }
        hashCode8 = (hashCode8 + hashCode7) * 37;
        if (this.total != null) {
            hashCode9 = this.total.hashCode();
        } else {
            hashCode9 = 0;
        }
        hashCode9 = (hashCode9 + hashCode8) * 37;
        if (this.unionCouponIds != null) {
            hashCode10 = this.unionCouponIds.hashCode();
        } else {
            hashCode10 = 0;
        }
        hashCode10 = (hashCode10 + hashCode9) * 37;
        if (this.viplevel != null) {
            hashCode11 = this.viplevel.hashCode();
        } else {
            hashCode11 = 0;
        }
        hashCode11 = (hashCode11 + hashCode10) * 37;
        if (this.discountInfo != null) {
            hashCode12 = this.discountInfo.hashCode();
        } else {
            hashCode12 = 0;
        }
        hashCode12 = (hashCode12 + hashCode11) * 37;
        if (this.unionCouponName != null) {
            hashCode13 = this.unionCouponName.hashCode();
        } else {
            hashCode13 = 0;
        }
        hashCode13 = (hashCode13 + hashCode12) * 37;
        if (this.storeid != null) {
            hashCode14 = this.storeid.hashCode();
        } else {
            hashCode14 = 0;
        }
        hashCode14 = (hashCode14 + hashCode13) * 37;
        if (this.cardBalance != null) {
            i = this.cardBalance.hashCode();
        }
        // cardBalance is added after the last multiply, and the sum is written to the cache before
        // it is returned.
        hashCode = hashCode14 + i;
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * The fields are declared in no tag order, which does not matter. Only the positional call in
     * the private constructor has to match the tags.
     */
    public static final class Builder extends Message.Builder<MOrderPayInfoExt> {

        private static final long serialVersionUID = 1L;
        public String total;
        public String storename;
        public String price;
        public String couponValue;
        public String orderid;
        public String disCountMoney;
        public String unionCouponValue;
        public String unionCouponIds;
        public String unionCouponName;
        public String storeid;
        public String redPack;
        public String discountInfo;
        public String viplevel;
        public String cardBalance;

        public Builder() {
        }

        /**
         * Copies all fourteen fields out of an existing message for editing. With a null message
         * the copying is skipped and the fields stay null.
         */
        public Builder(MOrderPayInfoExt message) {
            super(message);
            if (message != null) {
                this.orderid = message.orderid;
                this.price = message.price;
                this.storename = message.storename;
                this.couponValue = message.couponValue;
                this.redPack = message.redPack;
                this.unionCouponValue = message.unionCouponValue;
                this.disCountMoney = message.disCountMoney;
                this.total = message.total;
                this.unionCouponIds = message.unionCouponIds;
                this.viplevel = message.viplevel;
                this.discountInfo = message.discountInfo;
                this.unionCouponName = message.unionCouponName;
                this.storeid = message.storeid;
                this.cardBalance = message.cardBalance;
            }
        }

        /**
         * Each call returns a new message built from the current values. The builder keeps its
         * fields, so it can be changed and built again.
         */
        public MOrderPayInfoExt build() {
            return new MOrderPayInfoExt(this);
        }
    }
}
