/*
 * Builds an AdaCommentSon adapter from a store comment reply list and tracks its length for
 * hasNext. Failed responses still yield an adapter, just one given a null list.
 */
package com.app.taoxin.dataformat;

import android.content.Context;

import com.app.taoxin.ada.AdaCommentSon;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MGetStoreCommentSonList;

public class DfCommentSon implements DataFormat {
    int size=1;

    @Override
    public boolean hasNext() {
        return size>=10;
    }

    @Override
    public MAdapter<?> getAdapter(Context mContext, Son son, int apinum) {
        // A zero error code and a non-null build are both required before casting; otherwise size
        // keeps its previous value.
        if (son.getError()==0&&son.getBuild()!=null){
            MGetStoreCommentSonList getBuild= (MGetStoreCommentSonList) son.getBuild();
            size=getBuild.list.size();
            return new AdaCommentSon(mContext,getBuild.list);
        }
        return new AdaCommentSon(mContext,null);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }
}
