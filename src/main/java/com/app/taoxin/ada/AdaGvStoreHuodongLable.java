/*
 * Lists strings in GvStoreHuodongLable cells, each paired with a one-based index.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GvStoreHuodongLable;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

/**
 * 商铺活动列表
 */
public class AdaGvStoreHuodongLable extends MAdapter<String> {
    public AdaGvStoreHuodongLable(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String model = get(i);
        if (view == null) {
            view = GvStoreHuodongLable.getView(getContext(), viewGroup);
        }
        GvStoreHuodongLable holder = (GvStoreHuodongLable) view.getTag();
        // The position is shifted by one for the holder: the first entry, at i = 0, is passed as
        // 1, and the third as 3.
        holder.set(i+1,model);
        return view;
    }
}
