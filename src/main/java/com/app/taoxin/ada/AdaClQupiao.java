/*
 * Presents MTicket models in ClQupiao rows, reusing recycled views and binding each ticket through
 * the holder kept in the row tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClQupiao;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.movieApi.proto.MTicket;

import java.util.List;

public class AdaClQupiao extends MAdapter<MTicket> {

    public AdaClQupiao(Context context, List<MTicket> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MTicket item = get(position);
        if (convertView == null)
            convertView = ClQupiao.getView(getContext(), parent);
        ClQupiao iCalss = (ClQupiao) convertView.getTag();
        // This is called for every position, new or recycled, so each row is handed its own
        // ticket.
        iCalss.set(item);
        return convertView;
    }

}
