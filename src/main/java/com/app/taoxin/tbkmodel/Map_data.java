/*
 * Holds one item record in a single flat object, with a plain setter and getter for every field.
 * It implements Serializable, so whole instances can be written to an ObjectOutputStream or passed
 * where a Serializable is required; ClSearchResultModel holds two of them. Field types are mixed:
 * prices, rates, URLs and times are Strings, while ids, counts and stock are int or long and
 * therefore read 0 until set.
 */
package com.app.taoxin.tbkmodel;

import java.io.Serializable;

/**
 * Declares no constructor and no serialVersionUID, so Java derives the version from the class
 * structure; adding, removing or retyping a field changes it, and instances serialized before that
 * change then fail to deserialize with InvalidClassException. Serializing succeeds only if
 * small_images is null or itself Serializable; otherwise writeObject throws
 * NotSerializableException.
 */
public class Map_data implements Serializable {
	private String commission;
	/**
	 * coupon_start_time, coupon_end_time, oetime and ostime are kept as Strings with no format
	 * applied, so comparing them as times needs parsing in whatever format the caller expects.
	 */
	private String coupon_start_time;
	private String coupon_end_time;
	private String info_dxjh;
	private String tk_total_sales;
	private String tk_total_commi;
	private String coupon_id;
	/**
	 * num_iid and item_id are separate long fields with no link between them; setting one leaves
	 * the other at 0.
	 */
	private long num_iid;
	private String title;
	private String pict_url;
	/**
	 * This is the only field that holds an object of a type from this package, so it is the one
	 * field whose own type decides whether serialization works.
	 */
	private Small_images small_images;
	/**
	 * reserve_price, zk_final_price, orig_price and jdd_price are text, so any price math must
	 * parse them first; for example, new BigDecimal("19.90").subtract(new BigDecimal("15.90"))
	 * gives 4.00, which double arithmetic may not give exactly.
	 */
	private String reserve_price;
	private String zk_final_price;
	/**
	 * An int here, but a String in LikeGoodsData, so copying user_type between those two models
	 * needs a conversion.
	 */
	private int user_type;
	private String provcity;
	private String item_url;
	private String include_mkt;
	private String include_dxjh;
	private String commission_rate;
	/**
	 * volume, coupon_total_count, coupon_remain_count, total_stock, sell_num and stock are ints;
	 * each defaults to 0 when never set and cannot exceed 2,147,483,647.
	 */
	private int volume;
	private long seller_id;
	/**
	 * coupon_total_count and coupon_remain_count are independent, and nothing here keeps the
	 * remaining count at or below the total.
	 */
	private int coupon_total_count;
	private int coupon_remain_count;
	private String coupon_info;
	private String commission_type;
	private String shop_title;
	private int shop_dsr;
	private String coupon_share_url;
	/**
	 * url, item_url and coupon_share_url are separate Strings; setting one does not fill the
	 * others, and none is validated or encoded here.
	 */
	private String url;
	private String level_one_category_name;
	/**
	 * level_one_category_id is an int but category_id is a long, so their ranges differ: up to
	 * 2,147,483,647 for the first and 9,223,372,036,854,775,807 for the second.
	 */
	private int level_one_category_id;
	private String category_name;
	private long category_id;
	private String short_title;
	private String white_image;
	private String oetime;
	private String ostime;
	/**
	 * jdd_num is an int while jdd_price is a String, so the two cannot be multiplied without
	 * parsing the price first.
	 */
	private int jdd_num;
	private String jdd_price;
	private int uv_sum_pre_sale;
	private String x_id;
	private String coupon_start_fee;
	private String coupon_amount;
	private String item_description;
	private String nick;
	private String orig_price;
	private int total_stock;
	private int sell_num;
	private int stock;
	private String tmall_play_activity_info;
	/**
	 * Declared and accessed last; like num_iid, it is a long that reads 0 until set.
	 */
	private long item_id;

