/*
 * Provides ClGuanyingquanBuy rows for a list of strings, and creates a row only when no recycled
 * convertView is available.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGuanyingquanBuy;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClGuanyingquanBuy extends MAdapter<String> {

    public AdaClGuanyingquanBuy(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null)
            convertView = ClGuanyingquanBuy.getView(getContext(), parent);
        // The cast depends on the row from ClGuanyingquanBuy.getView carrying a ClGuanyingquanBuy
        // tag, and a tag of any other non-null type throws ClassCastException.
        ClGuanyingquanBuy iCalss = (ClGuanyingquanBuy) convertView.getTag();
        return convertView;
    }

}
