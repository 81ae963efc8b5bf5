/*
 * Feeds a list of strings into ClShouyemlistv rows, creating one only for a null convertView and
 * binding each string through the tagged holder.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClShouyemlistv;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClShouyemlistv extends MAdapter<String> {

    public AdaClShouyemlistv(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        if (convertView == null)
            convertView = ClShouyemlistv.getView(getContext(), parent);
        ClShouyemlistv iCalss = (ClShouyemlistv) convertView.getTag();
        // Rebinding on every call gives a recycled row the string for this position.
        iCalss.set(item);
        return convertView;
    }

}
