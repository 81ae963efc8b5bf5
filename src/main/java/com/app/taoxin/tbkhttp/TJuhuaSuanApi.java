/*
 * Parameter object for the ju search call. Gson leaves out fields that were never set, because
 * they stay null.
 */
package com.app.taoxin.tbkhttp;

import com.google.gson.Gson;

/** The param_top_item_query object of taobao.ju.items.search; toString gives its JSON. */
public class TJuhuaSuanApi {
	private Integer current_page, page_size;
	private String pid;

	public void setCurrent_page(int current_page) { this.current_page = current_page; }
	public void setPage_size(int page_size) { this.page_size = page_size; }
	public void setPid(String pid) { this.pid = pid; }

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
