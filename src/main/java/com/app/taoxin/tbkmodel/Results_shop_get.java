/*
 * Wraps the list of N_tbk_shop entries, storing and returning the given list reference unchanged;
 * it is null until set.
 */
package com.app.taoxin.tbkmodel;

import java.util.List;

public class Results_shop_get{
    private List<N_tbk_shop> n_tbk_shop;
    public void setN_tbk_shop(List<N_tbk_shop> n_tbk_shop) {
        this.n_tbk_shop = n_tbk_shop;
    }
    public List<N_tbk_shop> getN_tbk_shop() {
        return n_tbk_shop;
    }

}
