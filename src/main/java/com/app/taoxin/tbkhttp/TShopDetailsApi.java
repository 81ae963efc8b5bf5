/*
 * Shop search parameters. getParams gives the set ones as name>value entries for
 * AlidayuMessageCL.getApiInfo.
 */
package com.app.taoxin.tbkhttp;

import java.util.ArrayList;
import java.util.List;

/** Parameters of taobao.tbk.shop.get (shop search). */
public class TShopDetailsApi {
	private String fields, q;

	public void setFields(String fields) { this.fields = fields; }
	public void setQ(String q) { this.q = q; }

	public List<String> getParams() {
		List<String> l = new ArrayList<String>();
		TaoSearchApi.add(l, "fields", fields);
		TaoSearchApi.add(l, "q", q);
		return l;
	}
}
