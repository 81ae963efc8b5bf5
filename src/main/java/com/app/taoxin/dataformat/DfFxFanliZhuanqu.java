/*
 * Passes an MMiniGoodsList's items straight to AdaFxFanliZhuanqu and records their count for
 * hasNext.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaFxFanliZhuanqu;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;

public class DfFxFanliZhuanqu implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of 10 or more items means another may follow.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int puttype) {
        // Expects the build to be an MMiniGoodsList on every call, with no error-code branch.
        size=((MMiniGoodsList)son.getBuild()).list.size();
        return new AdaFxFanliZhuanqu(context, ((MMiniGoodsList)son.getBuild()).list);
    }

    @Override
    public void reload() {

    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
