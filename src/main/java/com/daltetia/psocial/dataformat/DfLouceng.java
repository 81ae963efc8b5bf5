/*
 * Gives the list no adapter, no next-page parameters and no further pages. size stays 1, so
 * hasNext compares 1 with Integer.MAX_VALUE and always returns false.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;

public class DfLouceng implements DataFormat {
    int size = 1;

    public DfLouceng() {

    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son father, int type) {
        return null;
    }

    @Override
    public void reload() {

    }

}
