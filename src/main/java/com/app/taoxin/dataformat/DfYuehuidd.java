/*
 * Wraps the list of an MStoreList response in an AdaYuehuidd without checking the error code. It
 * records the list length, so hasNext returns true only once a response carries 10 or more stores;
 * getPageNext returns null and reload is empty.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaYuehuidd;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MStoreList;

public class DfYuehuidd implements DataFormat {
    int size = 1;
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        size = ((MStoreList)son.getBuild()).list.size();
        return new AdaYuehuidd(context,((MStoreList)son.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
