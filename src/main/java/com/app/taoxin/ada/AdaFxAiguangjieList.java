/*
 * Supplies list rows for Model2SHangPin items; each row's view comes from FxAiguangjieList and is
 * filled by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxAiguangjieList;
import com.app.taoxin.view.Model2SHangPin;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxAiguangjieList extends MAdapter<Model2SHangPin> {

    public AdaFxAiguangjieList(Context context, List<Model2SHangPin> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        Model2SHangPin item = get(position);

        // A recycled row still carries its FxAiguangjieList tag, so only a missing row is built;
        // set runs on every call and replaces the old item's data.
        if (convertView == null) {
            convertView = FxAiguangjieList.getView(getContext(), parent);
        }
        ((FxAiguangjieList) convertView.getTag()).set(item);
        return convertView;
    }

}
