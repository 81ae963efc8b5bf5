/*
 * Holds one notification as a Wire protobuf message: eight nullable fields tagged 1 to 8, two
 * nested enums that map Java constants to wire numbers, and a Builder whose build() turns the
 * values it holds into a new MNotify. The Builder's copy constructor reads every field out of an
 * existing message, so an edit goes through new Builder(msg), changing fields, then build().
 * equals and hashCode walk the same eight fields in tag order, and hashCode stores its result in
 * the hashCode field inherited from Message so later calls can skip the walk. A new field has to
 * be added to the public constructor, both Builder constructors, equals and hashCode together.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class MNotify extends Message {

    /**
     * None of the DEFAULT_ constants is assigned by the constructors or the Builder, so a field
     * that was never set stays null rather than taking one of these values.
     */
    public static final String DEFAULT_CONTENT = "";
    /**
     * NORMAL and LOGISTICS are the constants with value 0 in their enums, so both enum defaults
     * carry wire value 0.
     */
    public static final MsgRedirectType DEFAULT_REDIRECTTYPE = MsgRedirectType.NORMAL;
    public static final String DEFAULT_TITLE = "";
    public static final MsgType DEFAULT_TYPE = MsgType.LOGISTICS;
    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_ISREAD = 0;
    public static final String DEFAULT_CREATETIME = "";
    public static final String DEFAULT_REDIRECTCONTENT = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String content;

    @ProtoField(tag = 4, type = Datatype.INT32)
    public Integer isRead;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String createTime;

    @ProtoField(tag = 6, type = Datatype.ENUM)
    public MsgRedirectType redirectType;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String redirectContent;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public MsgType type;

    public MNotify() {
    }

    /**
     * Stores each argument exactly as given, nulls included; nothing is checked and no default is
     * filled in.
     */
    public MNotify(String id, String title, String content, Integer isRead, String createTime, MsgRedirectType redirectType, String redirectContent, MsgType type) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.isRead = isRead;
        this.createTime = createTime;
        this.redirectType = redirectType;
        this.redirectContent = redirectContent;
        this.type = type;
    }

    /**
     * Every build() comes through here: the eight builder fields go to the public constructor in
     * tag order, then setBuilder hands the builder itself to the Message base class.
     */
    private MNotify(Builder builder) {
        this(builder.id, builder.title, builder.content, builder.isRead, builder.createTime, builder.redirectType, builder.redirectContent, builder.type);
        setBuilder(builder);
    }

    /**
     * A null or non-MNotify argument fails instanceof and is unequal. Otherwise all eight fields
     * must match through the inherited two-argument equals, and the && chain stops at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MNotify)) {
            return false;
        }
        MNotify mNotify = (MNotify) obj;
        if (equals(this.id, mNotify.id) && equals(this.title, mNotify.title) && equals(this.content, mNotify.content) && equals(this.isRead, mNotify.isRead) && equals(this.createTime, mNotify.createTime) && equals(this.redirectType, mNotify.redirectType) && equals(this.redirectContent, mNotify.redirectContent) && equals(this.type, mNotify.type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not computed. If the
        // fields really hash to 0, as for an MNotify with all eight fields null (every step is 0 ×
        // 37 + 0), the cache stays 0 and the full walk repeats on every call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        int hashCode3;
        int hashCode4;
        if (this.id != null) {
            hashCode2 = this.id.hashCode();
        } else {
            hashCode2 = 0;
        }
        // Each field's hash is added to the running total, which is then multiplied by 37 before
        // the next field; null counts as 0 and int overflow wraps silently. The two alternating
        // variables keep the order id, title, content, isRead, createTime, redirectType,
        // redirectContent, type.
        hashCode2 *= 37;
        if (this.title != null) {
            hashCode3 = this.title.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode2 = (hashCode3 + hashCode2) * 37;
        if (this.content != null) {
            hashCode3 = this.content.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode3 + hashCode2) * 37;
        if (this.isRead != null) {
            hashCode2 = this.isRead.hashCode();
        } else {
            hashCode2 = 0;
        }
        hashCode2 = (hashCode2 + hashCode3) * 37;
        if (this.createTime != null) {
            hashCode3 = this.createTime.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode2 = (hashCode3 + hashCode2) * 37;
        if (this.redirectType != null) {
            hashCode3 = this.redirectType.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode3 = (hashCode3 + hashCode2) * 37;
        if (this.redirectContent != null) {
            hashCode4 = this.redirectContent.hashCode();
        } else {
            hashCode4 = 0;
        }
        hashCode2 = (hashCode4 + hashCode3) * 37;
        if (this.type != null) {
            hashCode4 = this.type.hashCode();
        } else {
            hashCode4 = 0;
        }
        // type, the last field, is added without a further multiply, and the total goes into the
        // cache before it is returned.
        hashCode = hashCode2 + hashCode4;
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Each constant carries an explicit wire number returned by getValue(); here the values 0 to 3
     * equal the ordinals only because the constants are listed in that order.
     */
    public enum MsgType implements ProtoEnum {
        LOGISTICS(0), // 物流信息
        NOTIFY(1), // 通知
        INTERACTION(2), // 交互
        FULIQUAN(3); // 福利券

        private final int value;

        private MsgType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Values 0 to 11 equal the ordinals, but TBKKOULING has ordinal 12 and value 2002, so code
     * mapping a number to a constant must go through getValue(), never ordinal() or values()[n].
     */
    public enum MsgRedirectType implements ProtoEnum {
        NORMAL(0), // 纯文本
        WEB(1), // 网页
        GOODS(2), // 商品
        STORE(3), // 店铺
        COUPON(4), // 代金券
        ORDER(5), // 订单
        REDPACKET(6), // 红包
        VIPCARD(7), // 会员卡
        DATE(8), // 日程
        SHOW(9), // 晒一晒
        ACTIVITY(10), // 活动
        INVITE(11), // 邀请函
        TBKKOULING(2002);
        private final int value;

        private MsgRedirectType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Fields are public and set directly. build() can be called again after further changes, and
     * each call makes a new MNotify from the current values.
     */
    public static final class Builder extends Message.Builder<MNotify> {

        private static final long serialVersionUID = 1L;
        public String content;
        public String createTime;
        public String id;
        public Integer isRead;
        public MsgRedirectType redirectType;
        public MsgType type;
        public String redirectContent;
        public String title;

        public Builder() {
        }

        /**
         * A null message skips the copying, so every field stays null, as with the no-argument
         * constructor.
         */
        public Builder(MNotify message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.title = message.title;
                this.content = message.content;
                this.isRead = message.isRead;
                this.createTime = message.createTime;
                this.redirectType = message.redirectType;
                this.redirectContent = message.redirectContent;
                this.type = message.type;
            }
        }

        public MNotify build() {
            return new MNotify(this);
        }
    }
}
