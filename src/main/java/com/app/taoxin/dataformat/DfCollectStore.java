/*
 * Wraps the store list of a response in an AdaCollectStore adapter and records the store count, so
 * hasNext reports more only if that count is at least ten.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaCollectStore;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;

/**
 * 收藏的店铺
 */
public class DfCollectStore implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        // For example, 12 stores give true and 3 give false; before any response size is 1, so the
        // result is false.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        MStoreList storelist = (MStoreList) son.getBuild();
        size = storelist.list.size();
        return new AdaCollectStore(mContext, storelist.list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
