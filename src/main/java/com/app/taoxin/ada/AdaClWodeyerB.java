/*
 * Renders MTaobaokeCommissionLog entries as ClWodeyerB rows, recycling views and binding each
 * entry through the ClWodeyerB holder stored in the row tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClWodeyerB;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MTaobaokeCommissionLog;

import java.util.List;

public class AdaClWodeyerB extends MAdapter<MTaobaokeCommissionLog> {

    public AdaClWodeyerB(Context context, List<MTaobaokeCommissionLog> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MTaobaokeCommissionLog item = get(position);
        if (convertView == null)
            convertView = ClWodeyerB.getView(getContext(), parent);
        // The cast assumes every row from ClWodeyerB.getView is tagged with a ClWodeyerB, and a
        // tag of a different type throws ClassCastException.
        ClWodeyerB iCalss = (ClWodeyerB) convertView.getTag();
        iCalss.set(item);
        return convertView;
    }

}
