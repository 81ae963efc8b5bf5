/*
 * Wire protobuf message describing one ticket order: fourteen string fields and three INT32 fields
 * (state, type, ticketstate), tagged 1 to 17 in declaration order. Construction goes through the
 * all-fields constructor, the empty constructor, or Builder.build, which passes every builder
 * field to that constructor and then registers the builder with the base class. equals and
 * hashCode read all seventeen fields, and the hash is cached in the inherited hashCode field.
 * MTicketOrderList carries these orders as its repeated element.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MTicketOrder extends Message {

    private static final long serialVersionUID = 1l;

    /**
     * 订单id
     */
    public static final String DEFAULT_ID = "";

    /**
     * 标题
     */
    public static final String DEFAULT_TITLE = "";

    /**
     * 编码
     */
    public static final String DEFAULT_CODE = "";

    /**
     * 小图标URL
     */
    public static final String DEFAULT_ICONURL = "";

    /**
     * 售价
     */
    public static final String DEFAULT_PRICE = "";

    /**
     * 原价
     */
    public static final String DEFAULT_OLDPRICE = "";

    /**
     * 分类名称
     */
    public static final String DEFAULT_CATENAME = "";

    /**
     * 过期时间
     */
    public static final String DEFAULT_EXPRESSTIME = "";

    /**
     * 过期时间描述
     */
    public static final String DEFAULT_EXPRESSTIMESTR = "";

    /**
     * URL
     */
    public static final String DEFAULT_DETAILURL = "";

    /**
     * Default for state; like every DEFAULT_ constant here it is not applied by any constructor,
     * so an unset state stays null.
     */
    public static final Integer DEFAULT_STATE = 0;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * 开奖卡券编码
     */
    public static final String DEFAULT_TICKETCODE = "";

    /**
     * 活动id
     */
    public static final String DEFAULT_TICKETID = "";

    /**
     * Default for ticketstate, kept separate from state; both are INT32 fields with their own
     * tags.
     */
    public static final Integer DEFAULT_TICKETSTATE = 0;

    /**
     * 订单时间
     */
    public static final String DEFAULT_TIME = "";

    /**
     * 描述
     */
    public static final String DEFAULT_CONTENT = "";

    /**
     * 订单id
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    /**
     * 标题
     */
    @ProtoField(tag = 2, type = STRING)
    public String title;

    /**
     * 编码
     */
    @ProtoField(tag = 3, type = STRING)
    public String code;

    /**
     * 小图标URL
     */
    @ProtoField(tag = 4, type = STRING)
    public String iconUrl;

    /**
     * 售价
     */
    @ProtoField(tag = 5, type = STRING)
    public String price;

    /**
     * 原价
     */
    @ProtoField(tag = 6, type = STRING)
    public String oldPrice;

    /**
     * 分类名称
     */
    @ProtoField(tag = 7, type = STRING)
    public String cateName;

    /**
     * 过期时间
     */
    @ProtoField(tag = 8, type = STRING)
    public String expresstime;

    /**
     * 过期时间描述
     */
    @ProtoField(tag = 9, type = STRING)
    public String expresstimeStr;

    /**
     * URL
     */
    @ProtoField(tag = 10, type = STRING)
    public String detailUrl;

    /**
     * Order state as an INT32 under tag 11; the code here attaches no meaning to its values.
     */
    @ProtoField(tag = 11, type = INT32)
    public Integer state;

    /**
     * Tag 12 INT32; no values for type are interpreted in this class.
     */
    @ProtoField(tag = 12, type = INT32)
    public Integer type;

    /**
     * 开奖卡券编码
     */
    @ProtoField(tag = 13, type = STRING)
    public String ticketcode;

    /**
     * 活动id
     */
    @ProtoField(tag = 14, type = STRING)
    public String ticketid;

    /**
     * Tag 15 INT32, distinct from state at tag 11; equals and hashCode treat the two
     * independently.
     */
    @ProtoField(tag = 15, type = INT32)
    public Integer ticketstate;

    /**
     * 订单时间
     */
    @ProtoField(tag = 16, type = STRING)
    public String time;

    /**
     * 描述
     */
    @ProtoField(tag = 17, type = STRING)
    public String content;

    /**
     * Assigns each argument as given, without null checks or DEFAULT_ fallbacks. Parameters follow
     * tag order 1 to 17, with Integer at positions 11, 12 and 15; adjacent String parameters can
     * be swapped without a compile error.
     */
    public MTicketOrder(String id, String title, String code, String iconUrl, String price, String oldPrice, String cateName, String expresstime, String expresstimeStr, String detailUrl, Integer state, Integer type, String ticketcode, String ticketid, Integer ticketstate, String time, String content) {
        this.id = id;
        this.title = title;
        this.code = code;
        this.iconUrl = iconUrl;
        this.price = price;
        this.oldPrice = oldPrice;
        this.cateName = cateName;
        this.expresstime = expresstime;
        this.expresstimeStr = expresstimeStr;
        this.detailUrl = detailUrl;
        this.state = state;
        this.type = type;
        this.ticketcode = ticketcode;
        this.ticketid = ticketid;
        this.ticketstate = ticketstate;
        this.time = time;
        this.content = content;

    }

    /**
     * All seventeen fields stay null.
     */
    public MTicketOrder() {
    }


    /**
     * Used only by Builder.build; delegating to the public constructor keeps one assignment path.
     */
    private MTicketOrder(Builder builder) {
        this(builder.id, builder.title, builder.code, builder.iconUrl, builder.price, builder.oldPrice, builder.cateName, builder.expresstime, builder.expresstimeStr, builder.detailUrl, builder.state, builder.type, builder.ticketcode, builder.ticketid, builder.ticketstate, builder.time, builder.content);
        // Called after the fields are set, passing the builder to the inherited setBuilder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof rejects null and other types; the class is final, so no subclass instance can
        // match.
        if (!(o instanceof MTicketOrder)) return false;
        MTicketOrder o2 = (MTicketOrder) o;
        // Field-by-field comparison in tag order via the inherited two-argument equals helper,
        // stopping at the first difference.
        return (equals(id, o2.id)) && (equals(title, o2.title)) && (equals(code, o2.code)) && (equals(iconUrl, o2.iconUrl)) && (equals(price, o2.price)) && (equals(oldPrice, o2.oldPrice)) && (equals(cateName, o2.cateName)) && (equals(expresstime, o2.expresstime)) && (equals(expresstimeStr, o2.expresstimeStr)) && (equals(detailUrl, o2.detailUrl)) && (equals(state, o2.state)) && (equals(type, o2.type)) && (equals(ticketcode, o2.ticketcode)) && (equals(ticketid, o2.ticketid)) && (equals(ticketstate, o2.ticketstate)) && (equals(time, o2.time)) && (equals(content, o2.content));
    }

    @Override
    public int hashCode() {
        // Cache read from the inherited hashCode field; 0 means not computed, so an all-null order
        // is rehashed on every call.
        int result = hashCode;
        // Same fold as MTicketGoods: result * 37 + fieldHash in tag order, nulls as 0, overflow
        // wrapping. With only ticketstate set to 1, two fields (time, content) follow it, giving 1
        // * 37 * 37 = 1369; with only content set to "a" the result is 97.
        return result != 0 ? result : (hashCode = (((((((((((((((((id != null ? id.hashCode() : 0) * 37 + (title != null ? title.hashCode() : 0)) * 37 + (code != null ? code.hashCode() : 0)) * 37 + (iconUrl != null ? iconUrl.hashCode() : 0)) * 37 + (price != null ? price.hashCode() : 0)) * 37 + (oldPrice != null ? oldPrice.hashCode() : 0)) * 37 + (cateName != null ? cateName.hashCode() : 0)) * 37 + (expresstime != null ? expresstime.hashCode() : 0)) * 37 + (expresstimeStr != null ? expresstimeStr.hashCode() : 0)) * 37 + (detailUrl != null ? detailUrl.hashCode() : 0)) * 37 + (state != null ? state.hashCode() : 0)) * 37 + (type != null ? type.hashCode() : 0)) * 37 + (ticketcode != null ? ticketcode.hashCode() : 0)) * 37 + (ticketid != null ? ticketid.hashCode() : 0)) * 37 + (ticketstate != null ? ticketstate.hashCode() : 0)) * 37 + (time != null ? time.hashCode() : 0)) * 37 + (content != null ? content.hashCode() : 0)));
    }

    /**
     * Builder exposing the same seventeen public fields; set them and call build.
     */
    public static final class Builder extends Message.Builder<MTicketOrder> {

        private static final long serialVersionUID = 1l;

        /**
         * 订单id
         */
        public String id;

        /**
         * 标题
         */
        public String title;

        /**
         * 编码
         */
        public String code;

        /**
         * 小图标URL
         */
        public String iconUrl;

        /**
         * 售价
         */
        public String price;

        /**
         * 原价
         */
        public String oldPrice;

        /**
         * 分类名称
         */
        public String cateName;

        /**
         * 过期时间
         */
        public String expresstime;

        /**
         * 过期时间描述
         */
        public String expresstimeStr;

        /**
         * URL
         */
        public String detailUrl;

        /**
         * Builder copy of state; left null unless set or copied from a message.
         */
        public Integer state;

        public Integer type;

        /**
         * 开奖卡券编码
         */
        public String ticketcode;

        /**
         * 活动id
         */
        public String ticketid;

        public Integer ticketstate;

        /**
         * 订单时间
         */
        public String time;

        /**
         * 描述
         */
        public String content;

        public Builder() {
        }

        public Builder(MTicketOrder message) {
            // The base constructor receives the message even when it is null, before the early
            // return below.
            super(message);
            // A null message yields a builder with every field null.
            if (message == null) return;
            // Straight reference copies of each field; all are String or Integer, so later edits
            // to the builder do not reach the source message.
            this.id = message.id;
            this.title = message.title;
            this.code = message.code;
            this.iconUrl = message.iconUrl;
            this.price = message.price;
            this.oldPrice = message.oldPrice;
            this.cateName = message.cateName;
            this.expresstime = message.expresstime;
            this.expresstimeStr = message.expresstimeStr;
            this.detailUrl = message.detailUrl;
            this.state = message.state;
            this.type = message.type;
            this.ticketcode = message.ticketcode;
            this.ticketid = message.ticketid;
            this.ticketstate = message.ticketstate;
            this.time = message.time;
            this.content = message.content;

        }

        @Override
        public MTicketOrder build() {
            // Creates a new MTicketOrder from the builder's current values on each call.
            return new MTicketOrder(this);
        }
    }

}
