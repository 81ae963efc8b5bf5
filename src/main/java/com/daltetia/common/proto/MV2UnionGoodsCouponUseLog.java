/*
 * Wire protobuf message holding seven string fields: id, account, time, code, price, couponcode
 * and realincome. It is the repeated element type of MV2UnionGoodsCouponUseLogList. Values enter
 * through the seven-argument constructor or the nested Builder, whose build() calls that
 * constructor and then setBuilder. equals compares the seven fields in declaration order. hashCode
 * folds them with factor 37, caching the result in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MV2UnionGoodsCouponUseLog extends Message {

    /**
     * No constructor applies these empty-string defaults, so unset fields remain null.
     */
    public static final String DEFAULT_ACCOUNT = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_COUPONCODE = "";
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_REALINCOME = "";
    public static final String DEFAULT_TIME = "";
    private static final long serialVersionUID = 1L;
    /**
     * All seven fields, time and price included, are STRING on the wire, so any date or numeric
     * format is left to the code that fills and reads them.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String account;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String time;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String code;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String price;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String couponcode;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String realincome;

    /**
     * Stores each argument directly in the order id, account, time, code, price, couponcode,
     * realincome; swapping two string arguments still compiles, so callers must keep this order.
     */
    public MV2UnionGoodsCouponUseLog(String id, String account, String time,
                                     String code, String price, String couponcode, String realincome) {
        super();
        this.id = id;
        this.account = account;
        this.time = time;
        this.code = code;
        this.price = price;
        this.couponcode = couponcode;
        this.realincome = realincome;
    }

    public MV2UnionGoodsCouponUseLog() {
        super();
    }

    /**
     * Delegates to the full constructor before setBuilder, since this(...) must come first in a
     * constructor.
     */
    private MV2UnionGoodsCouponUseLog(Builder builder) {
        this(builder.id, builder.account, builder.time, builder.code,
                builder.price, builder.couponcode, builder.realincome);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MV2UnionGoodsCouponUseLog)) {
            return false;
        }
        MV2UnionGoodsCouponUseLog other = (MV2UnionGoodsCouponUseLog) obj;
        // Pairs go through the inherited two-argument equals, so two logs with matching null
        // fields compare equal.
        if ((equals(this.id, other.id))
                && (equals(this.account, other.account))
                && (equals(this.time, other.time))
                && (equals(this.code, other.code))
                && (equals(this.price, other.price))
                && (equals(this.couponcode,
                other.couponcode))
                && (equals(this.realincome,
                other.realincome)))
            return true;
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field starts at 0, and that 0 is read as not yet computed.
        int i = this.hashCode;
        if (i == 0) {
            // Example: id "a" with the other six null gives 97 followed by six multiplications by
            // 37, which passes the int range and wraps; with only realincome "a" set, the result
            // is 97.
            if (this.id != null) {
                i = this.id.hashCode();
            } else {
                i = 0;
            }
            if (this.account != null) {
                i = i * 37 + this.account.hashCode();
            } else {
                i = i * 37;
            }
            if (this.time != null) {
                i = i * 37 + this.time.hashCode();
            } else {
                i = i * 37;
            }
            if (this.code != null) {
                i = i * 37 + this.code.hashCode();
            } else {
                i = i * 37;
            }
            if (this.price != null) {
                i = i * 37 + this.price.hashCode();
            } else {
                i = i * 37;
            }
            if (this.couponcode != null) {
                i = i * 37 + this.couponcode.hashCode();
            } else {
                i = i * 37;
            }
            if (this.realincome != null) {
                i = i * 37 + this.realincome.hashCode();
            } else {
                i = i * 37;
            }
            // Changing a public field after this point leaves the cached hash unchanged, while
            // equals sees the new value.
            this.hashCode = i;
        }
        return i;
    }

    /**
     * Holds the same seven fields as plain mutable fields, which may be set in any order before
     * build().
     */
    public static final class Builder extends
            Message.Builder<MV2UnionGoodsCouponUseLog> {
        private static final long serialVersionUID = 1L;
        public String id;
        public String account;
        public String time;
        public String code;
        public String price;
        public String couponcode;
        public String realincome;

        /**
         * A null message leaves every builder field null.
         */
        public Builder(MV2UnionGoodsCouponUseLog message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.account = message.account;
            this.time = message.time;
            this.code = message.code;
            this.price = message.price;
            this.couponcode = message.couponcode;
            this.realincome = message.realincome;
        }

        public Builder() {
        }

        @Override
        public MV2UnionGoodsCouponUseLog build() {
            return new MV2UnionGoodsCouponUseLog(this);
        }
    }
}
