/*
 * Shows MenuItem entries as rows built by ShouyeGvMenusSon, whose holder in each view's tag is set
 * to the entry at that position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ShouyeGvMenusSon;
import com.app.taoxin.model.MenuItem;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaShouyeGvMenusSon extends MAdapter<MenuItem> {

    public AdaShouyeGvMenusSon(Context context, List<MenuItem> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MenuItem item = get(i);
        if (view == null) {
            view = ShouyeGvMenusSon.getView(getContext(), viewGroup);
        }
        ShouyeGvMenusSon tag = (ShouyeGvMenusSon) view.getTag();
        // Rebinding on each call keeps recycled rows from showing an earlier menu entry.
        tag.set(item);
        return view;
    }
}
