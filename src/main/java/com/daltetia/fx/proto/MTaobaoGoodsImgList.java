/*
 * Pairs a string id with a repeated string field of image entries as a Wire protobuf message. The
 * no-argument and two-argument constructors both send the list through the library's
 * immutableCopyOf, and the Builder path ends in the two-argument constructor before setBuilder
 * gives the builder to the base class. equals compares both fields, and hashCode caches a hash of
 * both in the inherited field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaobaoGoodsImgList extends Message {

    public static final String DEFAULT_ID = "";

    public static final List<String> DEFAULT_IMGS = immutableCopyOf(null);

    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REPEATED)
    public List<String> imgs;

    /**
     * This uses the same immutableCopyOf(null) call that makes DEFAULT_IMGS, so a bare instance
     * starts with that list value and not with a plain null.
     */
    public MTaobaoGoodsImgList() {
        this.imgs = immutableCopyOf(null);
    }

    public MTaobaoGoodsImgList(String id, List<String> imgs) {
        this.id = id;
        this.imgs = immutableCopyOf(imgs);
    }

    /**
     * The builder's list is not stored as given; it goes through the two-argument constructor and
     * so through immutableCopyOf.
     */
    private MTaobaoGoodsImgList(Builder builder) {
        this(builder.id, builder.imgs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MTaobaoGoodsImgList))
            return false;
        MTaobaoGoodsImgList other = (MTaobaoGoodsImgList) o;
        return equals(id, other.id) && equals(imgs, other.imgs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            // A null list adds 1 here, not 0. An empty list also hashes to 1 under the List
            // contract, so with id null both cases end as 0*37+1 = 1 and share a hash.
            result = result * 37 + (imgs != null ? imgs.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTaobaoGoodsImgList> {

        private static final long serialVersionUID = 1L;

        public String id;

        public List<String> imgs;

        public Builder() {
        }

        public Builder(MTaobaoGoodsImgList message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            // The list goes through the builder-side copyOf helper, while id, a String, is just
            // assigned.
            this.imgs = copyOf(message.imgs);
        }

        @Override
        public MTaobaoGoodsImgList build() {
            return new MTaobaoGoodsImgList(this);
        }
    }
}
