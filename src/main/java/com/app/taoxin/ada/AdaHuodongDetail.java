/*
 * Lists SUser entries in HuodongDetail rows; besides the model, each holder also receives this
 * adapter.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.HuodongDetail;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.SUser;

import java.util.List;

public class AdaHuodongDetail extends MAdapter<SUser> {
    public AdaHuodongDetail(Context context, List<SUser> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        SUser model = get(i);
        if (view == null) {
            view = HuodongDetail.getView(getContext(), viewGroup);
        }
        HuodongDetail holder = (HuodongDetail) view.getTag();
        // Passing this hands the holder the adapter itself alongside the SUser model at position
        // i.
        holder.set(model,this);
        return view;
    }
}
