/*
 * Adapter that shows MCate entries in ClYouhuiquanImgv rows; getview binds the entry at the given
 * position to the holder stored in the row's tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYouhuiquanImgv;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCate;

import java.util.List;

public class AdaClYouhuiquanImgv extends MAdapter<MCate> {
    public AdaClYouhuiquanImgv(Context context, List<MCate> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCate m = get(position);
        ClYouhuiquanImgv item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYouhuiquanImgv) view.getTag();
        } else {
            item = (ClYouhuiquanImgv) view.getTag();
        }

        // The entry is set on every call, including for reused views, so a recycled row shows the
        // current position's data.
        item.set(m);
        return view;
    }
}
