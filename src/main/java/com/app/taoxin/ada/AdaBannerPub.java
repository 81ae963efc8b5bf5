/*
 * List adapter that shows each String as a BannerPub row, building a row only when no recycled one
 * is offered.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.BannerPub;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaBannerPub extends MAdapter<String> {

    public AdaBannerPub(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null) {
            convertView = BannerPub.getView(getContext(), parent);
        }
        // The holder comes from the view's tag, set when BannerPub.getView built the row, and set
        // overwrites whatever the row showed before.
        BannerPub holder = (BannerPub) convertView.getTag();
        holder.set(item);
        return convertView;
    }

}
