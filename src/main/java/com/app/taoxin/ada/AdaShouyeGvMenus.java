/*
 * Supplies a grid or list cell for each string, made through ShouyeGvMenus.getView when no
 * recycled view is given; a recycled view comes back as it is.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ShouyeGvMenus;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaShouyeGvMenus extends MAdapter<String> {

    public AdaShouyeGvMenus(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = ShouyeGvMenus.getView(getContext(), viewGroup);
        }
        ShouyeGvMenus tag = (ShouyeGvMenus) view.getTag();
        return view;
    }
}
