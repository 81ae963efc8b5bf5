/*
 * Lists MCategory entries and flags at most one as current: each row gets its entry plus whether
 * its position equals curIndex, so with curIndex 2 only row 2 receives true.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.StoreFenlei;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

//输入model  输出 View
public class AdaStoreFenlei extends MAdapter<MCategory> {

    public AdaStoreFenlei(Context context, List<MCategory> objects) {
        super(context, objects);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCategory d = get(position);
        if (convertView == null) {
            convertView = StoreFenlei.getView(getContext(), parent);
        }
        StoreFenlei item = (StoreFenlei) convertView.getTag();
        item.set(d, position == curIndex);
        return convertView;
    }

    /**
     * Rows already drawn keep their old flag until they are bound again; an index outside the list
     * flags no row.
     */
    public void setCurIndex(int index) {
        curIndex = index;
    }

    /**
     * Starts at 0, so the first row is flagged until setCurIndex is called.
     */
    private int curIndex = 0;
}
