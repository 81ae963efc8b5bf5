/*
 * Wire protobuf message describing one ticket goods item: seventeen string fields and one INT32
 * stock count, tagged 1 to 18 in declaration order. Instances come from the all-fields
 * constructor, the empty constructor, or Builder.build, which hands every builder field to the
 * all-fields constructor and then registers the builder with the base class. equals and hashCode
 * both read all eighteen fields, and the hash is cached in the inherited hashCode field after its
 * first nonzero result. MTicketGoodsList carries these items as its repeated element.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Monetary and credit values such as price, oldPrice and creditMax travel as STRING fields, so any
 * numeric parsing happens outside this class.
 */
public final class MTicketGoods extends Message {

    private static final long serialVersionUID = 1l;

    /**
     * 商品id
     */
    public static final String DEFAULT_ID = "";

    /**
     * 标题
     */
    public static final String DEFAULT_TITLE = "";

    /**
     * 卡券分类编码
     */
    public static final String DEFAULT_CATECODE = "";

    /**
     * 图片URL
     */
    public static final String DEFAULT_IMGURL = "";

    /**
     * 售价
     */
    public static final String DEFAULT_PRICE = "";

    /**
     * 原价
     */
    public static final String DEFAULT_OLDPRICE = "";

    /**
     * 面值
     */
    public static final String DEFAULT_MAX = "";

    /**
     * 过期时间
     */
    public static final String DEFAULT_EXPRESSTIME = "";

    /**
     * 过期时间描述
     */
    public static final String DEFAULT_EXPRESSTIMESTR = "";

    /**
     * 详情地址
     */
    public static final String DEFAULT_DETAILURL = "";

    /**
     * 小图标URL
     */
    public static final String DEFAULT_ICONURL = "";

    /**
     * 截止时间
     */
    public static final String DEFAULT_TIME = "";

    /**
     * 库存数
     */
    public static final Integer DEFAULT_TOTAL = 0;

    /**
     * 积分上限
     */
    public static final String DEFAULT_CREDITMAX = "";

    /**
     * 积分面值
     */
    public static final String DEFAULT_CREDITTOTAL = "";

    /**
     * 满多少积分可用
     */
    public static final String DEFAULT_CREDITUSETOTAL = "";

    /**
     * 描述
     */
    public static final String DEFAULT_CONTENT = "";

    /**
     * VIP人群价
     */
    public static final String DEFAULT_VIPPRICE = "";

    /**
     * 商品id
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    /**
     * 标题
     */
    @ProtoField(tag = 2, type = STRING)
    public String title;

    /**
     * 卡券分类编码
     */
    @ProtoField(tag = 3, type = STRING)
    public String catecode;

    /**
     * 图片URL
     */
    @ProtoField(tag = 4, type = STRING)
    public String imgurl;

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
     * 面值
     */
    @ProtoField(tag = 7, type = STRING)
    public String max;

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
     * 详情地址
     */
    @ProtoField(tag = 10, type = STRING)
    public String detailUrl;

    /**
     * 小图标URL
     */
    @ProtoField(tag = 11, type = STRING)
    public String iconUrl;

    /**
     * 截止时间
     */
    @ProtoField(tag = 12, type = STRING)
    public String time;

    /**
     * 库存数
     */
    @ProtoField(tag = 13, type = INT32)
    public Integer total;

    /**
     * 积分上限
     */
    @ProtoField(tag = 14, type = STRING)
    public String creditMax;

    /**
     * 积分面值
     */
    @ProtoField(tag = 15, type = STRING)
    public String creditTotal;

    /**
     * 满多少积分可用
     */
    @ProtoField(tag = 16, type = STRING)
    public String creditUseTotal;

    /**
     * 描述
     */
    @ProtoField(tag = 17, type = STRING)
    public String content;

    /**
     * VIP人群价
     */
    @ProtoField(tag = 18, type = STRING)
    public String vipprice;

    /**
     * Stores each argument as given, with no null check and no fallback to the DEFAULT_ constants,
     * so a null argument leaves that field unset. Parameter order follows the tag numbers 1 to 18;
     * total is the only Integer parameter, so swapping two adjacent String arguments compiles
     * silently.
     */
    public MTicketGoods(String id, String title, String catecode, String imgurl, String price, String oldPrice, String max, String expresstime, String expresstimeStr, String detailUrl, String iconUrl, String time, Integer total, String creditMax, String creditTotal, String creditUseTotal, String content, String vipprice) {
        this.id = id;
        this.title = title;
        this.catecode = catecode;
        this.imgurl = imgurl;
        this.price = price;
        this.oldPrice = oldPrice;
        this.max = max;
        this.expresstime = expresstime;
        this.expresstimeStr = expresstimeStr;
        this.detailUrl = detailUrl;
        this.iconUrl = iconUrl;
        this.time = time;
        this.total = total;
        this.creditMax = creditMax;
        this.creditTotal = creditTotal;
        this.creditUseTotal = creditUseTotal;
        this.content = content;
        this.vipprice = vipprice;

    }

    /**
     * Leaves all eighteen fields null; the DEFAULT_ constants are declarations only and are not
     * copied in here.
     */
    public MTicketGoods() {
    }


