/*
 * Outer wrapper for coupon results; the coupons are reached through
 * getTbk_dg_item_coupon_get_response, then getResults, then getTbk_coupon, and any step may return
 * null.
 */
package com.app.taoxin.tbkmodel;

public class TbaokeCouponResponse{
    private Tbk_dg_item_coupon_get_response tbk_dg_item_coupon_get_response;
    public void setTbk_dg_item_coupon_get_response(Tbk_dg_item_coupon_get_response tbk_dg_item_coupon_get_response) {
        this.tbk_dg_item_coupon_get_response = tbk_dg_item_coupon_get_response;
    }
    public Tbk_dg_item_coupon_get_response getTbk_dg_item_coupon_get_response() {
        return tbk_dg_item_coupon_get_response;
    }

}
