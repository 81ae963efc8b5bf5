/*
 * Supplies no adapter and no next-page parameters. Because size stays 1, comparing it with
 * Integer.MAX_VALUE makes hasNext false.
 */
package com.daltetia.ouyu.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

public class DfTribeuser implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son pson, int pagenum) {
        return null;
    }

    @Override
    public void reload() {
    }

}
