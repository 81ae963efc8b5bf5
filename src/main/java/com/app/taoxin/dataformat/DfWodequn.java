/*
 * Builds an AdaWodequn from the group list of an SShareChatGroupList response, forwarding the from
 * string. size tracks the list length, so hasNext is true only after a response of 10 or more
 * groups.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaWodequn;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SShareChatGroupList;

public class DfWodequn implements DataFormat {
    int size = 1;
    /**
     * Stays null when the no-argument constructor is used, and is passed to the adapter as it is.
     */
    String from;

    public DfWodequn() {

    }

    public DfWodequn(String from) {
        this.from=from;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        size = ((SShareChatGroupList) son.getBuild()).group.size();
        return new AdaWodequn(context, ((SShareChatGroupList) son.getBuild()).group, from);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
