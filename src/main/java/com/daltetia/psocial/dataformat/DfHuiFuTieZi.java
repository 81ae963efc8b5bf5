/*
 * Pages replies of topic tid into AdaHuiFuLouCeng adapters and sends the running count as the page
 * parameter. When a page under 10 arrives after at least 10 replies in total, it sends message 16
 * to the first FraHuiFuTieZiDetail handler.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.psocial.ada.AdaHuiFuLouCeng;

public class DfHuiFuTieZi implements DataFormat {
    int size;
    int count = 1;
    String tid;

    public DfHuiFuTieZi(String tid) {
        this.tid = tid;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;

    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((SReplyList) father.getBuild()).replys.size();
        count = count + size;
        // Example: pages of 10 then 3 give count 11 then 14, so message 16 goes after the second
        // page. A single page of 9 leaves count at 10 and sends nothing.
        if (size < 10 && count > 10) {
            Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0).sent(16, null);
        }
        MAdapter<?> mAdapter = new AdaHuiFuLouCeng(context,
                ((SReplyList) father.getBuild()).replys, tid);
        return mAdapter;
    }

    @Override
    public String[][] getPageNext() {
        return new String[][]{{"page", count + ""}};

    }

    @Override
    public void reload() {
        count = 1;
    }

}
