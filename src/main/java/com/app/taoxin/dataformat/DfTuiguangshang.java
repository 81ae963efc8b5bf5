/*
 * Wraps a store list response in an AdaTuiguangshang adapter and records the store count, so
 * hasNext is true only after a page of 10 or more stores.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaTuiguangshang;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;

/**
 * 成为推广商
 */
public class DfTuiguangshang implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {
        size = ((MStoreList) son.getBuild()).list.size();
        return new AdaTuiguangshang(context, ((MStoreList) son.getBuild()).list);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    /**
     * Starting at 1 keeps hasNext false before the first load.
     */
    int size = 1;


}
