/*
 * Displays MBackPackExt models through ClHongbaodetailsB rows, building a row only for a null
 * convertView and otherwise repainting the recycled one.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClHongbaodetailsB;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MBackPackExt;

import java.util.List;

public class AdaClHongbaodetailsB extends MAdapter<MBackPackExt> {

    public AdaClHongbaodetailsB(Context context, List<MBackPackExt> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MBackPackExt item = get(position);
        if (convertView == null)
            convertView = ClHongbaodetailsB.getView(getContext(), parent);
        // The tag must hold a ClHongbaodetailsB, because a null tag would make the set call below
        // throw NullPointerException.
        ClHongbaodetailsB iCalss = (ClHongbaodetailsB) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
