/*
 * Holds the list of Tbk_coupon entries that Tbk_dg_item_coupon_get_response carries as its results
 * field.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

public class TbaokeConponResults{
    private List<Tbk_coupon> tbk_coupon;
    public void setTbk_coupon(List<Tbk_coupon> tbk_coupon) {
        this.tbk_coupon = tbk_coupon;
    }
    public List<Tbk_coupon> getTbk_coupon() {
        return tbk_coupon;
    }
}
