/*
 * Adapter that shows MNews entries in ClZhigongbangfu rows, the same entry type AdaClXinshoujcB
 * renders with a different row; getview binds one entry per call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClZhigongbangfu;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNews;

import java.util.List;

public class AdaClZhigongbangfu extends MAdapter<MNews> {
    public AdaClZhigongbangfu(Context context, List<MNews> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MNews m = get(position);
        ClZhigongbangfu item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClZhigongbangfu) view.getTag();
        } else {
            item = (ClZhigongbangfu) view.getTag();
        }
        // Setting the entry on each call refreshes reused rows, which may still show an earlier
        // position.
        item.set(m);
        return view;
    }
}
