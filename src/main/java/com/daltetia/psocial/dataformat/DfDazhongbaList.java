/*
 * Turns each topic-list page into an AdaDazhongbaList adapter and records the page size to decide
 * paging. On the first load after construction or reload, it broadcasts message 501 to handlers
 * registered under from.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.STopicList;
import com.daltetia.psocial.ada.AdaDazhongbaList;

public class DfDazhongbaList implements DataFormat {
    int size = 1;
    public String from;
    boolean isFirst = true;

    public DfDazhongbaList(String from) {
        this.from = from;

    }

    @Override
    public boolean hasNext() {
        // A page of 10 or more topics suggests more may follow, while a 7-topic page stops paging.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        size = ((STopicList) father.getBuild()).list.size();
        if (isFirst) {
            Frame.HANDLES.sentAll(from, 501, null);
            isFirst = false;
        }
        return new AdaDazhongbaList(context, ((STopicList) father.getBuild()).list, from, "");
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
        // Re-arms the one-time 501 broadcast for the next loaded page.
        isFirst = true;
    }

}
