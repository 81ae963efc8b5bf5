/*
 * Turns each WalkStep of one walking path into a line of text in the item_step layout. The wording
 * is chosen by which of road and orientation are empty, using TextUtils.isEmpty, which treats null
 * and "" alike. Each line ends with the distance in whole metres and the step's action text. The
 * branch structure mirrors DriveStepAdapter, with the walking verb in every case.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.WalkStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class WalkStepAdapter extends BaseAdapter {

    private List<WalkStep> list;
    private Context context;

    /**
     * Takes the list first and the context second, like DriveStepAdapter but unlike the path
     * adapters.
     */
    public WalkStepAdapter(List<WalkStep> list, Context context) {
        this.list = list;
        this.context = context;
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.item_step, null);
        }
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        // Orientation only: direction, distance cast to int, then action, e.g. 45.9 m is shown as
        // 45.
        if (TextUtils.isEmpty(list.get(i).getRoad()) && !TextUtils.isEmpty(list.get(i).getOrientation())) {
            tv_step.setText("向" + list.get(i).getOrientation() + "步行" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        } else if (!TextUtils.isEmpty(list.get(i).getRoad()) && TextUtils.isEmpty(list.get(i).getOrientation())) {
            // Road only: the road name replaces the direction.
            tv_step.setText("沿" + list.get(i).getRoad() + "步行" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        } else if (TextUtils.isEmpty(list.get(i).getRoad()) && TextUtils.isEmpty(list.get(i).getOrientation())){
            // Neither field: just distance and action.
            tv_step.setText("步行" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        } else {
            // Both present: road first, then direction.
            tv_step.setText("沿" + list.get(i).getRoad() + "向" + list.get(i).getOrientation() + "步行" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        }
        return view;
    }
}
