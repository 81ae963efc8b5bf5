/*
 * Holds nine string fields, tags 1 to 9, as a Wire protobuf message, with its own nested Builder.
 * The Builder's build call passes its fields in tag order to the nine-argument constructor and
 * then calls setBuilder, while the public constructors fill the fields directly. equals and
 * hashCode cover every field, and the hash is cached in the inherited hashCode field after the
 * first call, so fields must not be changed after the message has been hashed.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaobaoUrl extends Message {

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_SHORTURL = "";

    public static final String DEFAULT_TPWD = "";

    public static final String DEFAULT_ITEMURL = "";

    /**
     * maxCommissionRate, hasCoupon and the other fields are all Strings, so a check such as
     * whether a coupon is present is a text comparison and not a boolean test.
     */
    public static final String DEFAULT_MAXCOMMISSIONRATE = "";

    public static final String DEFAULT_ITEMID = "";

    public static final String DEFAULT_COUPONCLICKURL = "";

    public static final String DEFAULT_HASCOUPON = "";

    public static final String DEFAULT_YOUHUIQUAN = "";

    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String shortUrl;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String tpwd;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String itemUrl;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String maxCommissionRate;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String itemId;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String couponClickUrl;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String hasCoupon;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String youhuiquan;

    /**
     * Nothing here assigns the DEFAULT_ values, so all nine fields start as null.
     */
    public MTaobaoUrl() {
    }

    public MTaobaoUrl(String id, String shortUrl, String tpwd, String itemUrl,
            String maxCommissionRate, String itemId, String couponClickUrl, String hasCoupon,
            String youhuiquan) {
        this.id = id;
        this.shortUrl = shortUrl;
        this.tpwd = tpwd;
        this.itemUrl = itemUrl;
        this.maxCommissionRate = maxCommissionRate;
        this.itemId = itemId;
        this.couponClickUrl = couponClickUrl;
        this.hasCoupon = hasCoupon;
        this.youhuiquan = youhuiquan;
    }

    private MTaobaoUrl(Builder builder) {
        // All nine arguments are Strings placed by position, so their order here must match the
        // constructor's parameter order exactly.
        this(builder.id, builder.shortUrl, builder.tpwd, builder.itemUrl, builder.maxCommissionRate,
                builder.itemId, builder.couponClickUrl, builder.hasCoupon, builder.youhuiquan);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MTaobaoUrl))
            return false;
        MTaobaoUrl other = (MTaobaoUrl) o;
        // Fields are compared in tag order, and the first mismatch ends the check.
        return equals(id, other.id) && equals(shortUrl, other.shortUrl) && equals(tpwd, other.tpwd)
                && equals(itemUrl, other.itemUrl)
                && equals(maxCommissionRate, other.maxCommissionRate)
                && equals(itemId, other.itemId)
                && equals(couponClickUrl, other.couponClickUrl)
                && equals(hasCoupon, other.hasCoupon) && equals(youhuiquan, other.youhuiquan);
    }

    @Override
    public int hashCode() {
        // Zero means not yet cached. Example with only itemId = "1" set, whose hash is 49: the
        // first five fields give 0, itemId gives 49, and the last three steps give 1813, 67081 and
        // 2481997.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (shortUrl != null ? shortUrl.hashCode() : 0);
            result = result * 37 + (tpwd != null ? tpwd.hashCode() : 0);
            result = result * 37 + (itemUrl != null ? itemUrl.hashCode() : 0);
            result = result * 37 + (maxCommissionRate != null ? maxCommissionRate.hashCode() : 0);
            result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
            result = result * 37 + (couponClickUrl != null ? couponClickUrl.hashCode() : 0);
            result = result * 37 + (hasCoupon != null ? hasCoupon.hashCode() : 0);
            result = result * 37 + (youhuiquan != null ? youhuiquan.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTaobaoUrl> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String shortUrl;

        public String tpwd;

        public String itemUrl;

        public String maxCommissionRate;

        public String itemId;

        public String couponClickUrl;

        public String hasCoupon;

        public String youhuiquan;

        public Builder() {
        }

        /**
         * The fields are copied one by one by reference, and super(message) runs before the null
         * check.
         */
        public Builder(MTaobaoUrl message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.shortUrl = message.shortUrl;
            this.tpwd = message.tpwd;
            this.itemUrl = message.itemUrl;
            this.maxCommissionRate = message.maxCommissionRate;
            this.itemId = message.itemId;
            this.couponClickUrl = message.couponClickUrl;
            this.hasCoupon = message.hasCoupon;
            this.youhuiquan = message.youhuiquan;
        }

        @Override
        public MTaobaoUrl build() {
            return new MTaobaoUrl(this);
        }
    }
}
