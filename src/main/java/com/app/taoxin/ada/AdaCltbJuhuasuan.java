/*
 * Adapter that shows Items entries in CltbJuhuasuan rows; getview finds the entry at the position
 * and sets it on the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbJuhuasuan;
import com.app.taoxin.tbkmodel.Items;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbJuhuasuan extends MAdapter<Items> {
    public AdaCltbJuhuasuan(Context context, List<Items> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        Items data=get(position);
        CltbJuhuasuan item = null;
        // Without a view to reuse a row is built through CltbJuhuasuan; the holder is read from
        // the view's tag in both cases.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbJuhuasuan) view.getTag();
        } else {
            item = (CltbJuhuasuan) view.getTag();
        }
        item.set(data);
        return view;
    }
}
