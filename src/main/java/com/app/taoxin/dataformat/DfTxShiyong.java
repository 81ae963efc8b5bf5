/*
 * Builds an AdaTxShiyong from the _try list of an MTryCenterList response and hands on the item
 * value given at construction. The list size is kept, so hasNext is true only after a response
 * with 10 or more entries.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaTxShiyong;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MTryCenterList;

public class DfTxShiyong implements DataFormat {
    /**
     * Passed unchanged to every adapter this instance creates.
     */
    int item;
    public DfTxShiyong(int item){
        this.item=item;
    }
    int size = 1;
    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pagesize) {
        size = ((MTryCenterList)son.getBuild())._try.size();
        return new AdaTxShiyong(context,((MTryCenterList)son.getBuild())._try,item);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
