/*
 * Supplies a row view for each MMiniGoods item in the list. The view is created through
 * ShareGoods.getView when none is passed in for reuse and is otherwise returned as it is.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ShareGoods;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;

import java.util.List;

public class AdaShareGoods extends MAdapter<MMiniGoods> {

    public AdaShareGoods(Context context, List<MMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MMiniGoods item = get(i);
        if (view == null) {
            view = ShareGoods.getView(getContext(), viewGroup);
        }
        ShareGoods tag = (ShareGoods) view.getTag();
        return view;
    }
}
