/*
 * Holds a Results_shop_get holder of N_tbk_shop entries, a total_results count and a request_id,
 * and is itself held by Shop_get_response.
 */
package com.app.taoxin.tbkmodel;

public class Tbk_shop_get_response{
    private Results_shop_get results;
    /**
     * Stored independently of the list, so a caller should not assume it matches the list size.
     */
    private int total_results;
    private String request_id;
    public void setResults(Results_shop_get results) {
        this.results = results;
    }
    public Results_shop_get getResults() {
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
