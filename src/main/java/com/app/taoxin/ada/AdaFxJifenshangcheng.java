/*
 * Supplies list rows for Model2ChouJiang items; each row's view comes from FxJifenshangcheng and
 * is filled by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxJifenshangcheng;
import com.app.taoxin.view.Model2ChouJiang;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxJifenshangcheng extends MAdapter<Model2ChouJiang> {

    public AdaFxJifenshangcheng(Context context, List<Model2ChouJiang> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        Model2ChouJiang item = get(position);

        // A recycled row still carries its FxJifenshangcheng tag, so only a missing row is built;
        // set runs on every call and replaces the old item's data.
        if (convertView == null) {
            convertView = FxJifenshangcheng.getView(getContext(), parent);
        }
        ((FxJifenshangcheng) convertView.getTag()).set(item);
        return convertView;
    }

}
