/*
 * Adapter that shows MCategory entries with the same ClYouhuiquanImgv row that AdaClYouhuiquanImgv
 * uses for MCate entries; each getview call binds one entry to one row.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClYouhuiquanImgv;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MCategory;

import java.util.List;

public class AdaClYouhuiquanImgvA extends MAdapter<MCategory> {
    public AdaClYouhuiquanImgvA(Context context, List<MCategory> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup parent) {
        MCategory m = get(position);
        ClYouhuiquanImgv item = null;
        if (view == null) {
            view = item.getView(getContext(), parent);
            item = (ClYouhuiquanImgv) view.getTag();
        } else {
            item = (ClYouhuiquanImgv) view.getTag();
        }

        // Here set receives an MCategory rather than an MCate, so this call relies on a
        // ClYouhuiquanImgv set that accepts MCategory.
        item.set(m);
        return view;
    }

}
