/*
 * Wire protobuf message holding a repeated field of MTicketOrder entries under tag 1, with a
 * Builder for assembling it. Construction by list, with no argument, or through Builder.build
 * always ends in immutableCopyOf, and equality and hashing consider only the list.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MTicketOrderList extends Message {

    private static final long serialVersionUID = 1l;

    /**
     * Produced by the same immutableCopyOf(null) call the no-argument constructor uses.
     */
    public static final List<MTicketOrder> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, label = REPEATED, messageType = MTicketOrder.class)
    public List<MTicketOrder> list;

    public MTicketOrderList(List<MTicketOrder> list) {
        this.list = immutableCopyOf(list);

    }

    public MTicketOrderList() {
        this.list = immutableCopyOf(null);

    }


    private MTicketOrderList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MTicketOrderList)) return false;
        return equals(list, ((MTicketOrderList) o).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field, 0 meaning uncomputed; null list yields 1.
        return result != 0 ? result : (hashCode = (list != null ? list.hashCode() : 1));
    }

    public static final class Builder extends Message.Builder<MTicketOrderList> {

        private static final long serialVersionUID = 1l;

        public List<MTicketOrder> list;

        public Builder() {
        }

        public Builder(MTicketOrderList message) {
            super(message);
            if (message == null) return;
            // Unlike the item builders' field assignments, the list is passed through copyOf.
            this.list = copyOf(message.list);

        }

        @Override
        public MTicketOrderList build() {
            return new MTicketOrderList(this);
        }
    }

}
