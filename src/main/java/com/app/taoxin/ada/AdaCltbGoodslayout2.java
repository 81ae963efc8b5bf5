/*
 * Adapter that shows Map_data entries in CltbGoodslayout2 rows and passes every row the type fixed
 * at construction.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbGoodslayout2;
import com.app.taoxin.tbkmodel.Map_data;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbGoodslayout2 extends MAdapter<Map_data> {
    /**
     * Set once by the only constructor and never changed afterwards, so one adapter renders all
     * its rows with one type; the initial 0 is always overwritten.
     */
    private int type = 0;

    public AdaCltbGoodslayout2(Context context, List<Map_data> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        Map_data m = get(position);
        CltbGoodslayout2 item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbGoodslayout2) view.getTag();
        } else {
            item = (CltbGoodslayout2) view.getTag();
        }
        item.set(m, type);
        return view;
    }
}
