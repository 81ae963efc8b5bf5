/*
 * Provides GoodsPinlun rows for a list of MGoodsCommentList entries, creating a new row when the
 * incoming view is null and otherwise returning the recycled one.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsPinlun;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsCommentList;

import java.util.List;

public class AdaGoodsPinlun extends MAdapter<MGoodsCommentList> {
    public AdaGoodsPinlun(Context context, List<MGoodsCommentList> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MGoodsCommentList model = get(i);
        if (view == null) {
            view = GoodsPinlun.getView(getContext(), viewGroup);
        }
        // The cast throws ClassCastException if a recycled row's tag is not a GoodsPinlun.
        GoodsPinlun holder = (GoodsPinlun) view.getTag();
        return view;
    }
}
