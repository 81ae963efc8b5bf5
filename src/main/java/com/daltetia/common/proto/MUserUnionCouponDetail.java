/*
 * Holds one union coupon detail as a Wire protobuf message of thirteen optional fields, twelve
 * strings and one int32 state, each bound to a fixed tag. Callers can set the public fields
 * directly, use the all-arguments constructor, or fill a Builder and call build(). build() routes
 * through the private constructor into the same assignments. Equality compares all thirteen
 * fields, and hashCode folds them in the same order into a value cached in the inherited hashCode
 * field. Because of that cache, the fields must not change once the message has been hashed.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MUserUnionCouponDetail extends Message {

    /**
     * No constructor or Builder applies the DEFAULT_ constants, so a field left unset stays null
     * rather than taking its DEFAULT_ value.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_TIME = "";
    public static final Integer DEFAULT_STATE = 0;
    public static final String DEFAULT_PRICE = "";
    public static final String DEFAULT_UNIONADMINNAME = "";
    public static final String DEFAULT_TOTALPRICE = "";
    public static final String DEFAULT_INFO = "";
    public static final String DEFAULT_FTIPS = "";
    public static final String DEFAULT_FID = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_IMG = "";
    private static final long serialVersionUID = 1L;
    /**
     * The tag number, not the field name or its position, identifies each value in the encoded
     * form, so changing a tag breaks reading bytes written with the old one.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String code;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String time;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer state;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String price;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String unionAdminName;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public String totalPrice;
    @ProtoField(tag = 9, type = Datatype.STRING)
    public String info;
    @ProtoField(tag = 10, type = Datatype.STRING)
    public String ftips;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public String fid;
    @ProtoField(tag = 12, type = Datatype.STRING)
    public String icon;
    @ProtoField(tag = 13, type = Datatype.STRING)
    public String img;

    /**
     * Stores each argument exactly as given with no checks, so any of them may be null.
     */
    public MUserUnionCouponDetail(String id, String name, String code, String time, Integer state, String price,
                                  String unionAdminName, String totalPrice, String info, String ftips, String fid,
                                  String icon, String img) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.time = time;
        this.state = state;
        this.price = price;
        this.unionAdminName = unionAdminName;
        this.totalPrice = totalPrice;
        this.info = info;
        this.ftips = ftips;
        this.fid = fid;
        this.icon = icon;
        this.img = img;
    }

    /**
     * Only Builder.build() reaches this constructor. Java requires this(...) as the first
     * statement, so the fields are copied before setBuilder passes the builder itself to Message.
     */
    private MUserUnionCouponDetail(Builder builder) {
        this(builder.id, builder.name, builder.code, builder.time, builder.state, builder.price, builder.unionAdminName,
                builder.totalPrice, builder.info, builder.ftips, builder.fid, builder.icon, builder.img);
        setBuilder(builder);
    }

    public MUserUnionCouponDetail() {
    }

    /**
     * Equal only to another MUserUnionCouponDetail whose thirteen fields all match pairwise
     * through Message's equals helper, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MUserUnionCouponDetail))
            return false;
        MUserUnionCouponDetail o = (MUserUnionCouponDetail) obj;
        return equals(id, o.id) && equals(name, o.name) && equals(code, o.code) && equals(time, o.time)
                && equals(state, o.state) && equals(price, o.price) && equals(unionAdminName, o.unionAdminName)
                && equals(totalPrice, o.totalPrice) && equals(info, o.info) && equals(ftips, o.ftips)
                && equals(fid, o.fid) && equals(icon, o.icon) && equals(img, o.img);
    }

    /**
     * Folds the fields in declaration order with multiplier 37, counting null as 0. For example,
     * with only img set to "a" the result is 97, and with only icon set to "a" it is 97 × 37 =
     * 3589. A computed 0 looks uncached, so it is recomputed on every call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (unionAdminName != null ? unionAdminName.hashCode() : 0);
            result = result * 37 + (totalPrice != null ? totalPrice.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (ftips != null ? ftips.hashCode() : 0);
            result = result * 37 + (fid != null ? fid.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging area whose public fields mirror the message. Nothing is validated, so
     * build() accepts any mix of null fields.
     */
    public static final class Builder extends Message.Builder<MUserUnionCouponDetail> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String code;
        public String time;
        public Integer state;
        public String price;
        public String unionAdminName;
        public String totalPrice;
        public String info;
        public String ftips;
        public String fid;
        public String icon;
        public String img;

        public Builder() {
        }

        /**
         * Copies every field of an existing message so that some can be changed and rebuilt. After
         * super(message), a null message leaves all fields null.
         */
        public Builder(MUserUnionCouponDetail message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.code = message.code;
            this.time = message.time;
            this.state = message.state;
            this.price = message.price;
            this.unionAdminName = message.unionAdminName;
            this.totalPrice = message.totalPrice;
            this.info = message.info;
            this.ftips = message.ftips;
            this.fid = message.fid;
            this.icon = message.icon;
            this.img = message.img;
        }

        /**
         * Each call creates a new message from the builder's current values, so reassigning
         * builder fields later does not alter messages already built.
         */
        public MUserUnionCouponDetail build() {
            return new MUserUnionCouponDetail(this);
        }
    }

}
