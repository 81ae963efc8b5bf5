/*
 * Describes an order record of eleven protobuf fields for the Wire runtime: eight strings, among
 * them the price and time values, and three int32 fields, type, state and isSum. Values come in
 * through the eleven-argument constructor or through a Builder, whose build call sends every
 * builder field, in tag order, into that constructor and then calls setBuilder. equals checks all
 * eleven fields, and hashCode folds them in the same order into a result cached in the inherited
 * field, so argument order and tag order must stay matched when a field is added.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MTaobaoOrder extends Message {

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_IMG = "";

    public static final String DEFAULT_TITLE = "";

    /**
     * type, state and isSum are the only Integer fields. No constructor here applies any DEFAULT_
     * value, so fields left out stay null.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_BUYTIME = "";

    public static final String DEFAULT_PRICE = "";

    public static final String DEFAULT_COMMISSIONPRICE = "";

    public static final String DEFAULT_ACTREWARD = "";

    public static final String DEFAULT_SETTLEMENTTIME = "";

    public static final Integer DEFAULT_STATE = 0;

    public static final Integer DEFAULT_ISSUM = 0;

    private static final long serialVersionUID = 1L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String img;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String title;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer type;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String buytime;

    /**
     * price, commissionprice and actreward are typed as STRING, so equals compares them as text:
     * "9.9" and "9.90" are different values.
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public String price;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String commissionprice;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String actreward;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String settlementTime;

    @ProtoField(tag = 10, type = Datatype.INT32)
    public Integer state;

    @ProtoField(tag = 11, type = Datatype.INT32)
    public Integer isSum;

    /**
     * Every field starts as null, because the DEFAULT_ constants are not assigned here.
     */
    public MTaobaoOrder() {
    }

    public MTaobaoOrder(String id, String img, String title, Integer type, String buytime,
            String price, String commissionprice, String actreward, String settlementTime,
            Integer state, Integer isSum) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.type = type;
        this.buytime = buytime;
        this.price = price;
        this.commissionprice = commissionprice;
        this.actreward = actreward;
        this.settlementTime = settlementTime;
        this.state = state;
        this.isSum = isSum;
    }

    private MTaobaoOrder(Builder builder) {
        // The arguments are positional and several share the type String, so a swap between, say,
        // price and commissionprice would compile without error.
        this(builder.id, builder.img, builder.title, builder.type, builder.buytime, builder.price,
                builder.commissionprice, builder.actreward, builder.settlementTime, builder.state,
                builder.isSum);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MTaobaoOrder))
            return false;
        MTaobaoOrder other = (MTaobaoOrder) o;
        // Fields are compared in tag order through the inherited null-tolerant helper, and the
        // comparison stops at the first mismatch.
        return equals(id, other.id) && equals(img, other.img) && equals(title, other.title)
                && equals(type, other.type) && equals(buytime, other.buytime)
                && equals(price, other.price) && equals(commissionprice, other.commissionprice)
                && equals(actreward, other.actreward)
                && equals(settlementTime, other.settlementTime) && equals(state, other.state)
                && equals(isSum, other.isSum);
    }

    @Override
    public int hashCode() {
        // Zero means not yet cached. The multiply-by-37 chain can overflow and wrap around.
        // Example with only type 1 and state 2 set: the steps give 1, 37, 1369, 50653, 1874161 and
        // 69343957; then 69343957*37+2 overflows to -1729240885; the last step, for a null isSum,
        // times 37 again wraps to 442596695.
        int result = hashCode;
        if (result == 0) {
            result = id != null ? id.hashCode() : 0;
            result = result * 37 + (img != null ? img.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (buytime != null ? buytime.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (commissionprice != null ? commissionprice.hashCode() : 0);
            result = result * 37 + (actreward != null ? actreward.hashCode() : 0);
            result = result * 37 + (settlementTime != null ? settlementTime.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (isSum != null ? isSum.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MTaobaoOrder> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String img;

        public String title;

        public Integer type;

        public String buytime;

        public String price;

        public String commissionprice;

        public String actreward;

        public String settlementTime;

        public Integer state;

        public Integer isSum;

        public Builder() {
        }

        /**
         * Every field is copied by reference; all of them are String or Integer values, so the
         * builder and the message share values that cannot be changed.
         */
        public Builder(MTaobaoOrder message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.img = message.img;
            this.title = message.title;
            this.type = message.type;
            this.buytime = message.buytime;
            this.price = message.price;
            this.commissionprice = message.commissionprice;
            this.actreward = message.actreward;
            this.settlementTime = message.settlementTime;
            this.state = message.state;
            this.isSum = message.isSum;
        }

        @Override
        public MTaobaoOrder build() {
            return new MTaobaoOrder(this);
        }
    }
}
