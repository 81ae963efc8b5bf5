/*
 * Wraps a store goods list response in an AdaStoreGoodsList adapter, and passes a null list when
 * the response has an error code or no body.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreGoodsList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

/**
 * 店铺商品列表
 */
public class DfStoreGoodsList implements DataFormat {
    @Override
    public boolean hasNext() {
        // size is a list size, so another page is requested only if a page holds Integer.MAX_VALUE
        // items.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaStoreGoodsList(context, null);
        }
        MMiniGoodsList mlist = (MMiniGoodsList) son.getBuild();
        size = mlist.list.size();
        return new AdaStoreGoodsList(context, mlist.list);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    int size = 1;
}
