/*
 * Binds strings to rows drawn by SingleGuige holders; a row view is created only when no reusable
 * one is passed in.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.SingleGuige;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaSingleGuige extends MAdapter<String> {

    public AdaSingleGuige(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = SingleGuige.getView(getContext(), viewGroup);
        }
        SingleGuige tag = (SingleGuige) view.getTag();
        // The holder gets the string on every call, so a reused row shows its new value.
        tag.set(item);
        return view;
    }
}
