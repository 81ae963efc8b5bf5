/*
 * Adapter that shows strings in CltbShouyeHead rows, setting each string on the holder stored in
 * the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbShouyeHead;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbShouyeHead extends MAdapter<String> {
    public AdaCltbShouyeHead(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        // A row is built only when no view is passed in for reuse.
        if (view == null)
            view = CltbShouyeHead.getView(getContext(), parent, "");
        // Reading the tag after the null check serves new and reused views alike; the view must
        // carry a CltbShouyeHead tag.
        CltbShouyeHead item = (CltbShouyeHead) view.getTag();
        item.set(data);
        return view;
    }
}
