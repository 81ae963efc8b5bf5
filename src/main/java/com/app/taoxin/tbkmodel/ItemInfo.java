/*
 * Wraps one Tbk_item_info_get_response object behind a setter and getter, storing the passed
 * reference unchanged, so it is null until set.
 */
package com.app.taoxin.tbkmodel;

public class ItemInfo {
	private Tbk_item_info_get_response tbk_item_info_get_response;

	public void setTbk_item_info_get_response(Tbk_item_info_get_response tbk_item_info_get_response) {
		this.tbk_item_info_get_response = tbk_item_info_get_response;
	}

	public Tbk_item_info_get_response getTbk_item_info_get_response() {
		return tbk_item_info_get_response;
	}

}
