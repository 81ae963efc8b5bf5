/*
 * Turns a news-list response into an AdaClXinshoujcB adapter and remembers how many entries came
 * back, so hasNext reports another page only after a response of ten or more entries.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaClXinshoujcB;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNewsList;

public class DfClXinshoujcB implements DataFormat{
    /**
     * Starts at 1, so hasNext is false until a response arrives.
     */
    int size=1;
    @Override
    public boolean hasNext() {
        return size>=10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        //新手教程列表
        if (son.getError() == 0) {
            MNewsList getBuild = (MNewsList) son.getBuild();
            size=getBuild.list.size();
            return new AdaClXinshoujcB(mContext, getBuild.list);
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