	public String getCommission() {
		return commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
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

	public void setInfo_dxjh(String info_dxjh) {
		this.info_dxjh = info_dxjh;
	}

	public String getInfo_dxjh() {
		return info_dxjh;
	}

	public void setTk_total_sales(String tk_total_sales) {
		this.tk_total_sales = tk_total_sales;
	}

	public String getTk_total_sales() {
		return tk_total_sales;
	}

	public void setTk_total_commi(String tk_total_commi) {
		this.tk_total_commi = tk_total_commi;
	}

	public String getTk_total_commi() {
		return tk_total_commi;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setNum_iid(long num_iid) {
		this.num_iid = num_iid;
	}

	public long getNum_iid() {
		return num_iid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setPict_url(String pict_url) {
		this.pict_url = pict_url;
	}

	public String getPict_url() {
		return pict_url;
	}

	public void setSmall_images(Small_images small_images) {
		this.small_images = small_images;
	}

	public Small_images getSmall_images() {
		return small_images;
	}

	public void setReserve_price(String reserve_price) {
		this.reserve_price = reserve_price;
	}

	public String getReserve_price() {
		return reserve_price;
	}

	public void setZk_final_price(String zk_final_price) {
		this.zk_final_price = zk_final_price;
	}

	public String getZk_final_price() {
		return zk_final_price;
	}

	public void setUser_type(int user_type) {
		this.user_type = user_type;
	}

	public int getUser_type() {
		return user_type;
	}

	public void setProvcity(String provcity) {
		this.provcity = provcity;
	}

	public String getProvcity() {
		return provcity;
	}

	public void setItem_url(String item_url) {
		this.item_url = item_url;
	}

	public String getItem_url() {
		return item_url;
	}

	public void setInclude_mkt(String include_mkt) {
		this.include_mkt = include_mkt;
	}

	public String getInclude_mkt() {
		return include_mkt;
	}

	public void setInclude_dxjh(String include_dxjh) {
		this.include_dxjh = include_dxjh;
	}

	public String getInclude_dxjh() {
		return include_dxjh;
	}

	public void setCommission_rate(String commission_rate) {
		this.commission_rate = commission_rate;
	}

	public String getCommission_rate() {
		return commission_rate;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getVolume() {
		return volume;
	}

	public void setSeller_id(long seller_id) {
		this.seller_id = seller_id;
	}

	public long getSeller_id() {
		return seller_id;
	}

	public void setCoupon_total_count(int coupon_total_count) {
		this.coupon_total_count = coupon_total_count;
	}

	public int getCoupon_total_count() {
		return coupon_total_count;
	}

	public void setCoupon_remain_count(int coupon_remain_count) {
		this.coupon_remain_count = coupon_remain_count;
	}

	public int getCoupon_remain_count() {
		return coupon_remain_count;
	}

	public void setCoupon_info(String coupon_info) {
		this.coupon_info = coupon_info;
	}

	public String getCoupon_info() {
		return coupon_info;
	}

	public void setCommission_type(String commission_type) {
		this.commission_type = commission_type;
	}

	public String getCommission_type() {
		return commission_type;
	}

	public void setShop_title(String shop_title) {
		this.shop_title = shop_title;
	}

	public String getShop_title() {
		return shop_title;
	}

	public void setShop_dsr(int shop_dsr) {
		this.shop_dsr = shop_dsr;
	}

	public int getShop_dsr() {
		return shop_dsr;
	}

	public void setCoupon_share_url(String coupon_share_url) {
		this.coupon_share_url = coupon_share_url;
	}

	public String getCoupon_share_url() {
		return coupon_share_url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setLevel_one_category_name(String level_one_category_name) {
		this.level_one_category_name = level_one_category_name;
	}

	public String getLevel_one_category_name() {
		return level_one_category_name;
	}

	public void setLevel_one_category_id(int level_one_category_id) {
		this.level_one_category_id = level_one_category_id;
	}

	public int getLevel_one_category_id() {
		return level_one_category_id;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_id(long category_id) {
		this.category_id = category_id;
	}

	public long getCategory_id() {
		return category_id;
	}

	public void setShort_title(String short_title) {
		this.short_title = short_title;
	}

	public String getShort_title() {
		return short_title;
	}

	public void setWhite_image(String white_image) {
		this.white_image = white_image;
	}

	public String getWhite_image() {
		return white_image;
	}

	public void setOetime(String oetime) {
		this.oetime = oetime;
	}

	public String getOetime() {
		return oetime;
	}

	public void setOstime(String ostime) {
		this.ostime = ostime;
	}

	public String getOstime() {
		return ostime;
	}

	public void setJdd_num(int jdd_num) {
		this.jdd_num = jdd_num;
	}

	public int getJdd_num() {
		return jdd_num;
	}

	public void setJdd_price(String jdd_price) {
		this.jdd_price = jdd_price;
	}

	public String getJdd_price() {
		return jdd_price;
	}

	public void setUv_sum_pre_sale(int uv_sum_pre_sale) {
		this.uv_sum_pre_sale = uv_sum_pre_sale;
	}

	public int getUv_sum_pre_sale() {
		return uv_sum_pre_sale;
	}

	public void setX_id(String x_id) {
		this.x_id = x_id;
	}

	public String getX_id() {
		return x_id;
	}

	public void setCoupon_start_fee(String coupon_start_fee) {
		this.coupon_start_fee = coupon_start_fee;
	}

	public String getCoupon_start_fee() {
		return coupon_start_fee;
	}

	public void setCoupon_amount(String coupon_amount) {
		this.coupon_amount = coupon_amount;
	}

	public String getCoupon_amount() {
		return coupon_amount;
	}

	public void setItem_description(String item_description) {
		this.item_description = item_description;
	}

	public String getItem_description() {
		return item_description;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getNick() {
		return nick;
	}

	public void setOrig_price(String orig_price) {
		this.orig_price = orig_price;
	}

	public String getOrig_price() {
		return orig_price;
	}

	public void setTotal_stock(int total_stock) {
		this.total_stock = total_stock;
	}

	public int getTotal_stock() {
		return total_stock;
	}

	public void setSell_num(int sell_num) {
		this.sell_num = sell_num;
	}

	public int getSell_num() {
		return sell_num;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public int getStock() {
		return stock;
	}

	public void setTmall_play_activity_info(String tmall_play_activity_info) {
		this.tmall_play_activity_info = tmall_play_activity_info;
	}

	public String getTmall_play_activity_info() {
		return tmall_play_activity_info;
	}

	public void setItem_id(long item_id) {
		this.item_id = item_id;
	}

	public long getItem_id() {
		return item_id;
	}

}
