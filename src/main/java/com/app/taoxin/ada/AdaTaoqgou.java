/*
 * Renders Results entries as Taoqgou rows, creating each row once and rebinding it on every call.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.Taoqgou;
import com.app.taoxin.tbkmodel.Results;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

//输入model  输出 View
public class AdaTaoqgou extends MAdapter<Results> {

    public AdaTaoqgou(Context context, List<Results> objects) {
        super(context, objects);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        Results d = get(position);
        if (convertView == null) {
            convertView = Taoqgou.getView(getContext(), parent);
        }
        Taoqgou item = (Taoqgou) convertView.getTag();
        // Passes the row index as well as the entry, so a recycled row is told its new position
        // each time it is rebound.
        item.set(d, position);
        return convertView;
    }
}
