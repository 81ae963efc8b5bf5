/*
 * Feeds a list of strings into row views, one row per string, each drawn by the MiaoshaTime holder
 * kept in the row view's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.MiaoshaTime;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaMiaoshaTime extends MAdapter<String> {

    public AdaMiaoshaTime(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        String item = get(i);
        // A row is built only when no view is passed in for reuse; a reused view keeps its holder
        // and just gets new data.
        if (view == null) {
            view = MiaoshaTime.getView(getContext(), viewGroup);
        }
        MiaoshaTime tag = (MiaoshaTime) view.getTag();
        tag.set(item);
        return view;
    }
}
