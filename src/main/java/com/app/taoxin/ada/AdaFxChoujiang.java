/*
 * Supplies list rows for Model2ChouJiang items; each row's view comes from FxChoujiang and is
 * filled by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxChoujiang;
import com.app.taoxin.view.Model2ChouJiang;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxChoujiang extends MAdapter<Model2ChouJiang> {

    public AdaFxChoujiang(Context context, List<Model2ChouJiang> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        Model2ChouJiang item = get(position);

        // A recycled row still carries its FxChoujiang tag, so only a missing row is built; set
        // runs on every call so the row never keeps the previous item.
        if (convertView == null) {
            convertView = FxChoujiang.getView(getContext(), parent);
        }
        ((FxChoujiang) convertView.getTag()).set(item);
        return convertView;
    }

}
