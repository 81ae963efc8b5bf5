/*
 * Holder for the publisher save reply; getData returns null when the reply had no data.
 */
package com.app.taoxin.tbkmodel;

/** Reply body of taobao.tbk.sc.publisher.info.save. */
public class Tbk_sc_publisher_info_save_response {
    private SpecialData data;

    public SpecialData getData() {
        return data;
    }
}
