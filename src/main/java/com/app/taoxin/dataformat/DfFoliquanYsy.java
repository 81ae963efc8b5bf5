/*
 * Wraps an MUserUnionCouponDetailList in an AdaFoliquanYsy adapter and, when puttype is 1, sends
 * the unNum and num counts to the FrgFoliquanlist handler as message 1002.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFoliquanYsy;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserUnionCouponDetailList;

public class DfFoliquanYsy implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Compares against Integer.MAX_VALUE, so a page would need that many items; in practice
        // this is false and no further page is requested.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        if (son.getError() == 0) {
            MUserUnionCouponDetailList build = (MUserUnionCouponDetailList) son.getBuild();
            size = build.list.size();
            if (puttype == 1) {
                Frame.HANDLES.sentAll("FrgFoliquanlist", 1002, build.unNum
                        + "," + build.num);
            }
            return new AdaFoliquanYsy(context, build.list);
        }
        // A non-zero error code returns null.
        return null;
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
