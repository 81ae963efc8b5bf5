/*
 * Wraps a single list of Map_data entries; the setter keeps the caller's list reference, so later
 * changes to that list show through the getter.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

public class Result_list{
    private List<Map_data> map_data;
    public void setMap_data(List<Map_data> map_data) {
        this.map_data = map_data;
    }
    public List<Map_data> getMap_data() {
        return map_data;
    }

}
