/*
 * A small Wire protobuf message: an INT32 code under tag 1 and four string fields under tags 2 to
 * 5. Messages are built either positionally or through Builder, whose build() alone goes through
 * setBuilder. Builder(MDirectOrderExt) reloads an existing message for editing. equals and
 * hashCode both cover all five fields, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MDirectOrderExt extends Message {

    public static final String DEFAULT_COUPONVALUE = "";
    public static final String DEFAULT_MSG = "";
    public static final String DEFAULT_EXTINFO = "";
    public static final String DEFAULT_ONLINE = "";
    private static final long serialVersionUID = 1L;
    /**
     * The constructors never apply these defaults; an unset field stays null.
     */
    public static final Integer DEFAULT_CODE = 0;
    /**
     * Tags 1 to 5 fix each field's encoded identity. The Java name can change freely, but the tag
     * cannot without breaking previously encoded data.
     */
    @ProtoField(tag = 1, type = INT32)
    public Integer code;
    @ProtoField(tag = 2, type = STRING)
    public String msg;
    @ProtoField(tag = 3, type = STRING)
    public String extInfo;
    @ProtoField(tag = 4, type = STRING)
    public String online;
    @ProtoField(tag = 5, type = STRING)
    public String couponValue;

    /**
     * Parameters match tag order: code, then msg, extInfo, online, couponValue.
     */
    public MDirectOrderExt(Integer code, String msg, String extInfo, String online, String couponValue) {
        this.code = code;
        this.msg = msg;
        this.extInfo = extInfo;
        this.online = online;
        this.couponValue = couponValue;
    }

    public MDirectOrderExt() {
    }

    /**
     * Reuses the positional constructor, then calls setBuilder after the fields are set.
     */
    private MDirectOrderExt(Builder builder) {
        this(builder.code, builder.msg, builder.extInfo, builder.online, builder.couponValue);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MDirectOrderExt)) {
            return false;
        }
        MDirectOrderExt o = (MDirectOrderExt) other;
        // Two messages are equal only when all five fields match, with null matching only null.
        return equals(code, o.code)
                && equals(msg, o.msg)
                && equals(extInfo, o.extInfo)
                && equals(online, o.online)
                && equals(couponValue, o.couponValue)
                ;
    }

    @Override
    public int hashCode() {
        // Zero means not computed yet. A hash that happens to be zero is recomputed on every call,
        // and the cache ignores later field reassignment.
        int result = hashCode;
        if (result == 0) {
            // Worked case: code = 1 with the other fields null gives 1, then 37, 1369, 50653 and
            // 1874161, one multiplication per remaining field.
            result = code != null ? code.hashCode() : 0;
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (extInfo != null ? extInfo.hashCode() : 0);
            result = result * 37 + (online != null ? online.hashCode() : 0);
            result = result * 37 + (couponValue != null ? couponValue.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MDirectOrderExt> {

        public Integer code;
        public String msg;
        public String extInfo;
        public String online;
        public String couponValue;
        private static final long serialVersionUID = 1L;
        public Builder() {
        }

        public Builder(MDirectOrderExt message) {
            super(message);
            // With a null message every field stays null.
            if (message == null) return;
            this.code = message.code;
            this.msg = message.msg;
            this.extInfo = message.extInfo;
            this.online = message.online;
            this.couponValue = message.couponValue;
        }

        @Override
        public MDirectOrderExt build() {
            return new MDirectOrderExt(this);
        }
    }
}
