/*
 * Lists plain strings in GoodsduihuanCode rows, one row per string, reusing recycled rows.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.GoodsduihuanCode;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaGoodsduihuanCode extends MAdapter<String> {
    public AdaGoodsduihuanCode(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String model = get(i);
        if (view == null) {
            view = GoodsduihuanCode.getView(getContext(), viewGroup);
        }
        GoodsduihuanCode holder = (GoodsduihuanCode) view.getTag();
        // The string goes to set unchanged, so a null entry in the list is passed on as null.
        holder.set(model);
        return view;
    }
}
