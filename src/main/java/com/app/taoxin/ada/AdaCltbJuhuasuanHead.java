/*
 * Adapter that shows strings in CltbJuhuasuanHead rows; each getview call binds the string at the
 * position to the holder kept in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.CltbJuhuasuanHead;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaCltbJuhuasuanHead extends MAdapter<String> {
    public AdaCltbJuhuasuanHead(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        String data = get(position);
        CltbJuhuasuanHead item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (CltbJuhuasuanHead) view.getTag();
        } else {
            item = (CltbJuhuasuanHead) view.getTag();
        }
        // Set runs on reused rows too, replacing whatever an earlier position left there.
        item.set(data);
        return view;
    }
}
