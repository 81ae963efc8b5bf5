/*
 * Feeds strings into rows built by Quanguo.getView, setting the Quanguo holder in each row's view
 * tag to the string at its position.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Quanguo;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaQuanguo extends MAdapter<String> {

    public AdaQuanguo(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = Quanguo.getView(getContext(), viewGroup);
        }
        Quanguo tag = (Quanguo) view.getTag();
        // Done on every call so a reused row drops its earlier string.
        tag.set(item);
        return view;
    }
}
