/*
 * Parameters for timed rush sales. getParams emits the set fields as name>value entries through
 * TaoSearchApi.add, for AlidayuMessageCL.getApiInfo.
 */
package com.app.taoxin.tbkhttp;

import java.util.ArrayList;
import java.util.List;

/** Parameters of taobao.tbk.ju.tqg.get (timed rush sales). */
public class TaoqGouApi {
	private String adzone_id, fields, start_time, end_time;
	private Integer page_no, page_size;

	public void setAdzone_id(String adzone_id) { this.adzone_id = adzone_id; }
	public void setFields(String fields) { this.fields = fields; }
	/**
	 * The times are passed through as the given text; the setters do no formatting or checking.
	 */
	public void setStart_time(String start_time) { this.start_time = start_time; }
	public void setEnd_time(String end_time) { this.end_time = end_time; }
	/**
	 * The page number and size are boxed. If they are never set, they are dropped from the request
	 * rather than sent as 0.
	 */
	public void setPage_no(int page_no) { this.page_no = page_no; }
	public void setPage_size(int page_size) { this.page_size = page_size; }

	public List<String> getParams() {
		List<String> l = new ArrayList<String>();
		TaoSearchApi.add(l, "adzone_id", adzone_id);
		TaoSearchApi.add(l, "fields", fields);
		TaoSearchApi.add(l, "start_time", start_time);
		TaoSearchApi.add(l, "end_time", end_time);
		TaoSearchApi.add(l, "page_no", page_no);
		TaoSearchApi.add(l, "page_size", page_size);
		return l;
	}
}
