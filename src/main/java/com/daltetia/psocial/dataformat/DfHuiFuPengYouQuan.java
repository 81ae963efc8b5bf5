/*
 * Pages replies into AdaHuiFuPengYouQuan adapters, using count as a running offset that is sent as
 * the page parameter. It signals the first FraHuiFuPengYouQuan handler with message 16 when a page
 * under 10 arrives and count exceeds 5.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SReplyList;
import com.daltetia.psocial.ada.AdaHuiFuPengYouQuan;

public class DfHuiFuPengYouQuan implements DataFormat {
    int size;
    int count = 1;

    public DfHuiFuPengYouQuan() {

    }

    @Override
    public boolean hasNext() {
        return size >= 10;

    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((SReplyList) father.getBuild()).replys.size();
        // count starts at 1 and adds each page's size. After pages of 10 and 10 it is 21, so the
        // next request sends page=21, and a first page of 4 leaves count at 5 with no message.
        count = count + size;
        if (size < 10 && count > 5) {
            Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0).sent(16, null);
        }

        return new AdaHuiFuPengYouQuan(context,
                ((SReplyList) father.getBuild()).replys);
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
