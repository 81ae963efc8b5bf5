/*
 * Adapter that shows MCategory entries, one ClYouhuiquanB row each; getview looks up the entry by
 * position and binds it to the row's holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYouhuiquanB;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaClYouhuiquanB extends MAdapter<MCategory> {
    public AdaClYouhuiquanB(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCategory m = get(position);
        ClYouhuiquanB item = null;
        // With no view to reuse, a row is built via ClYouhuiquanB; the tag read in either branch
        // must be a ClYouhuiquanB or the cast throws.
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYouhuiquanB) view.getTag();
        } else {
            item = (ClYouhuiquanB) view.getTag();
        }

        item.set(m);
        return view;
    }

}
