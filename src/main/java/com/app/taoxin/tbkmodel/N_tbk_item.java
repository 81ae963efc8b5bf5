/*
 * Holds one item record as flat fields, with a setter and getter for each and no logic between
 * them. Names, URLs and prices are Strings; num_iid and seller_id are long, user_type and volume
 * are int, and free_shipment is a boolean, so these read 0 or false until set. small_images is a
 * nested object kept by reference.
 */
package com.app.taoxin.tbkmodel;

public class N_tbk_item {
	private String cat_leaf_name;
	private String cat_name;
	private String item_url;
	private String material_lib_type;
	private String nick;
	/**
	 * num_iid is a long here as in Map_data, so the same numeric id can be copied across without
	 * conversion.
	 */
	private long num_iid;
	private String pict_url;
	private String provcity;
	/**
	 * reserve_price and zk_final_price are text, so a difference such as "20.00" minus "15.50" =
	 * 4.50 has to be computed after parsing both, for example with BigDecimal.
	 */
	private String reserve_price;
	private long seller_id;
	private Small_images small_images;
	private String title;
	private int user_type;
	private int volume;
	private String zk_final_price;
	private boolean free_shipment;

	/**
	 * free_shipment is the only boolean here, and its getter uses the is prefix, the usual bean
	 * form for a boolean; Items names its boolean getter with get instead.
	 */
	public boolean isFree_shipment() {
		return free_shipment;
	}

	public void setFree_shipment(boolean free_shipment) {
		this.free_shipment = free_shipment;
	}

	public void setCat_leaf_name(String cat_leaf_name) {
		this.cat_leaf_name = cat_leaf_name;
	}

	public String getCat_leaf_name() {
		return cat_leaf_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setItem_url(String item_url) {
		this.item_url = item_url;
	}

	public String getItem_url() {
		return item_url;
	}

	public void setMaterial_lib_type(String material_lib_type) {
		this.material_lib_type = material_lib_type;
	}

	public String getMaterial_lib_type() {
		return material_lib_type;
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

	public void setProvcity(String provcity) {
		this.provcity = provcity;
	}

	public String getProvcity() {
		return provcity;
	}

	public void setReserve_price(String reserve_price) {
		this.reserve_price = reserve_price;
	}

	public String getReserve_price() {
		return reserve_price;
	}

	public void setSeller_id(long seller_id) {
		this.seller_id = seller_id;
	}

	public long getSeller_id() {
		return seller_id;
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
