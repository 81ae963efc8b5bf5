/*
 * Holds a ResultsItem list holder and a request_id string; the item list is reached through
 * getResults then getN_tbk_item, and either call may return null.
 */
package com.app.taoxin.tbkmodel;

public class Tbk_item_info_get_response{
    private ResultsItem results;
    private String request_id;
    public void setResults(ResultsItem results) {
        this.results = results;
    }
    public ResultsItem getResults() {
        return results;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
    public String getRequest_id() {
        return request_id;
    }

}
