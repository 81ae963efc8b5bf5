/*
 * Supplies GoodsCaini rows for a list of MMiniGoodsList, building a new row only when the view
 * handed in is null.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsCaini;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoodsList;

import java.util.List;

public class AdaGoodsCaini extends MAdapter<MMiniGoodsList> {
    public AdaGoodsCaini(Context context, List<MMiniGoodsList> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        // get(i) returns the model at position i of the list passed to the constructor.
        MMiniGoodsList model = get(i);
        if (view == null) {
            view = GoodsCaini.getView(getContext(), viewGroup);
        }
        GoodsCaini holder = (GoodsCaini) view.getTag();
        return view;
    }
}
