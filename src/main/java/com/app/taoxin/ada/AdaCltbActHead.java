/*
 * Adapter that shows strings in CltbActHead rows by setting each string on the holder kept in the
 * row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbActHead;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbActHead extends MAdapter<String> {
    public AdaCltbActHead(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String model = get(position);
        // Nothing is built here, so the view passed in must already carry a CltbActHead tag.
        CltbActHead item = (CltbActHead) view.getTag();
        item.set(model);
        return view;
    }
}
