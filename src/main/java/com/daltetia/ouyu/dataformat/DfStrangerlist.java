/*
 * Wraps a user list response in an AdaStrangerlist and records how many users the last successful
 * response held. hasNext is true only when that count is at least 10.
 */
package com.daltetia.ouyu.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SUserList;
import com.daltetia.ouyu.ada.AdaStrangerlist;

public class DfStrangerlist implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son pson, int pagenum) {
        if (pson.getError() == 0 && pson.getBuild() != null) {
            SUserList dp = (SUserList) pson.getBuild();
            // For example, 10 users make hasNext true and 7 make it false.
            size = dp.users.size();
            AdaStrangerlist aStrangerlist = new AdaStrangerlist(context, dp.users);
            return aStrangerlist;
        }
        // On failure an adapter over a null list is returned, not null, and size keeps its last
        // value.
        return new AdaStrangerlist(context, null);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }
}
