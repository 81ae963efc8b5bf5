/*
 * Supplies ClKetixianA rows for a list of strings, creating a row only when no recycled view is
 * handed in and returning it as is.
 */
package com.app.taoxin.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.taoxin.item.ClKetixianA;
import com.mdx.framework.adapter.MAdapter;

import java.util.List;

public class AdaClKetixianA extends MAdapter<String> {

    public AdaClKetixianA(Context context, List<String> models) {
        super(context, models);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // A non-null convertView is returned unchanged rather than inflated again.
        if (convertView == null)
            convertView = ClKetixianA.getView(getContext(), parent);
        ClKetixianA iCalss = (ClKetixianA) convertView.getTag();
        return convertView;
    }

}
