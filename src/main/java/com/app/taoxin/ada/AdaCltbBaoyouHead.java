/*
 * Adapter that shows a list of strings in CltbBaoyouHead rows; each getview call binds the string
 * at the position to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbBaoyouHead;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbBaoyouHead extends MAdapter<String> {
    public AdaCltbBaoyouHead(Context context, List<String> list) {
        super(context, list);
    }
    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data= get(position);
        CltbBaoyouHead item = null;
        // A row is built via CltbBaoyouHead only if no view is passed in; the holder then comes
        // from the tag either way.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbBaoyouHead) view.getTag();
        } else {
            item = (CltbBaoyouHead) view.getTag();
        }
        item.set(data);
        return view;
    }
}
