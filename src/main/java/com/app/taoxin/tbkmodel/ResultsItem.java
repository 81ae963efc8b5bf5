/*
 * Wraps the list of N_tbk_item entries; the list reference passed in is stored and returned as is,
 * and stays null until set.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

public class ResultsItem {
    private List<N_tbk_item> n_tbk_item;
    public void setN_tbk_item(List<N_tbk_item> n_tbk_item) {
        this.n_tbk_item = n_tbk_item;
    }
    public List<N_tbk_item> getN_tbk_item() {
        return n_tbk_item;
    }

}
