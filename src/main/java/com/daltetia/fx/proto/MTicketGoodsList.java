/*
 * Wire protobuf message holding a repeated list of MTicketGoods under tag 1, with a nested
 * Builder. Both public constructors pass their input through immutableCopyOf and the builder path
 * reuses the list constructor; equality and hashing depend only on the list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MTicketGoodsList extends Message {

    private static final long serialVersionUID = 1l;

    public static final List<MTicketGoods> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, label = REPEATED, messageType = MTicketGoods.class)
    public List<MTicketGoods> list;

    public MTicketGoodsList(List<MTicketGoods> list) {
        this.list = immutableCopyOf(list);

    }

    public MTicketGoodsList() {
        this.list = immutableCopyOf(null);

    }


    private MTicketGoodsList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MTicketGoodsList)) return false;
        return equals(list, ((MTicketGoodsList) o).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches in the inherited hashCode field, where 0 means not yet computed; a null list
        // hashes to 1 rather than 0.
        return result != 0 ? result : (hashCode = (list != null ? list.hashCode() : 1));
    }

    public static final class Builder extends Message.Builder<MTicketGoodsList> {

        private static final long serialVersionUID = 1l;

        public List<MTicketGoods> list;

        public Builder() {
        }

        public Builder(MTicketGoodsList message) {
            super(message);
            // A null message leaves the builder's list null; build then passes null to
            // immutableCopyOf, as the no-argument constructor does.
            if (message == null) return;
            this.list = copyOf(message.list);

        }

        @Override
        public MTicketGoodsList build() {
            return new MTicketGoodsList(this);
        }
    }

}
