/*
 * Shows bus route options in a list, one BusPath per row, using the shared item_walk row layout.
 * getView builds the title from the line names of the path's first one or two steps, and the info
 * line from the duration, the total distance and the walking distance. The private time helper
 * turns the duration into text. The adapter stores the caller's list reference rather than a copy,
 * so the list's size and order decide the rows.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.daltetia.udowsmap.R;

import java.util.List;

public class BusAdapter extends BaseAdapter {


    private Context context;
    private List<BusPath> list;

    public BusAdapter(Context context, List<BusPath> list) {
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
        // The row id is just the position, so ids follow list order and carry no path identity.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused and only a missing one is inflated, so every field set below
        // must be written on each call or old values would remain.
        if (view == null) {
            view = View.inflate(context, R.layout.item_walk, null);
        }
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);

        // Line names are shown without their parenthesised suffix
        if (list.get(position).getSteps().get(1).getBusLine() != null) {
            // When the second step has a bus line, both line names are cut at the first "(" via
            // split and joined by a hyphen, e.g. "K1(East)" and "22(West)" give "K1-22"; a name
            // without "(" is used whole.
            String one, two;
            if (list.get(position).getSteps().get(0).getBusLine().getBusLineName().contains("(")) {
                one = list.get(position).getSteps().get(0).getBusLine().getBusLineName().split("\\(")[0];
            } else {
                one = list.get(position).getSteps().get(0).getBusLine().getBusLineName();
            }

            if (list.get(position).getSteps().get(1).getBusLine().getBusLineName().contains("(")) {
                two = list.get(position).getSteps().get(1).getBusLine().getBusLineName().split("\\(")[0];
            } else {
                two = list.get(position).getSteps().get(1).getBusLine().getBusLineName();
            }

            tv_title.setText(one + "-" + two);
        } else {
            // With no bus line on the second step, only the first step's trimmed line name becomes
            // the title.
            if (list.get(position).getSteps().get(0).getBusLine().getBusLineName().contains("(")) {
                tv_title.setText(list.get(position).getSteps().get(0).getBusLine().getBusLineName().split("\\(")[0]);
            } else {
                tv_title.setText(list.get(position).getSteps().get(0).getBusLine().getBusLineName());
            }
        }
        // Distances are cast to int, dropping fractions of a metre, and the three parts are joined
        // with " | ".
        tv_info.setText(time(list.get(position).getDuration()) + " | "
                + (int) list.get(position).getDistance() + "米 | 步行" + (int) list.get(position).getWalkDistance() + "米");
        return view;
    }

    // Formats a duration in seconds as hours and minutes
    private String time(long second) {
        // h is whole hours and m the whole minutes left, with leftover seconds dropped: 3725 s
        // gives h=1, m=2 and "1小时2分钟"; 3600 s gives hours only; 59 s gives "0分钟".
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
