/*
 * A Wire protobuf message with ten fields under tags 1 to 10. type and fidtype are INT32, and all
 * the others are strings. Builder.build() creates messages through the private constructor, which
 * delegates to the positional one and then calls setBuilder. Builder(MMoney) reloads an existing
 * message for editing. equals and hashCode cover all ten fields, and the hash is cached in the
 * inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MMoney extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_TOTALPRICE = "";
    public static final String DEFAULT_PRICE = "";
    private static final long serialVersionUID = 1L;
    /**
     * None of these defaults is applied here. A field that was never set stays null, and callers
     * pick the DEFAULT_ value themselves when they need one.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_FID = "";
    public static final Integer DEFAULT_FIDTYPE = 0;
    public static final String DEFAULT_ITEM = "";
    public static final String DEFAULT_FCODE = "";
    /**
     * Each field's encoded identity is its tag number. Changing or reusing one misroutes data
     * encoded earlier.
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;
    @ProtoField(tag = 2, type = STRING)
    public String time;
    @ProtoField(tag = 3, type = STRING)
    public String remark;
    @ProtoField(tag = 4, type = STRING)
    public String totalPrice;
    @ProtoField(tag = 5, type = STRING)
    public String price;
    /**
     * type and fidtype are the only integer fields. The other values, including totalPrice and
     * price, are carried as strings with no arithmetic in this class.
     */
    @ProtoField(tag = 6, type = INT32)
    public Integer type;
    @ProtoField(tag = 7, type = STRING)
    public String fid;
    @ProtoField(tag = 8, type = INT32)
    public Integer fidtype;
    @ProtoField(tag = 9, type = STRING)
    public String item;
    @ProtoField(tag = 10, type = STRING)
    public String fcode;

    /**
     * Parameters follow tag order 1 to 10, mixing eight Strings with two Integers. A swap between
     * two String positions still compiles.
     */
    public MMoney(String id, String time, String remark, String totalPrice, String price, Integer type, String fid, Integer fidtype, String item, String fcode) {
        this.id = id;
        this.time = time;
        this.remark = remark;
        this.totalPrice = totalPrice;
        this.price = price;
        this.type = type;
        this.fid = fid;
        this.fidtype = fidtype;
        this.item = item;
        this.fcode = fcode;
    }

    public MMoney() {
    }

    /**
     * Reached only from build(). It assigns fields through the positional constructor before
     * calling setBuilder.
     */
    private MMoney(Builder builder) {
        this(builder.id, builder.time, builder.remark, builder.totalPrice, builder.price, builder.type, builder.fid, builder.fidtype, builder.item, builder.fcode);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MMoney)) {
            return false;
        }
        MMoney o = (MMoney) other;
        // All ten fields must match for equality, with null matching only null. A new field has to
        // be added here, in hashCode and in both builder paths.
        return equals(id, o.id)
                && equals(time, o.time)
                && equals(remark, o.remark)
                && equals(totalPrice, o.totalPrice)
                && equals(price, o.price)
                && equals(type, o.type)
                && equals(fid, o.fid)
                && equals(fidtype, o.fidtype)
                && equals(item, o.item)
                && equals(fcode, o.fcode)
                ;
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not computed yet. The cache is not cleared when a public field is
        // reassigned after the first call.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            // Worked case: only type = 2 set. result is 0 through price, becomes 2 here, then 74,
            // 2738, 101306 and finally 3748322 after fcode.
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (fid != null ? fid.hashCode() : 0);
            result = result * 37 + (fidtype != null ? fidtype.hashCode() : 0);
            result = result * 37 + (item != null ? item.hashCode() : 0);
            result = result * 37 + (fcode != null ? fcode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MMoney> {

        public String id;
        public String time;
        public String remark;
        public String totalPrice;
        public String price;
        public Integer type;
        public String fid;
        public Integer fidtype;
        public String item;
        public String fcode;
        private static final long serialVersionUID = 1L;
        public Builder() {
        }

        public Builder(MMoney message) {
            super(message);
            // A null message returns here with every builder field null.
            if (message == null) return;
            this.id = message.id;
            this.time = message.time;
            this.remark = message.remark;
            this.totalPrice = message.totalPrice;
            this.price = message.price;
            this.type = message.type;
            this.fid = message.fid;
            this.fidtype = message.fidtype;
            this.item = message.item;
            this.fcode = message.fcode;
        }

        @Override
        public MMoney build() {
            return new MMoney(this);
        }
    }
}
