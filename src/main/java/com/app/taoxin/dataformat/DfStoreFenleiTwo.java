/*
 * Wraps a goods list response for a store category in an AdaStoreFenleiTwo adapter, and passes a
 * null list when the response has an error code or no body.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreFenleiTwo;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

/**
 * 店铺分类商品
 */
public class DfStoreFenleiTwo implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        // A failed response leaves size as it was on the last successful page, so hasNext keeps
        // its previous answer.
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaStoreFenleiTwo(context, null);
        }
        MMiniGoodsList mlist = (MMiniGoodsList) son.getBuild();
        size = mlist.list.size();
        return new AdaStoreFenleiTwo(context, mlist.list);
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
