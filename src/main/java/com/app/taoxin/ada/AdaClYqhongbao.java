/*
 * Adapter that shows MAskUser entries, each through a ClYqhongbao row; getview fetches the entry
 * by position and passes it to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYqhongbao;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MAskUser;

import java.util.List;

public class AdaClYqhongbao extends MAdapter<MAskUser> {
    public AdaClYqhongbao(Context context, List<MAskUser> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MAskUser m = get(position);
        ClYqhongbao item = null;
        // New rows come from ClYqhongbao only when no view is passed; the holder is read back from
        // the tag in both branches.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYqhongbao) view.getTag();
        } else {
            item = (ClYqhongbao) view.getTag();
        }
        item.set(m);
        return view;
    }
}
