/*
 * Supplies the paging hooks a list screen expects but builds no adapter: getAdapter returns null,
 * and with size left at 1 by this class, hasNext gives false.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

public class DfPopJiageShaixuan implements DataFormat {
    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int page) {

        return null;
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return (String[][]) null;
    }

    int size = 1;

}
