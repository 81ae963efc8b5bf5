/*
 * Pages topics by a time cursor. Each page becomes an AdaPenYouQuan adapter, the last topic's
 * createTime becomes the begin parameter for the next request, and the response total goes to the
 * callback. The first page after construction or reload sends message 18 to FraPengYouQuan
 * handlers.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaPenYouQuan;
import com.daltetia.psocial.view.CallBackOnly;

public class DfPengYouQuan implements DataFormat {
    int size;
    String begin = "";
    String from = "";
    CallBackOnly mCallBackOnly;
    boolean isFirst = true;


    public DfPengYouQuan(String from, CallBackOnly mCallBackOnly) {
        this.from = from;
        this.mCallBackOnly = mCallBackOnly;

    }

    @Override
    public boolean hasNext() {
        return size >= 10;

    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((STopicList) father.getBuild()).list.size();
        // the last topic's creation time is the cursor for the next page
        if (size > 0)
            begin = ((STopicList) father.getBuild()).list.get(size - 1).createTime;
        // This runs on every page, so mCallBackOnly must be non-null.
        mCallBackOnly.goReturnDo(((STopicList) father.getBuild()).total);
        if (isFirst) {
            Frame.HANDLES.sentAll("FraPengYouQuan", 18, null);
            isFirst = false;
        }

        return new AdaPenYouQuan(context,
                ((STopicList) father.getBuild()).list, from);
    }

    @Override
    public String[][] getPageNext() {
        return new String[][]{{"begin", begin}};
    }

    @Override
    public void reload() {
        begin = "";
        isFirst = true;
    }

}
