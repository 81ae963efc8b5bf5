/*
 * Wraps a direct store order list response in an AdaToStorePay adapter and records the order count
 * for paging. With the first page it also sends the response's sum to the FrgToStorePay and
 * FrgClTostorePay handlers under code 1001.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaToStorePay;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MStoreDirectOrderList;

/**
 * 近邻到店付款
 */
public class DfToStorePay implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int type) {
        if (son.getError() != 0 || son.getBuild() == null) {
            return new AdaToStorePay(context, null);
        }
        MStoreDirectOrderList storeDirectOrderList = (MStoreDirectOrderList) son.getBuild();
        size = storeDirectOrderList.list.size();
        // type receives the page argument, so the sum is sent with each first-page load and not
        // with later pages.
        if (type == 1) {
            Frame.HANDLES.sentAll("FrgToStorePay", 1001, storeDirectOrderList.sum);
            Frame.HANDLES.sentAll("FrgClTostorePay", 1001, storeDirectOrderList.sum);
        }
        return new AdaToStorePay(context, storeDirectOrderList.list);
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
