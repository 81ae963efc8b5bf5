/*
 * Wraps the goods list of a response in an AdaCollectGoods adapter and stores its length, so
 * hasNext becomes true once a response carries ten or more goods.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaCollectGoods;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

public class DfCollectGoods implements DataFormat {
    /**
     * Starts at 1, so before the first response hasNext is false.
     */
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        MMiniGoodsList list = (MMiniGoodsList) son.getBuild();
        size = list.list.size();
        return new AdaCollectGoods(mContext, list.list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
