/*
 * Supplies rows for a list of MCashTicket models, and inflates a ClGuanyingquan row only when the
 * list offers no view to reuse.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClGuanyingquan;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.movieApi.proto.MCashTicket;

import java.util.List;

public class AdaClGuanyingquan extends MAdapter<MCashTicket> {

    public AdaClGuanyingquan(Context context, List<MCashTicket> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCashTicket item = get(position);
        // With a non-null convertView the same row object is returned, so no new inflation happens
        // while scrolling.
        if (convertView == null)
            convertView = ClGuanyingquan.getView(getContext(), parent);
        ClGuanyingquan iCalss = (ClGuanyingquan) convertView.getTag();
        return convertView;
    }

}
