/*
 * Wraps a store coupon list response in an AdaStoreYhq adapter and stores the coupon count, so
 * hasNext gives true after a page of 10 or more coupons.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreYhq;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCouponList;

/**
 * 店铺里面优惠券
 */
public class DfStoreYhq implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        size = ((MCouponList) son.getBuild()).list.size();
        return new AdaStoreYhq(context, ((MCouponList) son.getBuild()).list);
    }

    @Override
    public void reload() {

    }


    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    /**
     * Starts at 1, so hasNext gives false before the first page.
     */
    int size = 1;

}
