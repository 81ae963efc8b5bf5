/*
 * Shows strings in HuodongDetailTop rows, building a row only when the incoming view is null.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.HuodongDetailTop;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaHuodongDetailTop extends MAdapter<String> {
    public AdaHuodongDetailTop(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String model = get(i);
        if (view == null) {
            view = HuodongDetailTop.getView(getContext(), viewGroup);
        }
        HuodongDetailTop holder = (HuodongDetailTop) view.getTag();
        // Every call rebinds, so a recycled row gets the string at its new position.
        holder.set(model);
        return view;
    }
}
