/*
 * Shows the goods' description page, built from the goods id given to the constructor and appended
 * to /m/goods/info?id= each time the page loads.
 */
package com.app.taoxin.frg;

/**
 * Second page of the goods detail: the goods' description page on the app's server.
 */
public class FrgGoodsWebview extends FrgPubWebView {
    private String mid;

    public FrgGoodsWebview(String mid) {
        this.mid = mid;
    }

    @Override
    public void loaddata() {
        load("/m/goods/info?id=" + mid);
    }
}
