/*
 * Coupon search parameters. getParams turns each set field into a name>value entry through
 * TaoSearchApi.add, ready for AlidayuMessageCL.getApiInfo.
 */
package com.app.taoxin.tbkhttp;

import java.util.ArrayList;
import java.util.List;

/** Parameters of taobao.tbk.dg.item.coupon.get (goods with coupons). */
public class TaoDaeQuanApi {
	private String adzone_id, q;
	private Integer page_no, page_size;

	public void setAdzone_id(String adzone_id) { this.adzone_id = adzone_id; }
	public void setQ(String q) { this.q = q; }
	/**
	 * The page fields are boxed and stay null until a setter runs, so an unset page number is left
	 * out of the request rather than sent as 0.
	 */
	public void setPage_no(int page_no) { this.page_no = page_no; }
	public void setPage_size(int page_size) { this.page_size = page_size; }

	public List<String> getParams() {
		List<String> l = new ArrayList<String>();
		TaoSearchApi.add(l, "adzone_id", adzone_id);
		TaoSearchApi.add(l, "q", q);
		TaoSearchApi.add(l, "page_no", page_no);
		TaoSearchApi.add(l, "page_size", page_size);
		return l;
	}
}
