/*
 * Binds MCategory entries to Fenlei rows and marks the row whose position equals curIndex as
 * current. That row gets true and every other row gets false.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Fenlei;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaFenlei extends MAdapter<MCategory> {
    /**
     * Defaults to 0, so the first row is marked until setCurIndex is called. An index outside the
     * list marks no row.
     */
    private int curIndex = 0;

    /**
     * Only stores the index. Rows show the change when they are next bound.
     */
    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public AdaFenlei(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCategory m = get(position);
        if (convertView == null) {
            convertView = Fenlei.getView(getContext(), parent);
        }
        Fenlei v = (Fenlei) convertView.getTag();
        v.set(m, curIndex == position);
        return convertView;
    }
}
