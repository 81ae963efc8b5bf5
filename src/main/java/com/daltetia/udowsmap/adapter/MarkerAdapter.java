/*
 * Lists MMapStore entries in item_marker rows, showing each store's name, address and star rating.
 * Tapping a row passes that store's id to F.OnStoreClick. Rows are recycled, so each bind rewrites
 * the texts, the rating and the click listener.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daltetia.common.proto.MMapStore;
import com.daltetia.udowsmap.F;
import com.daltetia.udowsmap.R;

import java.util.List;

public class MarkerAdapter extends BaseAdapter {


    private Context context;
    private List<MMapStore> list;

    public MarkerAdapter(Context context, List<MMapStore> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_marker, null);
        }
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        RatingBar rb_start = (RatingBar) view.findViewById(R.id.rb_start);

        tv_title.setText(list.get(position).name);
        tv_info.setText(list.get(position).address);
        // stars is cut to an int by intValue, so a value of 3.7 shows as 3 stars.
        rb_start.setRating(list.get(position).stars.intValue());

        // A new listener is set on each bind, replacing the one left from the row's previous
        // position. A recycled row therefore reports the store it now shows; position is final so
        // the anonymous class can capture it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                F.OnStoreClick.OnStoreClick(list.get(position).id);
            }
        });
        return view;
    }
}
