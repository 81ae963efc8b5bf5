/*
 * Maps each MScGoods to a GoodsBanner row, reusing a recycled row when one is passed in.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsBanner;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MScGoods;

import java.util.List;

/**
 * banner图片
 */
public class AdaGoodsBanner extends MAdapter<MScGoods> {
    public AdaGoodsBanner(Context context, List<MScGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MScGoods model = get(i);
        if (view == null) {
            view = GoodsBanner.getView(getContext(), viewGroup);
        }
        GoodsBanner holder = (GoodsBanner) view.getTag();
        // Rebinding on every call is needed because a reused row still holds whatever item it was
        // last given.
        holder.set(model);
        return view;
    }
}
