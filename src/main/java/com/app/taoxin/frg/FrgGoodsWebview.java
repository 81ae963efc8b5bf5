package com.app.taoxin.frg;

import android.os.Bundle;

/**
 * Second page of the goods detail: the goods' description page on the app's server.
 */
public class FrgGoodsWebview extends FrgPubWebView {
    private String mid;

    public FrgGoodsWebview(String mid) {
        this.mid = mid;
        Bundle args = new Bundle();
        args.putString("mid", mid);
        setArguments(args);
    }

    public FrgGoodsWebview() {
    }

    @Override
    public void loaddata() {
        mid = getArguments().getString("mid");
        load("/m/goods/info?id=" + mid);
    }
}
