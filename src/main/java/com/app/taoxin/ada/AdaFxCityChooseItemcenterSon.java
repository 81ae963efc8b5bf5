/*
 * Produces list rows for a list of strings and creates each row through FxCityChooseItemcenterSon
 * only when the list offers no view to recycle, so existing rows are reused.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.FxCityChooseItemcenterSon;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaFxCityChooseItemcenterSon extends MAdapter<String> {

    public AdaFxCityChooseItemcenterSon(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);

        if (convertView == null) {
            convertView = FxCityChooseItemcenterSon.getView(getContext(), parent);
        }
        // The cast requires the tag on a row built by FxCityChooseItemcenterSon.getView to be an
        // FxCityChooseItemcenterSon; any other tag throws ClassCastException.
        FxCityChooseItemcenterSon holder = (FxCityChooseItemcenterSon) convertView.getTag();
        return convertView;
    }

}
