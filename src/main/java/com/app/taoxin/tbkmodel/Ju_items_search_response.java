/*
 * Holder for the ju search reply; getResult returns null when no result was filled in.
 */
package com.app.taoxin.tbkmodel;

/** Reply body of taobao.ju.items.search. */
public class Ju_items_search_response {
    private Result_ju result;

    public Result_ju getResult() {
        return result;
    }
}
