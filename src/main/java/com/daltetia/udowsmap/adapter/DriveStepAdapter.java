/*
 * Turns each DriveStep of one drive path into a line of text in the item_drive_item layout. One of
 * four wordings is chosen by which of road and orientation are empty; TextUtils.isEmpty treats
 * null and "" alike. Every wording ends with the distance cast to whole metres and then the step's
 * action text.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class DriveStepAdapter extends BaseAdapter {

    private List<DriveStep> list;
    private Context context;

    /**
     * Takes the list first and the context second, the reverse of the path adapters' constructors.
     */
    public DriveStepAdapter(List<DriveStep> list, Context context) {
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
            view = View.inflate(context, R.layout.item_drive_item, null);
        }
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
        // Orientation only: the text is direction, distance and action, e.g. orientation "东" and
        // 120.6 m give "向东行驶120米" plus the action.
        if (TextUtils.isEmpty(list.get(i).getRoad()) && !TextUtils.isEmpty(list.get(i).getOrientation())) {
            tv_step.setText("向" + list.get(i).getOrientation() + "行驶" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        } else if (!TextUtils.isEmpty(list.get(i).getRoad()) && TextUtils.isEmpty(list.get(i).getOrientation())) {
            // Road only: the road name stands in for the direction.
            tv_step.setText("沿" + list.get(i).getRoad() + "行驶" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        } else if (TextUtils.isEmpty(list.get(i).getRoad()) && TextUtils.isEmpty(list.get(i).getOrientation())){
            // With neither field, only the distance and action remain, under a different verb from
            // the other branches.
            tv_step.setText("步行" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        } else {
            // Both present: the road comes first, then the direction.
            tv_step.setText("沿" + list.get(i).getRoad() + "向" + list.get(i).getOrientation() + "行驶" + (int) list.get(i).getDistance() + "米" + list.get(i).getAction());
        }
        return view;
    }
}
