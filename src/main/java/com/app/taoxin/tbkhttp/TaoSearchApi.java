/*
 * Builder for goods search parameters. The setters fill boxed fields, and getParams turns each set
 * field into a name>value entry, in a fixed order. AlidayuMessageCL.getApiInfo splits those
 * entries back into signed parameters.
 */
package com.app.taoxin.tbkhttp;

import java.util.ArrayList;
import java.util.List;

/** Parameters of taobao.tbk.dg.material.optional (goods search); unset ones are left out. */
public class TaoSearchApi {
	private String adzone_id, cat, start_price, end_price, material_id, q, sort, start_tk_rate;
	private Boolean has_coupon, is_tmall, need_free_shipment;
	/**
	 * These are Boolean and Integer rather than primitives, so null means unset while false and 0
	 * can still be sent.
	 */
	private Integer page_no, page_size;

	public void setAdzone_id(String adzone_id) { this.adzone_id = adzone_id; }
	public void setCat(String cat) { this.cat = cat; }
	public void setStart_price(String start_price) { this.start_price = start_price; }
	public void setEnd_price(String end_price) { this.end_price = end_price; }
	public void setMaterial_id(String material_id) { this.material_id = material_id; }
	public void setQ(String q) { this.q = q; }
	public void setSort(String sort) { this.sort = sort; }
	public void setStart_tk_rate(String start_tk_rate) { this.start_tk_rate = start_tk_rate; }
	public void setHas_coupon(boolean has_coupon) { this.has_coupon = has_coupon; }
	public void setIs_tmall(boolean is_tmall) { this.is_tmall = is_tmall; }
	public void setNeed_free_shipment(boolean need_free_shipment) { this.need_free_shipment = need_free_shipment; }
	public void setPage_no(int page_no) { this.page_no = page_no; }
	public void setPage_size(int page_size) { this.page_size = page_size; }

	public List<String> getParams() {
		List<String> l = new ArrayList<String>();
		add(l, "adzone_id", adzone_id);
		add(l, "cat", cat);
		add(l, "start_price", start_price);
		add(l, "end_price", end_price);
		add(l, "material_id", material_id);
		add(l, "q", q);
		add(l, "sort", sort);
		add(l, "start_tk_rate", start_tk_rate);
		add(l, "has_coupon", has_coupon);
		add(l, "is_tmall", is_tmall);
		add(l, "need_free_shipment", need_free_shipment);
		add(l, "page_no", page_no);
		add(l, "page_size", page_size);
		return l;
	}

	static void add(List<String> l, String name, Object value) {
		// Example: page_no 2 gives "page_no>2", has_coupon false gives "has_coupon>false", and an
		// empty q adds nothing. A value that contains '>' survives, because getApiInfo splits at
		// the first '>' and names contain none.
		if (value != null && value.toString().length() > 0) l.add(name + ">" + value);
	}
}
