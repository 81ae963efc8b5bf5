/*
 * Builds an AdaYue from an MMoneyList response and, when pagesize is 1, also passes the whole
 * response to Frame.HANDLES. On a nonzero error code it returns null instead of an adapter and
 * leaves size unchanged.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaYue;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMoneyList;

public class DfYue implements DataFormat {
    int size = 1;
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        if (son.getError() == 0) {
            MMoneyList resp = (MMoneyList) son.getBuild();
            size = ((MMoneyList) son.getBuild()).list.size();
            // Any other pagesize value skips the sentAll call and only builds the adapter.
            if (pagesize == 1) {
                Frame.HANDLES.sentAll("FrgClJiayoukadetails", 1001, resp);
            }
            return new AdaYue(context, resp.list);
        } else {
            return null;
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
