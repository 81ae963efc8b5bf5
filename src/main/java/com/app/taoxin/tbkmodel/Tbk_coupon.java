/*
 * Describes one item that carries a coupon. It holds the coupon's link, validity times, info text
 * and remaining and total counts, plus the item's id, links, picture, small images, seller, shop,
 * title, sales volume and price. Every field is set and read through a plain accessor pair with no
 * validation and no derived values, and entries reach callers through TbaokeConponResults.
 */
package com.app.taoxin.tbkmodel;

public class Tbk_coupon{
    /**
     * Numeric ids and counts are primitives, so any that are never set read as 0.
     */
    private long category;
    /**
     * Kept as text; nothing here parses it into a number or checks its range.
     */
    private String commission_rate;
    private String coupon_click_url;
    /**
     * Start and end times are raw strings; nothing here parses them or checks that the end follows
     * the start.
     */
    private String coupon_end_time;
    private String coupon_info;
    /**
     * Remaining and total counts are set independently, so nothing keeps coupon_remain_count at or
     * below coupon_total_count.
     */
    private long coupon_remain_count;
    private String coupon_start_time;
    private long coupon_total_count;
    private String item_description;
    private String item_url;
    private String nick;
    /**
     * num_iid and seller_id are long, unlike the int volume and user_type, so ids beyond the int
     * range fit.
     */
    private long num_iid;
    private String pict_url;
    private long seller_id;
    private String shop_title;
    /**
     * Nested Small_images object, null until set.
     */
    private Small_images small_images;
    private String title;
    /**
     * Plain int with no range check, so any int value is accepted.
     */
    private int user_type;
    private int volume;
    /**
     * Final price is a string, so sums or comparisons need parsing first; compared as text, "9.90"
     * sorts after "10.00" because '9' follows '1'.
     */
    private String zk_final_price;
    public void setCategory(long category) {
        this.category = category;
    }
    public long getCategory() {
        return category;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }
    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }
    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }
    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }
    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_remain_count(long coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }
    public long getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }
    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_total_count(long coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }
    public long getCoupon_total_count() {
        return coupon_total_count;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }
    public String getItem_description() {
        return item_description;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }
    public String getItem_url() {
        return item_url;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
    public String getNick() {
        return nick;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }
    public long getNum_iid() {
        return num_iid;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }
    public String getPict_url() {
        return pict_url;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }
    public long getSeller_id() {
        return seller_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }
    public String getShop_title() {
        return shop_title;
    }

    public void setSmall_images(Small_images small_images) {
        this.small_images = small_images;
    }
    public Small_images getSmall_images() {
        return small_images;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
    public int getUser_type() {
        return user_type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
    public int getVolume() {
        return volume;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
    public String getZk_final_price() {
        return zk_final_price;
    }

}
