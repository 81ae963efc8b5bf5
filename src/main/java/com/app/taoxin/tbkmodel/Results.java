/*
 * Describes one listed item with a title, category, links, prices, sale counts and start and end
 * times. It can also hold a list of further Results objects, so one type serves both as a
 * container and as each entry inside it.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

public class Results{
    /**
     * Self-typed list, so entries can nest to any depth; nothing here stops an entry from holding
     * itself, and the list is null until set.
     */
    private List<Results> results;
    private String category_name;
    private String click_url;
    /**
     * Times are kept as raw text; no parsing and no check of order between start_time and end_time
     * is done here.
     */
    private String end_time;
    private long num_iid;
    private String pic_url;
    /**
     * Prices stay as strings, so callers must parse them before doing arithmetic or comparing
     * them.
     */
    private String reserve_price;
    /**
     * sold_num and total_amount are int counters that default to 0 when never set, which reads the
     * same as a real zero.
     */
    private int sold_num;
    private String start_time;
    private String title;
    private int total_amount;
    private String zk_final_price;
    public void setResults(List<Results> results) {
        this.results = results;
    }
    public List<Results> getResults() {
        return results;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
    public String getCategory_name() {
        return category_name;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
    public String getClick_url() {
        return click_url;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
    public String getEnd_time() {
        return end_time;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }
    public long getNum_iid() {
        return num_iid;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
    public String getPic_url() {
        return pic_url;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }
    public String getReserve_price() {
        return reserve_price;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }
    public int getSold_num() {
        return sold_num;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
    public String getStart_time() {
        return start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }
    public int getTotal_amount() {
        return total_amount;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }
    public String getZk_final_price() {
        return zk_final_price;
    }

}
