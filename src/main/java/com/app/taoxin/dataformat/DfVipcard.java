/*
 * Wraps an MStoreCardLogList response in an AdaVipcard, passing along the number t given at
 * construction. On an error or a missing build it returns an AdaVipcard built only from the
 * context and null, without t.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaVipcard;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreCardLogList;

public class DfVipcard implements DataFormat {
    int size = 1;
    double t = 1;

    public DfVipcard(double t) {
        this.t = t;
    }

    @Override
    public boolean hasNext() {
        // Compares with Integer.MAX_VALUE rather than 10, so this returns true only if a response
        // held that many entries.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        if (son.getError() == 0 && son.getBuild() != null) {
            MStoreCardLogList resp = (MStoreCardLogList) son.getBuild();
            size = resp.list.size();
            return new AdaVipcard(context, resp.list, t);
        } else {
            return new AdaVipcard(context, null);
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
