/*
 * Turns an MMarketInfoList response into an AdaWodeJishi over its marketInfo entries. When the
 * response reports an error or has no build, the adapter gets a null list and size keeps its
 * previous value. hasNext therefore answers from the last successful response.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaWodeJishi;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MMarketInfoList;

public class DfWodeJishi implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MMarketInfoList resp = (MMarketInfoList) son.getBuild();
            size = resp.marketInfo.size();
            return new AdaWodeJishi(context, resp.marketInfo);
        } else {
            return new AdaWodeJishi(context, null);
        }
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
