/*
 * Turns a platform coupon list response into an AdaPintaiYhq adapter and records how many coupons
 * arrived, so hasNext asks for another page only after a page of 10 or more coupons.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaPintaiYhq;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCouponList;

/**
 * 平台优惠券
 */
public class DfPintaiYhq implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        size = ((MCouponList) son.getBuild()).list.size();
        return new AdaPintaiYhq(context, ((MCouponList) son.getBuild()).list);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    /**
     * Starts at 1, so hasNext gives false before any page is loaded.
     */
    int size = 1;

}
