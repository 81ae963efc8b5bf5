/*
 * Supplies list rows for a list of strings; each row's view comes from FxHongbaoGonggao and is
 * filled with its string by the holder kept in its tag.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxHongbaoGonggao;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxHongbaoGonggao extends MAdapter<String> {

    public AdaFxHongbaoGonggao(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);

        // A recycled row still carries its FxHongbaoGonggao tag, so only a missing row is built;
        // set runs on every call.
        if (convertView == null) {
            convertView = FxHongbaoGonggao.getView(getContext(), parent);
        }
        ((FxHongbaoGonggao) convertView.getTag()).set(item);
        return convertView;
    }

}
