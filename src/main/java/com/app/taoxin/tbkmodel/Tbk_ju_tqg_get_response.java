/*
 * Holds a Results object, a total_results count and a request_id. Because Results itself carries a
 * list of Results, the entries sit one level below, under getResults().getResults().
 */
package com.app.taoxin.tbkmodel;

public class Tbk_ju_tqg_get_response{
    private Results results;
    private int total_results;
    private String request_id;
    public void setResults(Results results) {
        this.results = results;
    }
    public Results getResults() {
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
