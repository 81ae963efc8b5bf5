/*
 * Lists driving route choices, one DrivePath per row, in the same item_walk layout the bus and
 * walking lists use. The title names the road of the path's first step. The info line shows the
 * duration formatted by time and the distance in whole metres.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.DrivePath;
import com.daltetia.udowsmap.R;

import java.util.List;

public class DriveAdapter extends BaseAdapter {


    private Context context;
    private List<DrivePath> list;

    public DriveAdapter(Context context, List<DrivePath> list) {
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
        // Only a missing row is inflated; both text fields are rewritten on every bind, so a
        // recycled row shows no stale text.
        if (view == null) {
            view = View.inflate(context, R.layout.item_walk, null);
        }

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);

        // Only the first step's road is shown, as a short label for the whole path.
        tv_title.setText("途经" + list.get(position).getSteps().get(0).getRoad());
        tv_info.setText(time(list.get(position).getDuration()) + " | " + (int) list.get(position).getDistance() + "米");
        return view;
    }

    // Formats a duration in seconds as hours and minutes
    private String time(long second) {
        // Splits seconds into whole hours and remaining minutes: 5400 s gives h=1, m=30 and hours
        // plus minutes; 7200 s gives hours only; under 60 s gives 0 minutes.
        int h = (int) (second / 3600);
        int m = (int) ((second - h * 3600) / 60);
        if (h > 0 && m > 0) {
            return h + "小时" + m + "分钟";
        } else if (h > 0 && m <= 0) {
            return h + "小时";
        } else {
            return m + "分钟";
        }
    }
}
