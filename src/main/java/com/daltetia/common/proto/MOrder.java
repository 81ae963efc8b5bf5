/*
 * Holds one order as a Wire protobuf message with thirty nullable fields tagged 1 to 30:
 * twenty-four strings, three Integers, two nested messages (MUserAddress, MExpress) and a repeated
 * list of MOrderGoods. A Builder gathers values, and build() routes them through the private
 * constructor into the public one, which passes the goods list through immutableCopyOf. The
 * Builder's copy constructor goes the other way and reads every field out of an existing order.
 * equals and hashCode visit the same thirty fields in tag order, and hashCode caches its result in
 * the hashCode field inherited from Message. A new field has to be threaded through the
 * constructor, both Builder constructors, equals and hashCode.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MOrder extends Message {

    /**
     * The constructors and the Builder never assign these DEFAULT_ constants; a field that was not
     * set stays null.
     */
    public static final String DEFAULT_COUPONVALUE = "";
    public static final Integer DEFAULT_PAYTYPE = 0;
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_UNIONCOUPONNAME = "";
    public static final String DEFAULT_REPACK = "";
    public static final String DEFAULT_SEATINFO = "";
    public static final String DEFAULT_BACKREASON = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_DISCOUNTVALUE = "";
    public static final String DEFAULT_UNIONCOUPON = "";
    public static final String DEFAULT_CARDBALANCE = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_EXPRESSPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_COUPONINFO = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_DISCOUNTINFO = "";
    /**
     * total, state and payType are the only Integer fields and default to 0; every other scalar
     * default is the empty string.
     */
    public static final Integer DEFAULT_TOTAL = 0;
    public static final String DEFAULT_EXPRESSTIME = "";
    public static final String DEFAULT_STOREIMG = "";
    public static final String DEFAULT_CREDITINFO = "";
    public static final String DEFAULT_SEATID = "";
    public static final String DEFAULT_STOREID = "";
    public static final String DEFAULT_BACKTIME = "";
    public static final String DEFAULT_PAYCODE = "";
    public static final Integer DEFAULT_STATE = 0;
    private static final long serialVersionUID = 1L;
    /**
     * DEFAULT_DETAIL and the initial value of detail both come from immutableCopyOf(null), the
     * same call the public constructor applies to whatever list it receives.
     */
    public static final List<MOrderGoods> DEFAULT_DETAIL = Message.immutableCopyOf(null);
    public static final String DEFAULT_ID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer state;

    /**
     * address and press are nested messages: their annotations give only a tag, while the scalar
     * fields name a Datatype.
     */
    @ProtoField(tag = 3)
    public MUserAddress address;

    @ProtoField(tag = 4)
    public MExpress press;

    /**
     * The element class is named in messageType because the generic type of a List is erased at
     * runtime and cannot be read from the field. The initializer means a no-argument MOrder starts
     * with the immutableCopyOf(null) result in detail, while every other field starts as null.
     */
    @ProtoField(tag = 5, messageType = MOrderGoods.class, label = Label.REPEATED)
    public List<MOrderGoods> detail = Message.immutableCopyOf(null);

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String price;

    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer total;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String expressPrice;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String storeName;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public String storeId;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public String code;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public String payCode;

    @ProtoField(tag = 13, type = Datatype.STRING)
    public String time;

    @ProtoField(tag = 14, type = Datatype.INT32)
    public Integer payType;

    @ProtoField(tag = 15, type = Datatype.STRING)
    public String couponInfo;

    @ProtoField(tag = 16, type = Datatype.STRING)
    public String expressTime;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public String info;

    @ProtoField(tag = 18, type = Datatype.STRING)
    public String storeImg;

    @ProtoField(tag = 19, type = Datatype.STRING)
    public String backReason;

    @ProtoField(tag = 20, type = Datatype.STRING)
    public String backTime;

    @ProtoField(tag = 21, type = Datatype.STRING)
    public String seatId;

    @ProtoField(tag = 22, type = Datatype.STRING)
    public String seatInfo;

    @ProtoField(tag = 23, type = Datatype.STRING)
    public String unionCoupon;

    @ProtoField(tag = 24, type = Datatype.STRING)
    public String unionCouponName;

    @ProtoField(tag = 25, type = Datatype.STRING)
    public String repack;

    @ProtoField(tag = 26, type = Datatype.STRING)
    public String couponValue;

    @ProtoField(tag = 27, type = Datatype.STRING)
    public String discountValue;

    @ProtoField(tag = 28, type = Datatype.STRING)
    public String discountInfo;

    @ProtoField(tag = 29, type = Datatype.STRING)
    public String creditInfo;

    @ProtoField(tag = 30, type = Datatype.STRING)
    public String cardBalance;

    public MOrder() {
    }

    /**
     * Takes all thirty values in tag order and stores them as given. Only detail is transformed:
     * it holds whatever immutableCopyOf returns for the argument, including when the argument is
     * null.
     */
    public MOrder(String id, Integer state, MUserAddress address, MExpress press, List<MOrderGoods> detail, String price, Integer total, String expressPrice, String storeName, String storeId, String code, String payCode, String time, Integer payType, String couponInfo, String expressTime, String info, String storeImg, String backReason, String backTime, String seatId, String seatInfo, String unionCoupon, String unionCouponName, String repack, String couponValue, String discountValue, String discountInfo, String creditInfo, String cardBalance) {
        this.id = id;
        this.state = state;
        this.address = address;
        this.press = press;
        this.detail = Message.immutableCopyOf(detail);
        this.price = price;
        this.total = total;
        this.expressPrice = expressPrice;
        this.storeName = storeName;
        this.storeId = storeId;
        this.code = code;
        this.payCode = payCode;
        this.time = time;
        this.payType = payType;
        this.couponInfo = couponInfo;
        this.expressTime = expressTime;
        this.info = info;
        this.storeImg = storeImg;
        this.backReason = backReason;
        this.backTime = backTime;
        this.seatId = seatId;
        this.seatInfo = seatInfo;
        this.unionCoupon = unionCoupon;
        this.unionCouponName = unionCouponName;
        this.repack = repack;
        this.couponValue = couponValue;
        this.discountValue = discountValue;
        this.discountInfo = discountInfo;
        this.creditInfo = creditInfo;
        this.cardBalance = cardBalance;
    }

    /**
     * Passes the Builder's fields positionally in tag order. Twenty-four of the parameters are
     * Strings, so two swapped arguments here would still compile; this order must match the public
     * constructor exactly. setBuilder then hands the builder to the Message base class.
     */
    private MOrder(Builder builder) {
        this(builder.id, builder.state, builder.address, builder.press, builder.detail, builder.price, builder.total, builder.expressPrice, builder.storeName, builder.storeId, builder.code, builder.payCode, builder.time, builder.payType, builder.couponInfo, builder.expressTime, builder.info, builder.storeImg, builder.backReason, builder.backTime, builder.seatId, builder.seatInfo, builder.unionCoupon, builder.unionCouponName, builder.repack, builder.couponValue, builder.discountValue, builder.discountInfo, builder.creditInfo, builder.cardBalance);
        setBuilder(builder);
    }

    /**
     * A null or non-MOrder argument fails instanceof. Otherwise all thirty fields, including
     * address, press and the detail list, are compared in tag order through the inherited
     * two-argument equals, and the && chain stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MOrder)) {
            return false;
        }
        MOrder mOrder = (MOrder) obj;
        if (equals(this.id, mOrder.id) && equals(this.state, mOrder.state) && equals(this.address, mOrder.address) && equals(this.press, mOrder.press) && equals(this.detail, mOrder.detail) && equals(this.price, mOrder.price) && equals(this.total, mOrder.total) && equals(this.expressPrice, mOrder.expressPrice) && equals(this.storeName, mOrder.storeName) && equals(this.storeId, mOrder.storeId) && equals(this.code, mOrder.code) && equals(this.payCode, mOrder.payCode) && equals(this.time, mOrder.time) && equals(this.payType, mOrder.payType) && equals(this.couponInfo, mOrder.couponInfo) && equals(this.expressTime, mOrder.expressTime) && equals(this.info, mOrder.info) && equals(this.storeImg, mOrder.storeImg) && equals(this.backReason, mOrder.backReason) && equals(this.backTime, mOrder.backTime) && equals(this.seatId, mOrder.seatId) && equals(this.seatInfo, mOrder.seatInfo) && equals(this.unionCoupon, mOrder.unionCoupon) && equals(this.unionCouponName, mOrder.unionCouponName) && equals(this.repack, mOrder.repack) && equals(this.couponValue, mOrder.couponValue) && equals(this.discountValue, mOrder.discountValue) && equals(this.discountInfo, mOrder.discountInfo) && equals(this.creditInfo, mOrder.creditInfo) && equals(this.cardBalance, mOrder.cardBalance)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // i holds the hash of cardBalance, the last field. Starting it at 0 lets a null
        // cardBalance add nothing without an else branch.
        int i = 0;
        // A non-zero value cached in the inherited hashCode field is returned as is. 0 means
        // either the walk below has not run, or it ran and produced 0.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // hashCode2 to hashCode30 are the running totals. Each one takes the previous total plus
        // the next field's hash and multiplies by 37, with null counting as 0 and int overflow
        // wrapping silently.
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
        int hashCode15;
        int hashCode16;
        int hashCode17;
        int hashCode18;
        int hashCode19;
        int hashCode20;
        int hashCode21;
        int hashCode22;
        int hashCode23;
        int hashCode24;
        int hashCode25;
        int hashCode26;
        int hashCode27;
        int hashCode28;
        int hashCode29;
        int hashCode30;
        if (this.id != null) {
            hashCode2 = this.id.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 *= 37;
        if (this.state != null) {
            hashCode3 = this.state.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode3 + hashCode2) * 37;
        if (this.address != null) {
            hashCode4 = this.address.hashCode();
        } else {
            hashCode4 = 0;
        }
        hashCode4 = (hashCode4 + hashCode3) * 37;
        if (this.press != null) {
            hashCode5 = this.press.hashCode();
        } else {
            hashCode5 = 0;
        }
        hashCode5 = (hashCode5 + hashCode4) * 37;
        // detail is the one field where null counts as 1, not 0. An empty List also hashes to 1
        // under the List contract, so a null detail and an empty one add the same amount.
        if (this.detail != null) {
            hashCode6 = this.detail.hashCode();
        } else {
            hashCode6 = 1;
        }
        // Example: every field null and detail empty. The first four steps leave 0, and this step
        // gives (1 + 0) × 37 = 37. The 24 multiplications by 37 that follow make 37^25 wrapped to
        // 32 bits; 37 is odd, so the result is odd and never 0, and the cache takes effect.
        hashCode6 = (hashCode6 + hashCode5) * 37;
        if (this.price != null) {
            hashCode7 = this.price.hashCode();
        } else {
            hashCode7 = 0;
        }
        hashCode7 = (hashCode7 + hashCode6) * 37;
        if (this.total != null) {
            hashCode8 = this.total.hashCode();
        } else {
            hashCode8 = 0;
        }
        hashCode8 = (hashCode8 + hashCode7) * 37;
        if (this.expressPrice != null) {
            hashCode9 = this.expressPrice.hashCode();
        } else {
            hashCode9 = 0;
        }
        hashCode9 = (hashCode9 + hashCode8) * 37;
        if (this.storeName != null) {
            hashCode10 = this.storeName.hashCode();
        } else {
            hashCode10 = 0;
        }
        hashCode10 = (hashCode10 + hashCode9) * 37;
        if (this.storeId != null) {
            hashCode11 = this.storeId.hashCode();
        } else {
            hashCode11 = 0;
        }
        hashCode11 = (hashCode11 + hashCode10) * 37;
        if (this.code != null) {
            hashCode12 = this.code.hashCode();
        } else {
            hashCode12 = 0;
        }
        hashCode12 = (hashCode12 + hashCode11) * 37;
        if (this.payCode != null) {
            hashCode13 = this.payCode.hashCode();
        } else {
            hashCode13 = 0;
        }
        hashCode13 = (hashCode13 + hashCode12) * 37;
        if (this.time != null) {
            hashCode14 = this.time.hashCode();
        } else {
            hashCode14 = 0;
        }
        hashCode14 = (hashCode14 + hashCode13) * 37;
        if (this.payType != null) {
            hashCode15 = this.payType.hashCode();
        } else {
            hashCode15 = 0;
        }
        hashCode15 = (hashCode15 + hashCode14) * 37;
        if (this.couponInfo != null) {
            hashCode16 = this.couponInfo.hashCode();
        } else {
            hashCode16 = 0;
        }
        hashCode16 = (hashCode16 + hashCode15) * 37;
        if (this.expressTime != null) {
            hashCode17 = this.expressTime.hashCode();
        } else {
            hashCode17 = 0;
        }
        hashCode17 = (hashCode17 + hashCode16) * 37;
        if (this.info != null) {
            hashCode18 = this.info.hashCode();
        } else {
            hashCode18 = 0;
        }
        hashCode18 = (hashCode18 + hashCode17) * 37;
        if (this.storeImg != null) {
            hashCode19 = this.storeImg.hashCode();
        } else {
            hashCode19 = 0;
        }
        hashCode19 = (hashCode19 + hashCode18) * 37;
        if (this.backReason != null) {
            hashCode20 = this.backReason.hashCode();
        } else {
            hashCode20 = 0;
        }
        hashCode20 = (hashCode20 + hashCode19) * 37;
        if (this.backTime != null) {
            hashCode21 = this.backTime.hashCode();
        } else {
            hashCode21 = 0;
        }
        hashCode21 = (hashCode21 + hashCode20) * 37;
        if (this.seatId != null) {
            hashCode22 = this.seatId.hashCode();
        } else {
            hashCode22 = 0;
        }
        hashCode22 = (hashCode22 + hashCode21) * 37;
        if (this.seatInfo != null) {
            hashCode23 = this.seatInfo.hashCode();
        } else {
            hashCode23 = 0;
        }
        hashCode23 = (hashCode23 + hashCode22) * 37;
        if (this.unionCoupon != null) {
            hashCode24 = this.unionCoupon.hashCode();
        } else {
            hashCode24 = 0;
        }
        hashCode24 = (hashCode24 + hashCode23) * 37;
        if (this.unionCouponName != null) {
            hashCode25 = this.unionCouponName.hashCode();
        } else {
            hashCode25 = 0;
        }
        hashCode25 = (hashCode25 + hashCode24) * 37;
        if (this.repack != null) {
            hashCode26 = this.repack.hashCode();
        } else {
            hashCode26 = 0;
        }
        hashCode26 = (hashCode26 + hashCode25) * 37;
        if (this.couponValue != null) {
            hashCode27 = this.couponValue.hashCode();
        } else {
            hashCode27 = 0;
        }
        hashCode27 = (hashCode27 + hashCode26) * 37;
        if (this.discountValue != null) {
            hashCode28 = this.discountValue.hashCode();
        } else {
            hashCode28 = 0;
        }
        hashCode28 = (hashCode28 + hashCode27) * 37;
        if (this.discountInfo != null) {
            hashCode29 = this.discountInfo.hashCode();
        } else {
            hashCode29 = 0;
        }
        hashCode29 = (hashCode29 + hashCode28) * 37;
        if (this.creditInfo != null) {
            hashCode30 = this.creditInfo.hashCode();
        } else {
            hashCode30 = 0;
        }
        hashCode30 = (hashCode30 + hashCode29) * 37;
        if (this.cardBalance != null) {
            i = this.cardBalance.hashCode();
        }
        // cardBalance is added after the last multiply. The sum is stored in the cache before it
        // is returned, so later calls return it at once unless it is 0.
        hashCode = hashCode30 + i;
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * The fields are declared in no tag order, which has no effect. Only the positional call in
     * the private MOrder constructor has to line up with the tags.
     */
    public static final class Builder extends Message.Builder<MOrder> {

        private static final long serialVersionUID = 1L;
        public String time;
        public MUserAddress address;
        public String unionCouponName;
        public String repack;
        public String seatInfo;
        public String backReason;
        public String info;
        public String discountValue;
        public String unionCoupon;
        public String cardBalance;
        public MExpress press;
        public String code;
        public String price;
        public String expressPrice;
        public String couponInfo;
        public String storeName;
        public String discountInfo;
        public Integer total;
        public String expressTime;
        public String storeImg;
        public String creditInfo;
        public String seatId;
        public String storeId;
        public String backTime;
        public String payCode;
        public Integer state;
        public List<MOrderGoods> detail;
        public String id;
        public String couponValue;
        public Integer payType;

        public Builder() {
        }

        /**
         * Copies every field of an existing order so it can be changed and rebuilt. detail is the
         * only field read through a helper, MOrder.copyOf; the nested address and press are plain
         * reference assignments, so the builder and the source message point to the same
         * instances. A null message skips the copying and leaves every field null.
         */
        public Builder(MOrder message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.state = message.state;
                this.address = message.address;
                this.press = message.press;
                this.detail = MOrder.copyOf(message.detail);
                this.price = message.price;
                this.total = message.total;
                this.expressPrice = message.expressPrice;
                this.storeName = message.storeName;
                this.storeId = message.storeId;
                this.code = message.code;
                this.payCode = message.payCode;
                this.time = message.time;
                this.payType = message.payType;
                this.couponInfo = message.couponInfo;
                this.expressTime = message.expressTime;
                this.info = message.info;
                this.storeImg = message.storeImg;
                this.backReason = message.backReason;
                this.backTime = message.backTime;
                this.seatId = message.seatId;
                this.seatInfo = message.seatInfo;
                this.unionCoupon = message.unionCoupon;
                this.unionCouponName = message.unionCouponName;
                this.repack = message.repack;
                this.couponValue = message.couponValue;
                this.discountValue = message.discountValue;
                this.discountInfo = message.discountInfo;
                this.creditInfo = message.creditInfo;
                this.cardBalance = message.cardBalance;
            }
        }

        /**
         * Each call builds a new MOrder from the current builder fields, so one builder can
         * produce several orders. detail passes through immutableCopyOf again inside the public
         * constructor.
         */
        public MOrder build() {
            return new MOrder(this);
        }
    }
}
