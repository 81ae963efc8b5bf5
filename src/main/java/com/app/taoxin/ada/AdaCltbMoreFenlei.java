/*
 * Adapter that shows MCategory entries in CltbMoreFenlei rows and marks one position as current;
 * each row gets its entry plus whether its position equals curIndex.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbMoreFenlei;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaCltbMoreFenlei extends MAdapter<MCategory> {
    public AdaCltbMoreFenlei(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCategory data = get(position);
        CltbMoreFenlei item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbMoreFenlei) view.getTag();
        } else {
            item = (CltbMoreFenlei) view.getTag();
        }
        // Example: with curIndex 2, the row at position 2 gets true and every other row gets
        // false; curIndex starts at 0, so the first row is current until setCurIndex is called.
        item.set(data, curIndex == position);
        return view;
    }

    private int curIndex = 0;

    /**
     * Only stores the index; rows already shown change only when getview runs for them again.
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }
}
