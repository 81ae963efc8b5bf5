/*
 * Describes a store entry as a Wire protobuf message: six scalar fields plus a repeated list of
 * MVipMenu entries at tag 6. The public constructor wraps the incoming list with immutableCopyOf,
 * and Builder.build() passes through that same constructor. The Builder copy constructor takes the
 * list with copyOf instead. equals and hashCode cover all seven fields, and the hash is cached
 * after first use.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MV2DiscountStore extends Message {

    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_DISCOUNT = "";
    public static final Integer DEFAULT_STORELEVEL = 0;
    /**
     * DEFAULT_LEVELS and the levels initializer use the same immutableCopyOf(null) value. A
     * message made by the no-argument constructor therefore starts with that list rather than
     * null.
     */
    public static final List<MVipMenu> DEFAULT_LEVELS = immutableCopyOf(null);
    public static final String DEFAULT_DISTANCE = "";
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String img;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String discount;
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer storelevel;
    /**
     * A REPEATED label with a messageType means each element is encoded as its own tag-6 entry
     * holding a nested MVipMenu.
     */
    @ProtoField(tag = 6, label = Label.REPEATED, messageType = MVipMenu.class)
    public List<MVipMenu> levels = immutableCopyOf(null);
    @ProtoField(tag = 7, type = Datatype.STRING)
    public String distance;

    public MV2DiscountStore() {
    }

    public MV2DiscountStore(String id, String name, String img, String discount, Integer storelevel,
                            List<MVipMenu> levels, String distance) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.discount = discount;
        this.storelevel = storelevel;
        // Wrapping here covers both direct calls and the Builder path, since build() passes
        // builder.levels through this constructor.
        this.levels = immutableCopyOf(levels);
        this.distance = distance;
    }

    private MV2DiscountStore(Builder builder) {
        this(builder.id, builder.name, builder.img, builder.discount, builder.storelevel, builder.levels,
                builder.distance);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MV2DiscountStore))
            return false;
        MV2DiscountStore o = (MV2DiscountStore) obj;
        return equals(id, o.id) && equals(name, o.name) && equals(img, o.img) && equals(discount, o.discount)
                && equals(storelevel, o.storelevel) && equals(levels, o.levels) && equals(distance, o.distance);
    }

    /**
     * Unlike the scalar fields, a null levels contributes 1 instead of 0. A non-null levels
     * contributes the List's own hashCode.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (discount != null ? discount.hashCode() : 0);
            result = result * 37 + (storelevel != null ? storelevel.hashCode() : 0);
            result = result * 37 + (levels != null ? levels.hashCode() : 1);
            result = result * 37 + (distance != null ? distance.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MV2DiscountStore> {

        private static final long serialVersionUID = 1L;

        public String id;
        public String name;
        public String img;
        public String discount;
        public Integer storelevel;
        /**
         * May be left null, in which case the message constructor stores immutableCopyOf(null).
         */
        public List<MVipMenu> levels;
        public String distance;

        public Builder() {
        }

        public Builder(MV2DiscountStore message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.img = message.img;
            this.discount = message.discount;
            this.storelevel = message.storelevel;
            // Unlike the other fields, which are plainly assigned, levels goes through copyOf.
            this.levels = copyOf(message.levels);
            this.distance = message.distance;
        }

        public MV2DiscountStore build() {
            return new MV2DiscountStore(this);
        }
    }

}
