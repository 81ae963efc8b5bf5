/*
 * Wraps an MReturnCouponList response in an AdaFanxianQuan adapter and records the page's item
 * count for hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFanxianQuan;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MReturnCouponList;

public class DfFanxianQuan implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        // More pages are expected only after a page of at least 10 items.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MReturnCouponList build = (MReturnCouponList) son.getBuild();
            size = build.list.size();
            return new AdaFanxianQuan(context, build.list);
        }
        // Errors still produce an adapter, passed a null list, and leave size as it was.
        return new AdaFanxianQuan(context, null);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