    /**
     * Reached only from Builder.build; reuses the public constructor so both paths assign fields
     * identically.
     */
    private MTicketGoods(Builder builder) {
        this(builder.id, builder.title, builder.catecode, builder.imgurl, builder.price, builder.oldPrice, builder.max, builder.expresstime, builder.expresstimeStr, builder.detailUrl, builder.iconUrl, builder.time, builder.total, builder.creditMax, builder.creditTotal, builder.creditUseTotal, builder.content, builder.vipprice);
        // Runs after all fields are assigned, handing the builder to the inherited setBuilder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Identity check first so comparing an instance with itself skips the eighteen field
        // comparisons.
        if (o == this) return true;
        // instanceof also rejects null, and since the class is final no subclass can compare
        // equal.
        if (!(o instanceof MTicketGoods)) return false;
        MTicketGoods o2 = (MTicketGoods) o;
        // Compares fields in tag order through the inherited two-argument equals helper and stops
        // at the first mismatch; every field must match, including the Integer total.
        return (equals(id, o2.id)) && (equals(title, o2.title)) && (equals(catecode, o2.catecode)) && (equals(imgurl, o2.imgurl)) && (equals(price, o2.price)) && (equals(oldPrice, o2.oldPrice)) && (equals(max, o2.max)) && (equals(expresstime, o2.expresstime)) && (equals(expresstimeStr, o2.expresstimeStr)) && (equals(detailUrl, o2.detailUrl)) && (equals(iconUrl, o2.iconUrl)) && (equals(time, o2.time)) && (equals(total, o2.total)) && (equals(creditMax, o2.creditMax)) && (equals(creditTotal, o2.creditTotal)) && (equals(creditUseTotal, o2.creditUseTotal)) && (equals(content, o2.content)) && (equals(vipprice, o2.vipprice));
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field acts as a cache where 0 means not yet computed, so a
        // message whose hash really is 0, such as one with every field null, is recomputed on each
        // call.
        int result = hashCode;
        // Folds the fields in tag order as result * 37 + fieldHash, with null fields contributing
        // 0 and int overflow wrapping. With only vipprice set to "a" the result is 97, because all
        // earlier terms are 0 and vipprice is last; with only total set to 5 it is 5 * 37^5 =
        // 346719785, since five fields follow total.
        return result != 0 ? result : (hashCode = ((((((((((((((((((id != null ? id.hashCode() : 0) * 37 + (title != null ? title.hashCode() : 0)) * 37 + (catecode != null ? catecode.hashCode() : 0)) * 37 + (imgurl != null ? imgurl.hashCode() : 0)) * 37 + (price != null ? price.hashCode() : 0)) * 37 + (oldPrice != null ? oldPrice.hashCode() : 0)) * 37 + (max != null ? max.hashCode() : 0)) * 37 + (expresstime != null ? expresstime.hashCode() : 0)) * 37 + (expresstimeStr != null ? expresstimeStr.hashCode() : 0)) * 37 + (detailUrl != null ? detailUrl.hashCode() : 0)) * 37 + (iconUrl != null ? iconUrl.hashCode() : 0)) * 37 + (time != null ? time.hashCode() : 0)) * 37 + (total != null ? total.hashCode() : 0)) * 37 + (creditMax != null ? creditMax.hashCode() : 0)) * 37 + (creditTotal != null ? creditTotal.hashCode() : 0)) * 37 + (creditUseTotal != null ? creditUseTotal.hashCode() : 0)) * 37 + (content != null ? content.hashCode() : 0)) * 37 + (vipprice != null ? vipprice.hashCode() : 0)));
    }

    /**
     * Mutable holder with the same eighteen public fields as the message; fill them directly and
     * call build to get an MTicketGoods.
     */
    public static final class Builder extends Message.Builder<MTicketGoods> {

        private static final long serialVersionUID = 1l;

        /**
         * 商品id
         */
        public String id;

        /**
         * 标题
         */
        public String title;

        /**
         * 卡券分类编码
         */
        public String catecode;

        /**
         * 图片URL
         */
        public String imgurl;

        /**
         * 售价
         */
        public String price;

        /**
         * 原价
         */
        public String oldPrice;

        /**
         * 面值
         */
        public String max;

        /**
         * 过期时间
         */
        public String expresstime;

        /**
         * 过期时间描述
         */
        public String expresstimeStr;

        /**
         * 详情地址
         */
        public String detailUrl;

        /**
         * 小图标URL
         */
        public String iconUrl;

        /**
         * 截止时间
         */
        public String time;

        /**
         * 库存数
         */
        public Integer total;

        /**
         * 积分上限
         */
        public String creditMax;

        /**
         * 积分面值
         */
        public String creditTotal;

        /**
         * 满多少积分可用
         */
        public String creditUseTotal;

        /**
         * 描述
         */
        public String content;

        /**
         * VIP人群价
         */
        public String vipprice;

        /**
         * Starts with every field null.
         */
        public Builder() {
        }

        public Builder(MTicketGoods message) {
            // The base builder constructor is called before the null check, so it also receives a
            // null message.
            super(message);
            // For a null message the builder keeps all fields null, the same as the no-argument
            // constructor.
            if (message == null) return;
            // Copies every field from the message by reference; Strings and Integer are immutable,
            // so the builder can be edited without affecting the source message.
            this.id = message.id;
            this.title = message.title;
            this.catecode = message.catecode;
            this.imgurl = message.imgurl;
            this.price = message.price;
            this.oldPrice = message.oldPrice;
            this.max = message.max;
            this.expresstime = message.expresstime;
            this.expresstimeStr = message.expresstimeStr;
            this.detailUrl = message.detailUrl;
            this.iconUrl = message.iconUrl;
            this.time = message.time;
            this.total = message.total;
            this.creditMax = message.creditMax;
            this.creditTotal = message.creditTotal;
            this.creditUseTotal = message.creditUseTotal;
            this.content = message.content;
            this.vipprice = message.vipprice;

        }

        @Override
        public MTicketGoods build() {
            // Each call constructs a new message from the builder's current field values.
            return new MTicketGoods(this);
        }
    }

}
