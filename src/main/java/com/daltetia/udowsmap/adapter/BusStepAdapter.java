/*
 * Describes each BusStep of one bus route as a row holding an icon and a sentence, using the
 * item_bus_item layout. A step with a bus line gets the bus icon and a ride sentence naming the
 * departure station, the number of stations passed and the arrival station. It is prefixed with a
 * walking distance when the step also has a walk leg. A step without a bus line gets the walk icon
 * and is worded as the walk to the destination.
 */
package com.daltetia.udowsmap.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.daltetia.udowsmap.R;

import java.util.List;

public class BusStepAdapter extends BaseAdapter {


    private Context context;
    private List<BusStep> list;

    public BusStepAdapter(Context context, List<BusStep> list) {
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_bus_item, null);
        }
        ImageView iv_step = (ImageView) view.findViewById(R.id.iv_step);
        TextView tv_step = (TextView) view.findViewById(R.id.tv_step);

        // The presence of a bus line alone chooses between the ride form and the final walk form.
        if (list.get(i).getBusLine() != null) {
            iv_step.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_route_bus));
            // A step can carry both a walk and a ride, so the walk to the boarding station is put
            // in front of the ride sentence.
            if (list.get(i).getWalk() != null) {
                tv_step.setText("步行" + list.get(i).getWalk().getDistance() + "米，到达起点，从 " + list.get(i).getBusLine()
                        .getDepartureBusStation().getBusStationName() + "出发，经过" + list.get(i).getBusLine().getPassStationNum() + "站"
                        + " 到达 " + list.get(i).getBusLine().getArrivalBusStation().getBusStationName());
            } else {
                tv_step.setText("从 " + list.get(i).getBusLine()
                        .getDepartureBusStation().getBusStationName() + "出发，经过" + list.get(i).getBusLine().getPassStationNum() + "站"
                        + " 到达 " + list.get(i).getBusLine().getArrivalBusStation().getBusStationName());
            }
        } else {
            // A step without a bus line is read as the closing walk, and its walk distance is used
            // as given, without an int cast.
            iv_step.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.icon_route_walk));
            tv_step.setText("步行" + list.get(i).getWalk().getDistance() + "米 到达目的地");
        }

        return view;
    }

}
