/*
 * Displays MSignLog records in ClWodezhanjiB rows, creating a row only for a null convertView and
 * binding the record through its tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClWodezhanjiB;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MSignLog;

import java.util.List;

public class AdaClWodezhanjiB extends MAdapter<MSignLog> {

    public AdaClWodezhanjiB(Context context, List<MSignLog> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MSignLog item = get(position);
        if (convertView == null)
            convertView = ClWodezhanjiB.getView(getContext(), parent);
        ClWodezhanjiB iCalss = (ClWodezhanjiB) convertView.getTag();
        // Binding on each call gives recycled rows the record for their new position.
        iCalss.set(item);
        return convertView;
    }

}
