/*
 * Holds one goods record in which every field is a String, whether it is an id, a count, a price,
 * a time or a rate, plus one nested Small_images object. Nothing is parsed or checked: each setter
 * stores its argument unchanged and each getter returns it, so absent values read as null, never
 * 0. The accessors follow an order unrelated to the field declarations.
 */
package com.app.taoxin.tbkmodel;

/**
 * No constructor is declared, so an instance starts with every field null and is filled through
 * the setters.
 */
public class LikeGoodsData {
	/**
	 * category_id and level_one_category_id are text here but numeric in Map_data; moving a value
	 * between the two classes needs Long.parseLong or Integer.parseInt, which throw
	 * NumberFormatException on non-numeric text and on null.
	 */
	private String category_id;
	private String category_name;
	private String commission_rate;
	/**
	 * The coupon figures are Strings, so a check such as the remaining count being above zero, or
	 * the amount measured against coupon_start_fee, must parse both sides first; comparing the raw
	 * text orders "9" after "10".
	 */
	private String coupon_amount;
	private String coupon_end_time;
	private String coupon_remain_count;
	private String coupon_share_url;
	private String coupon_start_fee;
	private String coupon_start_time;
	private String coupon_total_count;
	private String item_description;
	/**
	 * item_id is a String here, while Items and Map_data keep item_id as a long, so an id such as
	 * "12345" must be parsed before it can match them.
	 */
	private String item_id;
	private String level_one_category_id;
	private String level_one_category_name;
	private String nick;
	private String pict_url;
	private String seller_id;
	private String shop_title;
	private String short_title;
	/**
	 * Stored by reference: a Small_images object passed to the setter is shared with the caller
	 * rather than copied, so later changes to it show through the getter.
	 */
	private Small_images small_images;
	private String title;
	private String user_type;
	/**
	 * Even volume and user_type are text here; a missing value stays null and is never turned into
	 * 0.
	 */
	private String volume;
	private String white_image;
	private String zk_final_price;

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setZk_final_price(String zk_final_price) {
		this.zk_final_price = zk_final_price;
	}

	public String getZk_final_price() {
		return zk_final_price;
	}

	public void setCoupon_remain_count(String coupon_remain_count) {
		this.coupon_remain_count = coupon_remain_count;
	}

	public String getCoupon_remain_count() {
		return coupon_remain_count;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getNick() {
		return nick;
	}

	public void setLevel_one_category_id(String level_one_category_id) {
		this.level_one_category_id = level_one_category_id;
	}

	public String getLevel_one_category_id() {
		return level_one_category_id;
	}

	public void setShort_title(String short_title) {
		this.short_title = short_title;
	}

	public String getShort_title() {
		return short_title;
	}

	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}

	public String getUser_type() {
		return user_type;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public String getCategory_id() {
		return category_id;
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

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setCoupon_amount(String coupon_amount) {
		this.coupon_amount = coupon_amount;
	}

	public String getCoupon_amount() {
		return coupon_amount;
	}

	public void setItem_id(String item_id) {
		this.item_id = item_id;
	}

	public String getItem_id() {
		return item_id;
	}

	public void setLevel_one_category_name(String level_one_category_name) {
		this.level_one_category_name = level_one_category_name;
	}

	public String getLevel_one_category_name() {
		return level_one_category_name;
	}

	public void setCoupon_total_count(String coupon_total_count) {
		this.coupon_total_count = coupon_total_count;
	}

	public String getCoupon_total_count() {
		return coupon_total_count;
	}

	public void setPict_url(String pict_url) {
		this.pict_url = pict_url;
	}

	public String getPict_url() {
		return pict_url;
	}

	public void setWhite_image(String white_image) {
		this.white_image = white_image;
	}

	public String getWhite_image() {
		return white_image;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return volume;
	}

	public void setCoupon_start_fee(String coupon_start_fee) {
		this.coupon_start_fee = coupon_start_fee;
	}

	public String getCoupon_start_fee() {
		return coupon_start_fee;
	}

	public void setCoupon_share_url(String coupon_share_url) {
		this.coupon_share_url = coupon_share_url;
	}

	public String getCoupon_share_url() {
		return coupon_share_url;
	}

	public void setCommission_rate(String commission_rate) {
		this.commission_rate = commission_rate;
	}

	public String getCommission_rate() {
		return commission_rate;
	}

	public void setItem_description(String item_description) {
		this.item_description = item_description;
	}

	public String getItem_description() {
		return item_description;
	}

	public void setCoupon_start_time(String coupon_start_time) {
		this.coupon_start_time = coupon_start_time;
	}

	public String getCoupon_start_time() {
		return coupon_start_time;
	}

	public void setCoupon_end_time(String coupon_end_time) {
		this.coupon_end_time = coupon_end_time;
	}

	public String getCoupon_end_time() {
		return coupon_end_time;
	}

}
