/*
 * Pairs a Result_list of Map_data entries with a total_results count. The count is stored as given
 * and not derived from the list size, so the two may differ.
 */
package com.app.taoxin.tbkmodel;

public class Tbk_dg_material_optional_response{
    private Result_list result_list;
    private int total_results;
    public void setTotal_results(int total_results) {
        this.total_results = total_results;
    }
    public int getTotal_results() {
        return total_results;
    }

    public void setResult_list(Result_list result_list) {
        this.result_list = result_list;
    }
    public Result_list getResult_list() {
        return result_list;
    }

}
