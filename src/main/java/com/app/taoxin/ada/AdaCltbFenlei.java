/*
 * Adapter that shows MCategory entries in CltbFenlei rows, passing every row the same key string
 * along with its entry.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbFenlei;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaCltbFenlei extends MAdapter<MCategory> {
    /**
     * Public and not final, so callers may change it; a new value reaches only rows bound after
     * the change, since set receives it on each getview call.
     */
    public String key;

    public AdaCltbFenlei(Context context, List<MCategory> list, String key) {
        super(context, list);
        this.key = key;
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCategory data = get(position);
        CltbFenlei item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbFenlei) view.getTag();
        } else {
            item = (CltbFenlei) view.getTag();
        }
        item.set(data, key);
        return view;
    }
}
