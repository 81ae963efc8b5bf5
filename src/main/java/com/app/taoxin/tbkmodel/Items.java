/*
 * Holds one item record as flat fields, with a setter and getter for each and no logic between
 * them. Prices, names and URLs are Strings, while the ids and the four time values are long,
 * platform_id is an int and the postage flag is a boolean, so those read 0 or false until set. The
 * three list-like members are nested objects, stored and returned by reference.
 */
package com.app.taoxin.tbkmodel;

/**
 * Declares no constructor, so only the implicit no-argument one exists; an instance starts empty
 * and is filled field by field through the setters.
 */
public class Items {
	/**
	 * Both prices are text rather than numbers, so comparing or subtracting act_price and
	 * orig_price needs parsing first; the getters return whatever text was set, including null.
	 */
	private String act_price;
	private String category_name;
	/**
	 * A primitive long, so an item never given an id reports 0 rather than null, and callers
	 * cannot tell the two cases apart.
	 */
	private long item_id;
	private Item_usp_list item_usp_list;
	private long ju_id;
	/**
	 * The four time values are plain longs with no unit or conversion applied here, and each
	 * defaults to 0.
	 */
	private long online_end_time;
	private long online_start_time;
	private String orig_price;
	private boolean pay_postage;
	private String pc_url;
	private String pic_url_for_p_c;
	private String pic_url_for_w_l;
	/**
	 * An int, so it cannot hold values past 2,147,483,647; it defaults to 0.
	 */
	private int platform_id;
	private Price_usp_list price_usp_list;
	private long show_end_time;
	private long show_start_time;
	private long tb_first_cat_id;
	private String title;
	private Usp_desc_list usp_desc_list;
	private String wap_url;

	public void setAct_price(String act_price) {
		this.act_price = act_price;
	}

	public String getAct_price() {
		return act_price;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setItem_id(long item_id) {
		this.item_id = item_id;
	}

	public long getItem_id() {
		return item_id;
	}

	public void setItem_usp_list(Item_usp_list item_usp_list) {
		this.item_usp_list = item_usp_list;
	}

	public Item_usp_list getItem_usp_list() {
		return item_usp_list;
	}

	public void setJu_id(long ju_id) {
		this.ju_id = ju_id;
	}

	public long getJu_id() {
		return ju_id;
	}

	public void setOnline_end_time(long online_end_time) {
		this.online_end_time = online_end_time;
	}

	public long getOnline_end_time() {
		return online_end_time;
	}

	public void setOnline_start_time(long online_start_time) {
		this.online_start_time = online_start_time;
	}

	public long getOnline_start_time() {
		return online_start_time;
	}

	public void setOrig_price(String orig_price) {
		this.orig_price = orig_price;
	}

	public String getOrig_price() {
		return orig_price;
	}

	public void setPay_postage(boolean pay_postage) {
		this.pay_postage = pay_postage;
	}

	/**
	 * Named with get rather than is; the get prefix still pairs it with setPay_postage as one bean
	 * property, whereas N_tbk_item uses isFree_shipment for its boolean.
	 */
	public boolean getPay_postage() {
		return pay_postage;
	}

	public void setPc_url(String pc_url) {
		this.pc_url = pc_url;
	}

	public String getPc_url() {
		return pc_url;
	}

	public void setPic_url_for_p_c(String pic_url_for_p_c) {
		this.pic_url_for_p_c = pic_url_for_p_c;
	}

	public String getPic_url_for_p_c() {
		return pic_url_for_p_c;
	}

	public void setPic_url_for_w_l(String pic_url_for_w_l) {
		this.pic_url_for_w_l = pic_url_for_w_l;
	}

	public String getPic_url_for_w_l() {
		return pic_url_for_w_l;
	}

	public void setPlatform_id(int platform_id) {
		this.platform_id = platform_id;
	}

	public int getPlatform_id() {
		return platform_id;
	}

	public void setPrice_usp_list(Price_usp_list price_usp_list) {
		this.price_usp_list = price_usp_list;
	}

	public Price_usp_list getPrice_usp_list() {
		return price_usp_list;
	}

	public void setShow_end_time(long show_end_time) {
		this.show_end_time = show_end_time;
	}

	public long getShow_end_time() {
		return show_end_time;
	}

	public void setShow_start_time(long show_start_time) {
		this.show_start_time = show_start_time;
	}

	public long getShow_start_time() {
		return show_start_time;
	}

	public void setTb_first_cat_id(long tb_first_cat_id) {
		this.tb_first_cat_id = tb_first_cat_id;
	}

	public long getTb_first_cat_id() {
		return tb_first_cat_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setUsp_desc_list(Usp_desc_list usp_desc_list) {
		this.usp_desc_list = usp_desc_list;
	}

	public Usp_desc_list getUsp_desc_list() {
		return usp_desc_list;
	}

	public void setWap_url(String wap_url) {
		this.wap_url = wap_url;
	}

	public String getWap_url() {
		return wap_url;
	}

}
