/*
 * Renders MMiniGoods items as list rows through NewGoods holders stored in each row view's tag,
 * creating a row only when no view is offered for reuse.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.NewGoods;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaNewGoods extends MAdapter<MMiniGoods> {

    public AdaNewGoods(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MMiniGoods item = get(i);
        if (view == null) {
            view = NewGoods.getView(getContext(), viewGroup);
        }
        NewGoods tag = (NewGoods) view.getTag();
        // Data is rebound on every call so recycled rows show the goods at position i.
        tag.set(item);
        return view;
    }
}
