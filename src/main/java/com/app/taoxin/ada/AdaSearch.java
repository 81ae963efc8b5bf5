/*
 * Binds strings to rows drawn by Search holders, building a row only when no reusable view is
 * given and filling the holder in its tag with the string on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Search;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaSearch extends MAdapter<String> {

    public AdaSearch(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        if (view == null) {
            view = Search.getView(getContext(), viewGroup);
        }
        Search tag = (Search) view.getTag();
        tag.set(item);
        return view;
    }
}
