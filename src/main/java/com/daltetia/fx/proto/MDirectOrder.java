/*
 * A Wire protobuf message with thirteen fields under tags 1 to 13. All of them are strings except
 * backstate, which is INT32. Builder.build() is the only path through the private constructor and
 * setBuilder, while Builder(MDirectOrder) loads an existing message into a builder for editing.
 * equals compares every field, and hashCode folds them all in tag order and caches the result in
 * the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MDirectOrder extends Message {

    /**
     * None of these defaults is applied by the constructors or the builder. A field that was never
     * set stays null, and callers must substitute the matching DEFAULT_ value themselves.
     */
    public static final String DEFAULT_REDPACK = "";
    public static final String DEFAULT_COUPON = "";
    public static final String DEFAULT_BACKMONEY = "";
    public static final String DEFAULT_PAYTYPE = "";
    private static final long serialVersionUID = 1L;
    public static final Integer DEFAULT_BACKSTATE = 0;
    public static final String DEFAULT_CARDBALANCE = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_STORENAME = "";
    public static final String DEFAULT_PAY = "";
    public static final String DEFAULT_TOTAL = "";
    public static final String DEFAULT_FULLCUT = "";
    public static final String DEFAULT_FIXED = "";
    /**
     * The encoded identity of each field is its tag number. Changing or reusing a tag makes data
     * encoded under the old number read into the wrong field.
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    @ProtoField(tag = 2, type = STRING)
    public String total;
    @ProtoField(tag = 3, type = STRING)
    public String fixed;
    @ProtoField(tag = 4, type = STRING)
    public String pay;
    @ProtoField(tag = 5, type = STRING)
    public String fullCut;
    @ProtoField(tag = 6, type = STRING)
    public String storeName;
    @ProtoField(tag = 7, type = STRING)
    public String createTime;
    @ProtoField(tag = 8, type = STRING)
    public String redpack;
    @ProtoField(tag = 9, type = STRING)
    public String coupon;
    @ProtoField(tag = 10, type = STRING)
    public String paytype;
    /**
     * backstate is the only numeric field here. Everything else, including values named total or
     * pay, travels as a string, and this class does no arithmetic on them.
     */
    @ProtoField(tag = 11, type = INT32)
    public Integer backstate;
    @ProtoField(tag = 12, type = STRING)
    public String backmoney;
    @ProtoField(tag = 13, type = STRING)
    public String cardBalance;

    /**
     * Parameters run in tag order 1 to 13. Twelve of them are Strings, so a misplaced argument
     * compiles and silently lands in the wrong field.
     */
    public MDirectOrder(String id, String total, String fixed, String pay, String fullCut, String storeName, String createTime, String redpack, String coupon, String paytype, Integer backstate, String backmoney, String cardBalance) {
        this.id = id;
        this.total = total;
        this.fixed = fixed;
        this.pay = pay;
        this.fullCut = fullCut;
        this.storeName = storeName;
        this.createTime = createTime;
        this.redpack = redpack;
        this.coupon = coupon;
        this.paytype = paytype;
        this.backstate = backstate;
        this.backmoney = backmoney;
        this.cardBalance = cardBalance;
    }

    public MDirectOrder() {
    }

    /**
     * Delegates to the full constructor so there is a single assignment path, then calls
     * setBuilder once every field is set.
     */
    private MDirectOrder(Builder builder) {
        this(builder.id, builder.total, builder.fixed, builder.pay, builder.fullCut, builder.storeName, builder.createTime, builder.redpack, builder.coupon, builder.paytype, builder.backstate, builder.backmoney, builder.cardBalance);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MDirectOrder)) {
            return false;
        }
        MDirectOrder o = (MDirectOrder) other;
        // Any field differing, including one null on one side only, makes the messages unequal.
        // Adding a field means extending this chain, hashCode and both builder paths together.
        return equals(id, o.id)
                && equals(total, o.total)
                && equals(fixed, o.fixed)
                && equals(pay, o.pay)
                && equals(fullCut, o.fullCut)
                && equals(storeName, o.storeName)
                && equals(createTime, o.createTime)
                && equals(redpack, o.redpack)
                && equals(coupon, o.coupon)
                && equals(paytype, o.paytype)
                && equals(backstate, o.backstate)
                && equals(backmoney, o.backmoney)
                && equals(cardBalance, o.cardBalance)
                ;
    }

    @Override
    public int hashCode() {
        // A zero in the cache means not computed. The cache is never cleared, so reassigning a
        // public field after the first call leaves the old hash in place.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (fixed != null ? fixed.hashCode() : 0);
            result = result * 37 + (pay != null ? pay.hashCode() : 0);
            result = result * 37 + (fullCut != null ? fullCut.hashCode() : 0);
            result = result * 37 + (storeName != null ? storeName.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (redpack != null ? redpack.hashCode() : 0);
            result = result * 37 + (coupon != null ? coupon.hashCode() : 0);
            result = result * 37 + (paytype != null ? paytype.hashCode() : 0);
            // Worked case: with only backstate = 1 set, result stays 0 through tag 10, becomes 1
            // here, then 37 after backmoney and 1369 after cardBalance. Larger values wrap on int
            // overflow, which is harmless for a hash.
            result = result * 37 + (backstate != null ? backstate.hashCode() : 0);
            result = result * 37 + (backmoney != null ? backmoney.hashCode() : 0);
            result = result * 37 + (cardBalance != null ? cardBalance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MDirectOrder> {

        public String id;
        public String total;
        public String fixed;
        public String pay;
        public String fullCut;
        public String storeName;
        public String createTime;
        public String redpack;
        public String coupon;
        public String paytype;
        public Integer backstate;
        public String backmoney;
        public String cardBalance;
        private static final long serialVersionUID = 1L;
        public Builder() {
        }

        public Builder(MDirectOrder message) {
            super(message);
            // A null message returns here with every builder field null, like a builder made with
            // no arguments.
            if (message == null) return;
            this.id = message.id;
            this.total = message.total;
            this.fixed = message.fixed;
            this.pay = message.pay;
            this.fullCut = message.fullCut;
            this.storeName = message.storeName;
            this.createTime = message.createTime;
            this.redpack = message.redpack;
            this.coupon = message.coupon;
            this.paytype = message.paytype;
            this.backstate = message.backstate;
            this.backmoney = message.backmoney;
            this.cardBalance = message.cardBalance;
        }

        @Override
        public MDirectOrder build() {
            return new MDirectOrder(this);
        }
    }
}
