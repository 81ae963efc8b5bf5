/*
 * Turns a response whose build is an SUserList into an AdaTxFujinderen over its users. It
 * remembers the list size, so hasNext reports true only after a response of 10 or more users;
 * getPageNext and reload do nothing.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaTxFujinderen;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.SUserList;

public class DfTxFujinderen implements DataFormat {
    int size = 1;
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        size = ((SUserList)son.getBuild()).users.size();
        return new AdaTxFujinderen(context,((SUserList)son.getBuild()).users);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
