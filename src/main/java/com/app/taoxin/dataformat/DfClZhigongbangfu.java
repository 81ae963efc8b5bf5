/*
 * Turns a news-list response into an AdaClZhigongbangfu adapter and records the entry count, so
 * hasNext allows another page only after a response of ten or more entries.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClZhigongbangfu;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNewsList;

public class DfClZhigongbangfu implements DataFormat {
    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        // Only a zero error code builds an adapter; otherwise null comes back and size is
        // untouched.
        if (son.getError() == 0) {
            MNewsList getBuild = (MNewsList) son.getBuild();
            size = getBuild.list.size();
            return new AdaClZhigongbangfu(mContext, getBuild.list);
        }
        return null;
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {
    }


}
