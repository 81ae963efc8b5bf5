/*
 * Holds one page of a paged result: the page number and size, counts of items and pages, a success
 * flag, and nested Model_list and Track_params objects. Each value is set and read through a plain
 * accessor pair, with no checks and no derived values.
 */
package com.app.taoxin.tbkmodel;

public class Result_ju{
    private int current_page;
    private Model_list model_list;
    private int page_size;
    private boolean success;
    private int total_item;
    /**
     * Stored as given and not computed from total_item and page_size. With 95 items at 20 per
     * page, a caller must set 5 itself, and nothing keeps the three values in step.
     */
    private int total_page;
    private Track_params track_params;
    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }
    public int getCurrent_page() {
        return current_page;
    }

    public void setModel_list(Model_list model_list) {
        this.model_list = model_list;
    }
    public Model_list getModel_list() {
        return model_list;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
    public int getPage_size() {
        return page_size;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    public boolean getSuccess() {
        return success;
    }

    public void setTotal_item(int total_item) {
        this.total_item = total_item;
    }
    public int getTotal_item() {
        return total_item;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
    public int getTotal_page() {
        return total_page;
    }

    public void setTrack_params(Track_params track_params) {
        this.track_params = track_params;
    }
    public Track_params getTrack_params() {
        return track_params;
    }

}
