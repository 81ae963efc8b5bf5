/*
 * Wraps an MUserUnionCouponDetailList in an AdaFoliquanWsy adapter and, for puttype 1, reports the
 * list's unNum and num counts to the FrgFoliquanlist handler.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFoliquanWsy;
import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MUserUnionCouponDetailList;

public class DfFoliquanWsy implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        if (son.getError() == 0) {
            MUserUnionCouponDetailList build = (MUserUnionCouponDetailList) son.getBuild();
            size = build.list.size();
            // Messages go out only when puttype is 1; other puttype values just build the adapter.
            if (puttype == 1) {
                if (build.list.size() > 0) {
                    // Message 1003 with value 1 is sent only when the first item's name equals the
                    // fixed name string.
                    if (build.list.get(0).name != null
                            && build.list.get(0).name.equals("面值5元观影券")) {
                        Frame.HANDLES.sentAll("FrgFoliquanlist", 1003, 1);
                    }
                }

                // Counts travel as one comma-joined string, e.g. unNum 3 and num 5 give "3,5".
                Frame.HANDLES.sentAll("FrgFoliquanlist", 1002, build.unNum
                        + "," + build.num);
            }
            return new AdaFoliquanWsy(context, build.list);
        }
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
