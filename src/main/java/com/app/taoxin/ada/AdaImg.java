/*
 * Binds MFocus entries to Img rows, creating a row only when the list passes no recycled view.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Img;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MFocus;

import java.util.List;

public class AdaImg extends MAdapter<MFocus> {
    public AdaImg(Context context, List<MFocus> list) {
        super(context, list);
    }

    @Override
    public View getview(int i, View view, ViewGroup viewGroup) {
        MFocus model = get(i);
        if (view == null) {
            view = Img.getView(getContext(), viewGroup);
        }
        Img holder = (Img) view.getTag();
        // set runs for every row, new or reused, with the MFocus at position i.
        holder.set(model);
        return view;
    }
}
