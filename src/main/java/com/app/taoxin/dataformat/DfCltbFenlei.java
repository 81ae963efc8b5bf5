/*
 * Supplies no adapter: getAdapter returns null for every response, and since size is never changed
 * from 1, hasNext, which compares it with Integer.MAX_VALUE, is always false.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

public class DfCltbFenlei implements DataFormat {
    int size=1;
    @Override
    public boolean hasNext() {
        return size>=Integer.MAX_VALUE;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext , Son son, int apinum) {
        return null;
    }

    @Override
    public void reload() {

    }
}
