/*
 * Wire protobuf message wrapping a repeated field of MTbGoods items under tag 1, plus a Builder
 * that collects the list before building. Every constructor path sends the list through
 * immutableCopyOf, and equals and hashCode look only at that list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MTbGoodsList extends Message {

    private static final long serialVersionUID = 1l;

    public static final List<MTbGoods> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, label = REPEATED, messageType = MTbGoods.class)
    public List<MTbGoods> list;

    public MTbGoodsList(List<MTbGoods> list) {
        this.list = immutableCopyOf(list);

    }

    public MTbGoodsList() {
        this.list = immutableCopyOf(null);

    }


    private MTbGoodsList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MTbGoodsList)) return false;
        return equals(list, ((MTbGoodsList) o).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field with 0 as the not-computed marker; a null list
        // hashes to 1 so the cache can be filled.
        return result != 0 ? result : (hashCode = (list != null ? list.hashCode() : 1));
    }

    public static final class Builder extends Message.Builder<MTbGoodsList> {

        private static final long serialVersionUID = 1l;

        public List<MTbGoods> list;

        public Builder() {
        }

        public Builder(MTbGoodsList message) {
            super(message);
            if (message == null) return;
            // The list goes through copyOf rather than plain assignment; a null message returns
            // above and leaves list null.
            this.list = copyOf(message.list);

        }

        @Override
        public MTbGoodsList build() {
            return new MTbGoodsList(this);
        }
    }

}
