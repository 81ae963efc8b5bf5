/*
 * Holder for a ju model list; getItems returns null when the reply had no "items" key.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

/** The model_list object of taobao.ju.items.search: the items under "items". */
public class Model_list {
    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
