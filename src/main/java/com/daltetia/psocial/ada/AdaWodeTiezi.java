/*
 * Binds topics to WodeTiezi rows, giving each holder its topic and the separate data_all list.
 * Each row opens FrgTieziDetail inside NoTitleAct when tapped.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.STopic;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.WodeTiezi;

import java.util.List;

public class AdaWodeTiezi extends MAdapter<STopic> {

    /**
     * Handed by reference to every row's set call. It is the third constructor argument, separate
     * from the list the adapter displays.
     */
    public List<STopic> data_all;

    public AdaWodeTiezi(Context context, List<STopic> list,
                        List<STopic> data_all) {
        super(context, list);
        this.data_all = data_all;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final STopic item = get(position);
        if (convertView == null)
            convertView = WodeTiezi.getView(getContext(), parent);
        WodeTiezi viewHolder = (WodeTiezi) convertView.getTag();
        viewHolder.set(item, data_all);
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Extras go as name/value pairs: mid is the tapped topic's id, from marks this
                // list as the origin, and position is the row index.
                Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class,
                        "mid", get(position).id, "from", "FrgWodeTiezi",
                        "position", position);
            }
        });
        return convertView;
    }

}
