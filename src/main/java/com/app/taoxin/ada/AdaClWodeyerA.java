/*
 * Supplies ClWodeyerA rows for a list of strings, inflating a row only when the list passes no
 * convertView and returning the row as given.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClWodeyerA;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClWodeyerA extends MAdapter<String> {

    public AdaClWodeyerA(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // Recycled rows skip inflation and are returned as they are.
        if (convertView == null)
            convertView = ClWodeyerA.getView(getContext(), parent);
        ClWodeyerA iCalss = (ClWodeyerA) convertView.getTag();
        return convertView;
    }

}
