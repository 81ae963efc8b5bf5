/*
 * Wraps a repeated list of MV2PayTypeDetail entries at tag 1 as a Wire protobuf message. The
 * public constructor passes the list through immutableCopyOf, and Builder.build() goes through
 * that same constructor.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MV2PayTypeDetailList extends Message {

    public static final List<MV2PayTypeDetail> DEFAULT_LIST = immutableCopyOf(null);
    private static final long serialVersionUID = 1L;
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MV2PayTypeDetail.class)
    public List<MV2PayTypeDetail> list = immutableCopyOf(null);

    public MV2PayTypeDetailList() {
    }

    public MV2PayTypeDetailList(List<MV2PayTypeDetail> list) {
        this.list = immutableCopyOf(list);
    }

    private MV2PayTypeDetailList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MV2PayTypeDetailList))
            return false;
        MV2PayTypeDetailList o = (MV2PayTypeDetailList) obj;
        return equals(list, o.list);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes as 1. Otherwise the List's own hashCode is used and cached.
            result = list != null ? list.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MV2PayTypeDetailList> {

        private static final long serialVersionUID = 1L;

        /**
         * May stay null, in which case build() stores immutableCopyOf(null).
         */
        public List<MV2PayTypeDetail> list;

        public Builder() {
        }

        public Builder(MV2PayTypeDetailList message) {
            super(message);
            if (message == null)
                return;
            // Takes copyOf the message's list rather than assigning the message's reference.
            this.list = copyOf(message.list);
        }

        public MV2PayTypeDetailList build() {
            return new MV2PayTypeDetailList(this);
        }
    }

}
