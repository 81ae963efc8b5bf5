/*
 * Binds forum notifications to WodeHuitie rows and makes each row open a detail screen when
 * tapped. Each holder gets the notification and the type given at construction, and the tap
 * handler picks the screen from the notification's redirectType.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.SForumNotify;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.item.WodeHuitie;

import java.util.List;

public class AdaWodeHuitie extends MAdapter<SForumNotify> {


    /**
     * Passed unchanged to every row's WodeHuitie.set, and the adapter itself never branches on it.
     */
    int type = 0;

    public AdaWodeHuitie(Context context, List<SForumNotify> data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        final SForumNotify item = get(position);
        if (convertView == null)
            convertView = WodeHuitie.getView(getContext(), parent);
        WodeHuitie viewHolder = (WodeHuitie) convertView.getTag();
        viewHolder.set(item, type);
        // A new listener is attached on every bind, because a recycled row would otherwise keep
        // the listener for its previous position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // redirectType 1 opens the topic, 2 opens the reply thread
                if (item.redirectType.intValue() == 1) {
                    Helper.startActivity(getContext(), FrgTieziDetail.class, NoTitleAct.class, "mid", get(
                            position).redirectId, "position", position);

                } else if (item.redirectType.intValue() == 2) {

                    // Unlike type 1, this path builds the Intent directly and also sends topicId
                    // under tid. Values other than 1 and 2 fall through and start nothing.
                    getContext().startActivity(new Intent(getContext(),
                            FraHuiFuTieZiDetail.class).putExtra(
                            "mid", get(position).redirectId).putExtra("position",
                            position).putExtra("tid", get(position).topicId));

                }


            }
        });
        return convertView;
    }

}
