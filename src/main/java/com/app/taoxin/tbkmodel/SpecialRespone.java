/*
 * Outer wrapper around a single Tbk_sc_publisher_info_save_response object, exposed through one
 * getter and setter pair; the inner object stays null until set.
 */
package com.app.taoxin.tbkmodel;

public class SpecialRespone{
    private Tbk_sc_publisher_info_save_response tbk_sc_publisher_info_save_response;
    public void setTbk_sc_publisher_info_save_response(Tbk_sc_publisher_info_save_response tbk_sc_publisher_info_save_response) {
        this.tbk_sc_publisher_info_save_response = tbk_sc_publisher_info_save_response;
    }
    public Tbk_sc_publisher_info_save_response getTbk_sc_publisher_info_save_response() {
        return tbk_sc_publisher_info_save_response;
    }

}
