/*
 * Outer wrapper holding one Tbk_shop_get_response, so reaching the shop list takes
 * getTbk_shop_get_response, then getResults, then getN_tbk_shop, and each step may return null.
 */
package com.app.taoxin.tbkmodel;

public class Shop_get_response{
    private Tbk_shop_get_response tbk_shop_get_response;
    public void setTbk_shop_get_response(Tbk_shop_get_response tbk_shop_get_response) {
        this.tbk_shop_get_response = tbk_shop_get_response;
    }
    public Tbk_shop_get_response getTbk_shop_get_response() {
        return tbk_shop_get_response;
    }

}
