/*
 * Holds one shop record of five String fields and a long user_id, each with a plain setter and
 * getter.
 */
package com.app.taoxin.tbkmodel;

public class N_tbk_shop {
	private String pict_url;
	private String seller_nick;
	private String shop_title;
	private String shop_type;
	private String shop_url;
	/**
	 * A primitive long, so an unset id reads 0 and cannot be told apart from an explicit 0, while
	 * the String fields read null until set.
	 */
	private long user_id;

	public void setPict_url(String pict_url) {
		this.pict_url = pict_url;
	}

	public String getPict_url() {
		return pict_url;
	}

	public void setSeller_nick(String seller_nick) {
		this.seller_nick = seller_nick;
	}

	public String getSeller_nick() {
		return seller_nick;
	}

	public void setShop_title(String shop_title) {
		this.shop_title = shop_title;
	}

	public String getShop_title() {
		return shop_title;
	}

	public void setShop_type(String shop_type) {
		this.shop_type = shop_type;
	}

	public String getShop_type() {
		return shop_type;
	}

	public void setShop_url(String shop_url) {
		this.shop_url = shop_url;
	}

	public String getShop_url() {
		return shop_url;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public long getUser_id() {
		return user_id;
	}

}
