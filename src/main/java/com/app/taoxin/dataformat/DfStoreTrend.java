/*
 * Wraps a store trends list response in an AdaStoreTrend adapter, and passes a null list when the
 * response has an error code or no body.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaStoreTrend;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreTrendsList;

/**
 * 店铺动态
 */
public class DfStoreTrend implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaStoreTrend(context, null);
        }
        MStoreTrendsList mStoreTrendsList = (MStoreTrendsList) son.getBuild();
        // Only a successful page updates size. A page of 10 or more trends makes hasNext true, and
        // a shorter page ends paging.
        size = mStoreTrendsList.list.size();
        return new AdaStoreTrend(context, mStoreTrendsList.list);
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
