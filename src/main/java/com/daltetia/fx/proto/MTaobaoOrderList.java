/*
 * Wraps a repeated list of MTaobaoOrder messages, five int32 counters and one string as a Wire
 * protobuf message. The orders are embedded by messageType on tag 1, so their own equals and
 * hashCode take part when this message is compared or hashed. A message is built through the
 * seven-argument constructor, either directly or from Builder.build followed by setBuilder, and
 * both constructors send the list through immutableCopyOf. The hash is cached in the inherited
 * field once it is computed.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MTaobaoOrderList extends Message {

    public static final String DEFAULT_NOWSTATECOMMISSION = "";

    /**
     * DEFAULT_LIST comes from the same immutableCopyOf(null) call that the no-argument constructor
     * uses for list.
     */
    public static final List<MTaobaoOrder> DEFAULT_LIST = immutableCopyOf(null);

    public static final Integer DEFAULT_TOTAL = 0;

    public static final Integer DEFAULT_PAYMENTCNT = 0;

    public static final Integer DEFAULT_SETTLEMENCNT = 0;

    public static final Integer DEFAULT_CANCLECNT = 0;

    public static final Integer DEFAULT_NOWSTATECNT = 0;

    private static final long serialVersionUID = 1L;

    /**
     * Tag 1 carries whole MTaobaoOrder messages, not a scalar type, which is why messageType is
     * given here in place of type.
     */
    @ProtoField(tag = 1, messageType = MTaobaoOrder.class, label = Label.REPEATED)
    public List<MTaobaoOrder> list;

    /**
     * Nothing here ties total, or any of the counters, to list.size() or to one another; each is
     * stored just as it is given.
     */
    @ProtoField(tag = 2, type = Datatype.INT32)
    public Integer total;

    @ProtoField(tag = 3, type = Datatype.INT32)
    public Integer paymentcnt;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer settlemencnt;

    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer canclecnt;

    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer nowStateCnt;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String nowStateCommission;

    /**
     * Only list gets an initial value; the six scalar fields stay null.
     */
    public MTaobaoOrderList() {
        this.list = immutableCopyOf(null);
    }

    public MTaobaoOrderList(List<MTaobaoOrder> list, Integer total, Integer paymentcnt,
            Integer settlemencnt, Integer canclecnt, Integer nowStateCnt, String nowStateCommission) {
        this.list = immutableCopyOf(list);
        this.total = total;
        this.paymentcnt = paymentcnt;
        this.settlemencnt = settlemencnt;
        this.canclecnt = canclecnt;
        this.nowStateCnt = nowStateCnt;
        this.nowStateCommission = nowStateCommission;
    }

    private MTaobaoOrderList(Builder builder) {
        this(builder.list, builder.total, builder.paymentcnt, builder.settlemencnt,
                builder.canclecnt, builder.nowStateCnt, builder.nowStateCommission);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MTaobaoOrderList))
            return false;
        MTaobaoOrderList other = (MTaobaoOrderList) o;
        // list is compared through the same helper as the scalars; with List.equals this means
        // element-by-element comparison that falls to MTaobaoOrder.equals.
        return equals(list, other.list) && equals(total, other.total)
                && equals(paymentcnt, other.paymentcnt) && equals(settlemencnt, other.settlemencnt)
                && equals(canclecnt, other.canclecnt) && equals(nowStateCnt, other.nowStateCnt)
                && equals(nowStateCommission, other.nowStateCommission);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list starts the hash at 1, and an empty list also hashes to 1 under the List
            // contract, so the two give the same hash. Example: with an empty list and total 5,
            // the first two steps give 1 and 1*37+5 = 42.
            result = list != null ? list.hashCode() : 1;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (paymentcnt != null ? paymentcnt.hashCode() : 0);
            result = result * 37 + (settlemencnt != null ? settlemencnt.hashCode() : 0);
            result = result * 37 + (canclecnt != null ? canclecnt.hashCode() : 0);
            result = result * 37 + (nowStateCnt != null ? nowStateCnt.hashCode() : 0);
            result = result * 37 + (nowStateCommission != null ? nowStateCommission.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTaobaoOrderList> {

        private static final long serialVersionUID = 1L;

        public List<MTaobaoOrder> list;

        public Integer total;

        public Integer paymentcnt;

        public Integer settlemencnt;

        public Integer canclecnt;

        public Integer nowStateCnt;

        public String nowStateCommission;

        public Builder() {
        }

        public Builder(MTaobaoOrderList message) {
            super(message);
            if (message == null)
                return;
            // The list goes through copyOf, while the counters and the string are reassigned
            // directly.
            this.list = copyOf(message.list);
            this.total = message.total;
            this.paymentcnt = message.paymentcnt;
            this.settlemencnt = message.settlemencnt;
            this.canclecnt = message.canclecnt;
            this.nowStateCnt = message.nowStateCnt;
            this.nowStateCommission = message.nowStateCommission;
        }

        @Override
        public MTaobaoOrderList build() {
            return new MTaobaoOrderList(this);
        }
    }
}
