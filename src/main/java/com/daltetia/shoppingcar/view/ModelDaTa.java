/*
 * Plain holder of an order's id string and price; nothing here checks or computes them.
 */
package com.daltetia.shoppingcar.view;

/** An order picked or unpicked in the order list: its id and price. */
public class ModelDaTa {
	private double allPrice;
	private String ids;

	public double getAllPrice() {
		return allPrice;
	}

	public void setAllPrice(double allPrice) {
		this.allPrice = allPrice;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}
}
