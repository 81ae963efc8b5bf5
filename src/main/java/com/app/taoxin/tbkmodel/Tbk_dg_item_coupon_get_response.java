/*
 * Carries one set of coupon results: a TbaokeConponResults holder, a total_results count and a
 * request_id string.
 */
package com.app.taoxin.tbkmodel;

public class Tbk_dg_item_coupon_get_response{
    private TbaokeConponResults results;
    /**
     * Set separately from the list, so it need not equal the number of coupons actually held.
     */
    private int total_results;
    private String request_id;
    public void setResults(TbaokeConponResults results) {
        this.results = results;
    }
    public TbaokeConponResults getResults() {
        return results;
    }

    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }
    public int getTotal_results() {
        return total_results;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    public String getRequest_id() {
        return request_id;
    }

}
